package com.callenia.android.baseextensions.extensions

/**
 * algorithmName is the name MessageDigest knows the digest by
 */
enum class HashAlgorithm(val algorithmName: String) {
    /**
     * Each name must be spelled exactly as MessageDigest accepts it, hyphen included.
     */
    SHA_1("SHA-1"),
    SHA_256("SHA-256"),
}
