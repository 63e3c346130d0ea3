// Stand-in for PrivacySentry's privacy_replace (not served by any registry): a plain java.io.File.
package com.yl.lib.privacy_replace

import java.io.File

open class PrivacyFile : File {
    constructor(pathname: String) : super(pathname)
    constructor(parent: String?, child: String) : super(parent, child)
}
