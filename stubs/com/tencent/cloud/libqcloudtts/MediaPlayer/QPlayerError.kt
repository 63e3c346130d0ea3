// Stand-in for Tencent cloud TTS (com.tencent.cloud.libqcloudtts, not served by any registry), not the
// real SDK: a playback error.
package com.tencent.cloud.libqcloudtts.MediaPlayer

class QPlayerError(val code: Int, val message: String)
