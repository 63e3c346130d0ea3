package com.callenia.android.baseextensions.extensions

/**
 * 校验是否是手机号码
 *
 * @param countryCode 国家代码 86中国内地 852香港
 */
fun String.isValidPhoneNumber(countryCode: String? = null): Boolean {
    // Only length is checked, not digits; any other or null country code accepts every string,
    // including empty.
    return when (countryCode) {
        "86" -> {//中国内地
            this.length == 11
        }
        "852" -> {//中国香港
            this.length == 8
        }
        else -> {
            true
        }
    }
}
