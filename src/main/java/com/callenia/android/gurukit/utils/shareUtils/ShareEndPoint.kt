/*
 * Lists the share destinations, each with a drawable icon and a string label for the share UI.
 * platformName gives a fixed Chinese display name for each entry. The companion's defaultImage
 * lazily passes a fixed subset of entries to ShareTypeProvider.getAvailableType.
 */
package com.callenia.android.gurukit.utils.shareUtils

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.callenia.android.gurukit.R

enum class ShareEndPoint(@DrawableRes val iconRes: Int, @StringRes val labelRes: Int) {
    WECHAT_SESSION(R.mipmap.icon_platform_wechat, R.string.label_share_wechat),
    WECHAT_TIMELINE(R.mipmap.icon_platform_moment, R.string.label_share_moment),
    QQ(R.mipmap.icon_platform_qq, R.string.label_share_qq),
    SINA(R.mipmap.icon_platform_sina, R.string.label_share_sina),
    GLH_COMMUNITY(R.mipmap.icon_platform_community, R.string.label_share_glh),
    SAVE_IMAGE(R.mipmap.icon_platform_save, R.string.label_share_save_image),
    COPY_LINK(R.mipmap.icon_platform_link, R.string.label_share_copy_link),
    MORE(R.mipmap.icon_platform_more, R.string.label_share_more),
    /**
     * Reuses SAVE_IMAGE's icon but has its own label, so the two entries are told apart only by
     * text.
     */
    SAVE_VIDEO_OR_IMAGE(R.mipmap.icon_platform_save, R.string.label_share_download_video),
    CHIEF_CIRCLE(R.mipmap.icon_platform_chiefcircle, R.string.chief_circle),
    ;

    val platformName: String
        get() {
            // The when has no else, so it must stay exhaustive: a new entry will not compile until
            // it gets a branch here.
            return when (this) {
                WECHAT_SESSION -> "微信"
                WECHAT_TIMELINE -> "朋友圈"
                QQ -> "QQ"
                SAVE_IMAGE -> "保存图片"
                SINA -> "微博"
                COPY_LINK -> "复制链接"
                SAVE_VIDEO_OR_IMAGE -> "保存到相册"
                CHIEF_CIRCLE -> "首席圈"
                GLH_COMMUNITY -> "格隆汇"
                MORE -> "更多"
            }
        }

    companion object {
        /**
         * Built on first access; the seven entries are passed in the order they should be offered,
         * with SAVE_IMAGE last.
         */
        val defaultImage by lazy {
            ShareTypeProvider.getAvailableType(
                WECHAT_SESSION,
                WECHAT_TIMELINE,
                QQ,
                SINA,
                GLH_COMMUNITY,
                CHIEF_CIRCLE,
                SAVE_IMAGE,
            )
        }
    }
}
