/*
 * Shows a screen of industry filters and returns the one the user taps to the caller. Callers
 * start it through getCallIntent and may pass the current industry, which the view model's adapter
 * highlights. onCreate lays the list out in wrapping rows and then asks the view model to load
 * industries. A tap puts the item into a RESULT_OK intent and finishes the screen.
 */
package com.callenia.android.gurukit.stockcheck.industries

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.callenia.android.gurukit.R
import com.callenia.android.gurukit.databinding.ActivityIndustryPickerBinding
import com.callenia.android.gurunetwork.checkstock.model.StockIndustryFilterModel
import com.callenia.android.guruuicomponent.darkmode.DarkModeUtils
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

class IndustryPickerActivity : AppCompatActivity() {

    companion object {
        const val KEY_INDUSTRY = "industry"
        fun getCallIntent(context: Context, industry: StockIndustryFilterModel?): Intent {
            val intent = Intent(context, IndustryPickerActivity::class.java)
            // With no industry the extra stays absent, so the later getParcelableExtra gives null
            // and nothing starts out selected.
            if (industry != null) {
                intent.putExtra(KEY_INDUSTRY, industry)
            }
            return intent
        }
    }

    private val binding by lazy { ActivityIndustryPickerBinding.inflate(layoutInflater) }
    private val viewModel by viewModels<IndustryViewModel>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.toolBar.setTitle(getString(R.string.stock_check_shenwan_filter))

        viewModel.industryAdapter.apply {
            // This is read again on every onCreate, so a recreated screen gets the highlight back
            // from its launch intent.
            selectingItem = this@IndustryPickerActivity.intent.getParcelableExtra(KEY_INDUSTRY)
            setOnItemClickListener { adapter, view, position ->
                val intent = Intent()
                // The result uses the same KEY_INDUSTRY key as the launch extra, so the caller
                // reads the picked model under the key it passed in.
                intent.putExtra(KEY_INDUSTRY, this.getItem(position))
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }

        binding.rvIndustries.apply {
            layoutManager = FlexboxLayoutManager(this@IndustryPickerActivity, FlexDirection.ROW)
            adapter = viewModel.industryAdapter
        }

        // Loading starts only after the adapter is attached to the list.
        viewModel.getIndustries()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the status bar icons follow the dark-mode setting in force
        // at that moment.
        QMUIStatusBarHelper.translucent(this)
        if (DarkModeUtils.isDarkMode(this)) {
            QMUIStatusBarHelper.setStatusBarDarkMode(this)
        } else {
            QMUIStatusBarHelper.setStatusBarLightMode(this)
        }
    }

    override fun onDestroy() {
        // The adapter outlives this screen in the view model, so the list lets go of it.
        binding.rvIndustries.adapter = null
        super.onDestroy()
    }

}
