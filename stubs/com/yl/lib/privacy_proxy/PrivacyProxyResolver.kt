// Stand-in for PrivacySentry's privacy_proxy (not served by any registry): calls the real ContentResolver.
package com.yl.lib.privacy_proxy

import android.content.ContentResolver
import android.content.ContentValues
import android.net.Uri

open class PrivacyProxyResolver {
    object Proxy {
        @JvmStatic
        fun insert(resolver: ContentResolver, uri: Uri, values: ContentValues?): Uri? = resolver.insert(uri, values)
    }
}
