/*
 * Platform identifiers, each holding the string stored in type; several strings differ from the
 * constant names.
 */
package com.callenia.android.gurunetwork.networking

enum class SpecialPlatform( val type: String) {

    Common("Common"), // 通用
    Roadshow("Roadshow"), // 路演
    DiaoYan("DiaoYan"), // 调研
    GOGURI("GoguRI-Android"),
    Android("android"),
    GURUCLUB("guruclub"),
    DXPress("NewsFlash-Android") // DX Press
}
