// Stand-in for Logan (com.dianping.logan, not served by any registry), not the real library: the settings
// Logan.init takes.
package com.dianping.logan

class LoganConfig private constructor(
    val cachePath: String,
    val path: String,
    val day: Int,
    val encryptKey16: ByteArray,
    val encryptIV16: ByteArray
) {
    class Builder {
        private var cachePath = ""
        private var path = ""
        private var day = 7
        private var encryptKey16 = ByteArray(16)
        private var encryptIV16 = ByteArray(16)

        /** Folder for temporary copies of the log that is still being written. */
        fun setCachePath(cachePath: String) = apply { this.cachePath = cachePath }

        /** Folder of the day files. */
        fun setPath(path: String) = apply { this.path = path }

        /** Day files older than this many days are deleted. */
        fun setDay(day: Int) = apply { this.day = day }

        fun setEncryptKey16(key: ByteArray) = apply { encryptKey16 = key }

        fun setEncryptIV16(iv: ByteArray) = apply { encryptIV16 = iv }

        fun build() = LoganConfig(cachePath, path, day, encryptKey16, encryptIV16)
    }
}
