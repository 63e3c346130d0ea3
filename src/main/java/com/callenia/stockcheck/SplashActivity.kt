/*
 * Launch screen that waits one second, then either goes straight to the main screen or shows a
 * non-cancelable agreement dialog with clickable links. It goes straight on when the stored
 * license version equals the current one. Declining the dialog opens a second retention dialog,
 * and declining that one finishes the activity. Agreeing in either dialog stores the current
 * version, starts the main screen and runs the launch manager's agreed-licence setup. App also
 * reads the stored version during startup.
 */
package com.callenia.stockcheck

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.callenia.android.baseextensions.extensions.formatStringWithSpan
import com.callenia.android.baseextensions.manager.SharedPreferencesManager
import com.callenia.android.baseextensions.tools.GuruSerialization
import com.callenia.android.guruuicomponent.dialog.TextViewDialog
import com.callenia.android.guruuicomponent.resources.getFontScalePrevented
import com.callenia.stockcheck.launch.AppLaunchManager
import com.google.gson.reflect.TypeToken
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class SplashActivity : AppCompatActivity() {

    companion object {

        /**
         * Changing this value makes every earlier stored agreement stop matching, so each user is
         * asked again.
         */
        private const val currentLicenseVersion = 20200810

        // Stored in shared preferences as JSON
        var agreeLicenseVersion: Int? by object : ReadWriteProperty<Any, Int?> {
            private val name: String? = null

            override fun getValue(thisRef: Any, property: KProperty<*>): Int? {
                val stored = SharedPreferencesManager.getUnderlyingString("agree_license_version", name)
                    ?: return null
                // A missing key has already returned null. A stored string that fails to parse as
                // an Int is logged and also mapped to null, so a corrupt value leads to the
                // agreement dialog rather than a crash.
                return try {
                    GuruSerialization.gson.fromJson<Int>(stored, object : TypeToken<Int>() {}.type)
                } catch (e: Throwable) {
                    Log.w("CatchAll", e)
                    null
                }
            }

            override fun setValue(thisRef: Any, property: KProperty<*>, value: Int?) {
                // The value is written under the same key the getter reads, so the next
                // isAgreedLicense call sees it.
                SharedPreferencesManager.set("agree_license_version", value, name)
            }
        }

        fun isAgreedLicense(): Boolean {
            val version = agreeLicenseVersion
            // The check is an exact match only: null, an older value or a newer value all return
            // false.
            return if (version != null && version == currentLicenseVersion) {
                true
            } else {
                false
            }
        }
    }

    override fun onResume() {
        super.onResume()
        QMUIStatusBarHelper.translucent(this)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // The license check runs 1000 ms after creation, so the splash layout stays visible for
        // that long.
        Handler(Looper.getMainLooper()).postDelayed({
            license()
        }, 1000)
    }

    private fun license() {
        if (isAgreedLicense()) {
            continueLaunching()
        } else {
            // Index 0 gets the user agreement link and 1 gets the privacy policy link, in the same
            // order as the two texts in the list. Any other index gets a span with a null route.
            val stringFormated = R.string.license_launch_content.formatStringWithSpan(
                listOf(
                    getString(R.string.text_user_agreement),
                    getString(R.string.text_privacy_policies)
                ),
                {
                    getClickableSpanWithOpenBrowser(
                        this,
                        when (it) {
                            0 -> "https://hybrid.stockapp.example/stock-check/agreement/user-agreement"
                            1 -> "https://hybrid.stockapp.example/stock-check/agreement/privacypolicy"
                            else -> null
                        }
                    )
                })
            // Because the dialog cannot be cancelled, the user must press one of its two buttons.
            // The callback flag then chooses between continuing and the retention dialog.
            TextViewDialog(
                context = this,
                title = "用户协议和隐私政策",
                content = stringFormated
            ) {
                if (it) {
                    // continueLaunching calls finish before the setup call, but the setup still
                    // runs because finish only schedules destruction.
                    continueLaunching()
                    // This runs only when agreement is given in a dialog. It does not run when an
                    // earlier agreement is found by the isAgreedLicense() check in license().
                    AppLaunchManager.setupWhenLicenceAgreed()
                } else {
                    retainLicense()
                }
            }.apply {
                this.setCancelable(false)
                // Without LinkMovementMethod the spans are drawn but ignore taps. If tvContent is
                // null, the links stay inert.
                this.tvContent?.run {
                    this.linksClickable = true
                    this.movementMethod = LinkMovementMethod.getInstance()
                }
                negativeButtonText = "不同意"
                positiveButtonText = "同意"
            }.show()
        }
    }

    private fun continueLaunching() {
        // Both an earlier agreement and a fresh one write the same value here, so the next launch
        // skips the dialogs.
        agreeLicenseVersion = currentLicenseVersion
        startMainActivity()
    }

    /**
     * This is a second chance after the first refusal. It uses the same two link texts with
     * different targets and labels, and refusing here ends the splash screen.
     */
    private fun retainLicense() {
        val stringFormated = R.string.license_launch_retain_content.formatStringWithSpan(
            listOf(
                getString(R.string.text_user_agreement),
                getString(R.string.text_privacy_policies)
            ),
            {
                getClickableSpanWithOpenBrowser(
                    this,
                    when (it) {
                        0 -> "https://www.stockapp.example/userProtocol"
                        1 -> "https://www.stockapp.example/privacypolicy"
                        else -> null
                    }
                )
            })
        TextViewDialog(
            context = this,
            title = "",
            content = stringFormated
        ) {
            if (it) {
                continueLaunching()
                AppLaunchManager.setupWhenLicenceAgreed()
            } else {
                // Nothing is stored on this path, so the next launch shows the first agreement
                // dialog again.
                finish()
            }
        }.apply {
            this.setCancelable(false)
            this.tvContent?.run {
                this.linksClickable = true
                this.movementMethod = LinkMovementMethod.getInstance()
            }
            negativeButtonText = "不同意并退出"
            positiveButtonText = "同意并继续"
        }.show()
    }

    private fun startMainActivity() {
        startActivity(Intent(this@SplashActivity, MainActivity::class.java))
        finish()
    }

    override fun getResources(): Resources {
        return super.getResources().getFontScalePrevented()
    }

    /**
     * The route is parsed only when the link is clicked. For a null route the parse failure is
     * logged and the click opens nothing.
     */
    private fun getClickableSpanWithOpenBrowser(context: Context, route: String?): Any {
        return object : ClickableSpan() {
            override fun onClick(widget: View) {
                val uri = try {
                    Uri.parse(route)
                } catch (e: Throwable) {
                    Log.w("CatchAll", e)
                    null
                }
                uri ?: return
                context.startActivity(Intent(Intent.ACTION_VIEW, uri))
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = ContextCompat.getColor(this@SplashActivity, R.color.colorAccent)
            }
        }
    }
}
