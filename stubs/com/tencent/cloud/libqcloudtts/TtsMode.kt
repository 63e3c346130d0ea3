// Stand-in for Tencent cloud TTS (com.tencent.cloud.libqcloudtts, not served by any registry), not the
// real SDK: the synthesis modes.
package com.tencent.cloud.libqcloudtts

enum class TtsMode { ONLINE }
