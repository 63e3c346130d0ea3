/*
 * Builds the look of the one-tap phone number login page and hands it to the shared auth helper
 * held by NumberAuthManager. configAuthPage reads theme colors, strings and drawables from the
 * Context and fills an AuthUIConfig.Builder with navigation, number, button, switch-account,
 * privacy and background settings. It then applies the logo and up to three privacy entries from
 * NumberAuthManager.authModel when that model is set. Earlier XML and view registrations are
 * cleared first, so only the settings built here apply. It has to run before the token request
 * opens the page, as NumberAuthActivity.getLoginToken does.
 */
package com.callenia.android.gurukit.phonenumberauth

import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.view.Gravity
import androidx.core.content.ContextCompat
import com.callenia.android.gurukit.R
import com.callenia.android.guruuicomponent.color.getColorCompat
import com.callenia.android.guruuicomponent.darkmode.DarkModeUtils
import com.callenia.android.guruuicomponent.drawable.getDrawableCompat
import com.mobile.auth.gatewayauth.AuthUIConfig

class AuthThemeConfig(private val mContext: Context) {
    fun configAuthPage() {
        // With no helper set, nothing is configured and the page keeps whatever config the helper
        // already had.
        val builder = NumberAuthManager.numberHelper ?: return
        // Both removals run before the new config is set, so custom XML or views registered
        // earlier on the same helper do not appear on this page.
        builder.removeAuthRegisterXmlConfig()
        builder.removeAuthRegisterViewConfig()

        // Despite its name, this holds the theme primary color; it colors the switch-account text
        // and the highlighted part of the privacy text.
        val orangeColor = mContext.getColorCompat(R.color.theme_primary_color)
        val titleColor = mContext.getColorCompat(R.color.text_title_color)
        // The secondary text color is shared by the slogan and the plain part of the privacy text.
        val bodyColor = mContext.getColorCompat(R.color.text_secondary_color)

        //自定义授权界面UI样式
        val uiConfig = AuthUIConfig.Builder()
            .setStatusBarColor(mContext.getColorCompat(R.color.bg_medium_color))
            .setLightColor(!DarkModeUtils.isDarkMode(mContext))
            //导航部分
            .setNavColor(Color.TRANSPARENT)
            .setNavReturnImgDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_arrow_left))
            .setNavReturnImgHeight(22)
            .setNavReturnImgWidth(22)
            .setNavTextSizeDp(20)
            .setWebNavColor(Color.TRANSPARENT)
            .setNavTextColor(titleColor)
            .setNavText(NumberAuthManager.authModel?.navigationTitle ?: "")
            .setWebNavColor(Color.TRANSPARENT)
            .setWebNavTextColor(titleColor)
            .setWebNavTextSizeDp(20)
            //logo部分
            .setLogoWidth(80)
            .setLogoHeight(80)
            //标题部分
            .setSloganTextColor(bodyColor)
            .setSloganTextSizeDp(13)
            //手机号码部分
            .setNumberColor(titleColor)
            .setNumberSizeDp(30)
            //按钮部分
            .setLogBtnText(
                NumberAuthManager.authModel?.loginBtnText
                    ?: mContext.getString(R.string.phone_number_login)
            )
            .setLogBtnTextColor(mContext.getColorCompat(R.color.text_onprimary_color))
            .setLogBtnTextSizeDp(16)
            .setLogBtnHeight(44)
            .setLogBtnToastHidden(true)
            .setLogBtnBackgroundDrawable(
                mContext.getDrawableCompat(
                    NumberAuthManager.authModel?.loginSelectorDrawable
                        ?: R.drawable.bg_login_btn_selector
                )
            )
            //其它登录方式
            .setSwitchAccHidden(false) // 设置隐藏底部自带其他登录方式
            .setSwitchAccText(NumberAuthManager.authModel?.otherLoginText ?: "") // 设置底部自带其他验证方式文本内容
            .setSwitchAccTextColor(orangeColor) //设置底部自带其他验证方式文本颜色
            .setSwitchAccTextSizeDp(13) // 设置底部自带其他验证方式文本大小
            //隐私条款部分
            .setPrivacyOffsetY_B(20)
            .setAppPrivacyColor(bodyColor, orangeColor)
            .setProtocolLayoutGravity(Gravity.START)
            .setProtocolGravity(Gravity.START)
            .setPrivacyTextSize(13)
            // 勾选框选中状态图片
            .setCheckedImgDrawable(ContextCompat.getDrawable(mContext, R.drawable.bg_box_checked))
            //背景部分
            .setPageBackgroundDrawable(
                ContextCompat.getDrawable(
                    mContext,
                    R.drawable.bg_number_auth
                )
            ) // 背景图片
            //横竖屏锁定
            .setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT)
            // 设置授权页面的进场动画
            .setAuthPageActIn("push_bottom_in", "push_bottom_out")
            // 设置授权页面的退场动画
            .setAuthPageActOut("push_bottom_in", "push_bottom_out")

        // The logo is set only when an authModel exists; launchIconDrawable is a resource id
        // resolved here against the Context.
        NumberAuthManager.authModel?.also {
            uiConfig.setLogoImgDrawable(
                ContextCompat.getDrawable(
                    mContext,
                    it.launchIconDrawable
                )
            )
        }

        // Only indices 0 to 2 match the when, so a list of four pairs applies three and drops the
        // fourth; each pair's two values go to the SDK call unchanged.
        NumberAuthManager.authModel?.privacyList?.also {
            it.forEachIndexed { index, pair ->
                when (index) {
                    0 -> uiConfig.setAppPrivacyOne(pair.first, pair.second)
                    1 -> uiConfig.setAppPrivacyTwo(pair.first, pair.second)
                    2 -> uiConfig.setAppPrivacyThree(pair.first, pair.second)
                }
            }
        }

        // create() runs after the logo and privacy settings, so they are part of the config the
        // helper receives.
        builder.setAuthUIConfig(uiConfig.create())
    }
}
