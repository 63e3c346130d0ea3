/*
 * Holds one hot theme entry, serializable through both kotlinx.serialization and Java
 * serialization. Equality and hashing depend only on subjectId, so entries with matching ids count
 * as duplicates in sets and maps.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable
import java.util.ArrayList
import java.util.Objects

@Serializable
class ThemeHotModel: java.io.Serializable {
  var coverImageUrl: String? = null
  var summary: String? = null
  var name: String? = null
  var followCount: Int? = null
  var subjectId: Int? = null
  var followCountStr: String? = null
  var link: String? = null
  var updateTimestamp: Long? = null
  var isFollow: Boolean? = null
  var isHot: Boolean? = null
  var isPushOpened: Boolean? = null
  var pictureUrls: ArrayList<String>? = null // 图片
  var themeFollowModel: ThemeFollowModel? = null
  var index: Int? = 0
  var time: String? = null
  var articleLink: String? = null
  var articleTitle: String? = null
  var type: String? = null

  override fun equals(other: Any?): Boolean {
    if (other == null) {
      return false
    }
    if (this === other) {
      return true
    }
    if (other !is ThemeHotModel) {
      return false
    }
    // Two models whose subjectId is null also compare equal.
    return other.subjectId == subjectId
  }

  override fun hashCode(): Int {
    // A null id hashes as -1, the same as an explicit id of -1, which keeps the hash consistent
    // with equals.
    return Objects.hashCode(subjectId ?: -1)
  }

}
