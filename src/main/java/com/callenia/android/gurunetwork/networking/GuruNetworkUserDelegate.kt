/*
 * Receives the credentials that GuruNetwork parses from cookies and holds the user's session
 * values.
 */
package com.callenia.android.gurunetwork.networking

import com.callenia.android.gurunetwork.networking.GuruNetwork.JSESSIONID
import com.callenia.android.gurunetwork.networking.GuruNetwork.USER_TOKEN

@Suppress("unused")
interface GuruNetworkUserDelegate {

    fun updateAuthCredentials(token: String?, jSessionID: String?, cookies: List<String>)

    var userName: String?
    var jSessionID: String?
    var token: String?
    var userID: String?

    fun getCookiesValue(): String {
        // Skips null values, so token "a" with no session id gives "user_token=a", and both null
        // gives an empty string.
        return listOf(
            USER_TOKEN to token,
            JSESSIONID to jSessionID
        ).filter { it.second != null }
            .joinToString(";") { "${it.first}=${it.second}" }
    }
}
