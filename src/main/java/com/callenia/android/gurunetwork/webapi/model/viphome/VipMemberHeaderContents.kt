/*
 * Models the VIP home header payload for kotlinx.serialization; each section is nullable and
 * defaults to null, so a payload may leave any section out.
 */
package com.callenia.android.gurunetwork.webapi.model.viphome

import com.callenia.android.gurunetwork.feedsflowmodel.VipImageItem
import com.callenia.android.gurunetwork.webapi.model.Banner
import kotlinx.serialization.Serializable

/**
 * Readers must handle null for each section, because a missing section decodes to null rather than
 * to an empty list.
 */
@Serializable
@Deprecated("migrate to svip header")
data class VipMemberHeaderContents(
  val albumList: List<VipMessage>? = null,
  val inviteBanner: VipImageItem? = null,
  val vipIntroduces: List<VipImageItem>? = null,
  val headBanners: List<Banner>? = null,
  val activeRoadshows: VipHomeActiveRoadShow? = null,
  val successCases: List<SuccessCase>? = null,
) {
  /**
   * The roadshow section's icon, link and entries can each be absent, independently of one
   * another.
   */
  @Serializable
  data class VipHomeActiveRoadShow(
    val iconUrl: String? = null,
    val link: String? = null,
    val contents: List<RoadshowActiveModel>? = null,
  )
}
