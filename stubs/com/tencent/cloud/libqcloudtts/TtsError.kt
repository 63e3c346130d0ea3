// Stand-in for Tencent cloud TTS (com.tencent.cloud.libqcloudtts, not served by any registry), not the
// real SDK: why a text was not synthesised.
package com.tencent.cloud.libqcloudtts

class TtsError(val code: Int, val message: String)
