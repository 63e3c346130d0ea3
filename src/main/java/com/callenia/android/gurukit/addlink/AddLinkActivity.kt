/*
 * Shows a form for a link and optional content, validates the link and returns both to the caller
 * as an activity result; getCallContract builds the matching contract that turns that result back
 * into a Pair.
 */
package com.callenia.android.gurukit.addlink

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.callenia.android.baseextensions.convenience.CompactActivityResultContract
import com.callenia.android.baseextensions.convenience.generateActivityResultContract
import com.callenia.android.gurukit.R
import com.callenia.android.gurukit.databinding.ActivityAddLinkBinding
import com.callenia.android.gurukit.utils.TextViewUtil
import com.callenia.android.guruuicomponent.utils.ToastUtils

class AddLinkActivity : AppCompatActivity() {
    /**
     * Inflated on first access, which happens in onCreate's setContentView call.
     */
    private val mDataBinding: ActivityAddLinkBinding by lazy {
        ActivityAddLinkBinding.inflate(layoutInflater)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mDataBinding.root)
        mDataBinding.toolBar.setTitle(getString(R.string.add_link))
        mDataBinding.toolBar.widgets.rightButton1
            .setText(getString(R.string.add)).setOnClickListener {
                val link = mDataBinding.link.text.toString()
                val content = mDataBinding.content.text.toString()
                // Both checks use the trimmed link, so "  " or text that TextViewUtil.isLink
                // rejects shows a tip and keeps the screen open.
                if (TextUtils.isEmpty(link.trim()) || !TextViewUtil.isLink(link.trim())) {
                    ToastUtils.showTips(R.string.label_please_input_link)
                    return@setOnClickListener
                }
                val intent = Intent()
                // Values are stored trimmed, so an all-space content arrives empty and the parser
                // then uses the link in its place.
                intent.putExtra(RESULT_CONTENT, content.trim())
                intent.putExtra(RESULT_LINK, link.trim())
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
    }

    companion object {
        //接收结果时收到的 content
        private const val RESULT_CONTENT = "content"

        //接收结果时收到的 url
        private const val RESULT_LINK = "link"

        /**
         * The parser ignores the result code: it returns null only when the intent or its link
         * extra is missing, as after a back-press cancel, and otherwise Pair(link, content).
         */
        fun getCallContract(context: Context): CompactActivityResultContract<Pair<String, String>?> {
            return context.generateActivityResultContract(Intent(context, AddLinkActivity::class.java)) { _, intent ->
                val link = intent?.getStringExtra(RESULT_LINK) ?: return@generateActivityResultContract null
                // An empty content falls back to the link itself
                val content = intent.getStringExtra(RESULT_CONTENT)?.takeIf { it.isNotEmpty() } ?: link
                return@generateActivityResultContract Pair(link, content)
            }
        }
    }
}
