// Stand-in for PrivacySentry's privacy_replace (not served by any registry): a plain FileInputStream.
package com.yl.lib.privacy_replace

import java.io.File
import java.io.FileInputStream

open class PrivacyFileInputStream(file: File) : FileInputStream(file)
