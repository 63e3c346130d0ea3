// Stand-in for Aliyun number auth (com.mobile.auth.gatewayauth, not served by any registry), not the real
// SDK: the look of the auth page. No page is ever shown by this stand-in, so the builder keeps nothing.
package com.mobile.auth.gatewayauth

import android.graphics.drawable.Drawable

/**
 * Every Builder setter ignores its arguments and returns the same builder, and create gives an
 * AuthUIConfig with no settings, whereas the SDK's builder records each value for the auth page it
 * draws.
 */
@Suppress("UNUSED_PARAMETER")
class AuthUIConfig private constructor() {
    class Builder {
        fun setStatusBarColor(color: Int) = this
        fun setLightColor(lightColor: Boolean) = this
        fun setNavColor(color: Int) = this
        fun setNavReturnImgDrawable(drawable: Drawable?) = this
        fun setNavReturnImgHeight(height: Int) = this
        fun setNavReturnImgWidth(width: Int) = this
        fun setNavTextSizeDp(size: Int) = this
        fun setNavTextColor(color: Int) = this
        fun setNavText(text: String) = this
        fun setWebNavColor(color: Int) = this
        fun setWebNavTextColor(color: Int) = this
        fun setWebNavTextSizeDp(size: Int) = this
        fun setLogoWidth(width: Int) = this
        fun setLogoHeight(height: Int) = this
        fun setLogoImgDrawable(drawable: Drawable?) = this
        fun setSloganTextColor(color: Int) = this
        fun setSloganTextSizeDp(size: Int) = this
        fun setNumberColor(color: Int) = this
        fun setNumberSizeDp(size: Int) = this
        fun setLogBtnText(text: String) = this
        fun setLogBtnTextColor(color: Int) = this
        fun setLogBtnTextSizeDp(size: Int) = this
        fun setLogBtnHeight(height: Int) = this
        fun setLogBtnToastHidden(hidden: Boolean) = this
        fun setLogBtnBackgroundDrawable(drawable: Drawable?) = this
        fun setSwitchAccHidden(hidden: Boolean) = this
        fun setSwitchAccText(text: String) = this
        fun setSwitchAccTextColor(color: Int) = this
        fun setSwitchAccTextSizeDp(size: Int) = this
        fun setPrivacyOffsetY_B(offset: Int) = this
        fun setAppPrivacyColor(baseColor: Int, protocolColor: Int) = this
        fun setAppPrivacyOne(name: String, url: String) = this
        fun setAppPrivacyTwo(name: String, url: String) = this
        fun setAppPrivacyThree(name: String, url: String) = this
        fun setProtocolLayoutGravity(gravity: Int) = this
        fun setProtocolGravity(gravity: Int) = this
        fun setPrivacyTextSize(size: Int) = this
        fun setCheckedImgDrawable(drawable: Drawable?) = this
        fun setPageBackgroundDrawable(drawable: Drawable?) = this
        fun setScreenOrientation(orientation: Int) = this
        fun setAuthPageActIn(enterAnim: String, exitAnim: String) = this
        fun setAuthPageActOut(enterAnim: String, exitAnim: String) = this
        fun create() = AuthUIConfig()
    }
}
