/*
 * Sealed TargetType requests whose path property picks the endpoint per subclass; the when must
 * stay exhaustive.
 */
package com.callenia.android.gurunetwork.webapi

import com.callenia.android.gurunetwork.networking.TargetType

sealed class FileAPI: TargetType  {
    override val path: String get() {
        return when (this) {
            is GetUploadToken -> "/file/api/token"
        }
    }

    class GetUploadToken(): FileAPI()
}
