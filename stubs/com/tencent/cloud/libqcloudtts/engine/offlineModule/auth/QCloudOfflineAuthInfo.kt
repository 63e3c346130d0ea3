// Stand-in for Tencent cloud TTS (com.tencent.cloud.libqcloudtts, not served by any registry), not the
// real SDK: offline licence details; never handed out, as there is no offline engine.
package com.tencent.cloud.libqcloudtts.engine.offlineModule.auth

class QCloudOfflineAuthInfo
