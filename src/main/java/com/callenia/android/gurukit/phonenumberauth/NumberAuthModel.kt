/*
 * Holds the secret and launch icon that NumberAuthManager.init needs, plus the optional title,
 * privacy links, button texts and button background, each null unless set. Builder mirrors the
 * optional fields, and its setters return the builder so calls can be chained. create copies each
 * value into a new model, so reassigning a builder field afterwards does not change a model
 * already built.
 */
package com.callenia.android.gurukit.phonenumberauth

import androidx.annotation.DrawableRes

/**
 * The constructor takes only the required values; the optional ones are mutable vars that can
 * still change after creation.
 */
class NumberAuthModel constructor(val secret: String, @DrawableRes val launchIconDrawable: Int) {
    //    标题为导航栏标题
    var navigationTitle: String? = null
    //    privacyList为隐私条款，第一个String为链接标题，第二个String为链接地址
    var privacyList: List<Pair<String, String>>? = null
    //    loginBtnText为登录按钮文字，例如：loginBtnText = "本机号码登录"
    var loginBtnText: String? = null
    //    同上，其他登录方式文字
    var otherLoginText: String? = null
    //    同上，登录按钮的背景Drawable
    var loginSelectorDrawable: Int? = null

    //建造者
    class Builder(val secret: String, @DrawableRes private val launchIconDrawable: Int) {

        //    标题为导航栏标题
        var navigationTitle: String? = null
        //    privacyList为隐私条款，第一个String为链接标题，第二个String为链接地址
        var privacyList: List<Pair<String, String>>? = null
        //    loginBtnText为登录按钮文字，例如：loginBtnText = "本机号码登录"
        var loginBtnText: String? = null
        //    同上，其他登录方式文字
        var otherLoginText: String? = null
        //    同上，登录按钮背景Drawable
        var loginSelectorDrawable: Int? = null

        fun navigationTitle(text: String) = apply { navigationTitle = text }
        fun privacyList(list: List<Pair<String, String>>) = apply { privacyList = list }
        fun loginBtnText(text: String) = apply { loginBtnText = text }
        fun otherLoginText(text: String) = apply { otherLoginText = text }
        fun loginSelectorDrawable(drawable: Int) = apply { loginSelectorDrawable = drawable }
        /**
         * this@Builder is needed because inside apply the bare names resolve to the new model's
         * own same-named properties, which would copy its nulls onto itself.
         */
        fun create() = NumberAuthModel(secret, launchIconDrawable).apply {
            navigationTitle = this@Builder.navigationTitle
            privacyList = this@Builder.privacyList
            loginBtnText = this@Builder.loginBtnText
            otherLoginText = this@Builder.otherLoginText
            loginSelectorDrawable = this@Builder.loginSelectorDrawable
        }
    }
}
