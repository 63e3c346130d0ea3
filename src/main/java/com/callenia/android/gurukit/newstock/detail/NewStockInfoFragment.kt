/*
 * Shows a new stock's issue details: newInstance packs a stock code and a level-info flag into
 * arguments, the view model is built from that flag, and onViewCreated wires the binding,
 * observers and hidden-trading list before asking the view model to load that code. Each issueInfo
 * update redraws two progress bars and selects the apply, deadline and listing labels by comparing
 * the current time with the three issue dates.
 */
package com.callenia.android.gurukit.newstock.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.callenia.android.gurukit.databinding.NewStockInfoFragmentBinding
import com.callenia.android.gurukit.utils.imagebrowser.ImageBrowser
import com.callenia.android.gurunetwork.webapi.model.NewStockLevel

class NewStockInfoFragment : Fragment() {

    companion object {
        private const val KEY_STOCK_CODE = "stock_code"
        private const val KEY_HIDE_LEVEL_INFO = "hide_level_info"

        /**
         * hideLevelInfo defaults to false, so callers passing only a code get the level info
         * shown.
         */
        fun newInstance(stockCode: String, hideLevelInfo: Boolean = false): NewStockInfoFragment {
            return NewStockInfoFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_STOCK_CODE, stockCode)
                    putBoolean(KEY_HIDE_LEVEL_INFO, hideLevelInfo)
                }
            }
        }
    }

    /**
     * Inflated once per fragment instance, so a recreated view reuses the same binding.
     */
    private val binding: NewStockInfoFragmentBinding by lazy {
        NewStockInfoFragmentBinding.inflate(layoutInflater)
    }

    /**
     * The factory runs only when no view model exists yet for this fragment, reading the flag from
     * arguments and falling back to false when arguments are absent.
     */
    private val viewModel: NewStockInfoViewModel by viewModels {
        viewModelFactory {
            initializer {
                NewStockInfoViewModel(hideLevelInfo = arguments?.getBoolean(KEY_HIDE_LEVEL_INFO, false) ?: false)
            }
        }
    }

    /**
     * Kept in step with the view model's name so other code can read the current stock name.
     */
    var stockName: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = this@NewStockInfoFragment
        binding.handler = this@NewStockInfoFragment
        binding.viewModel = viewModel
        // The emitted value is ignored because setUpProgress reads issueInfo's current value
        // itself.
        viewModel.issueInfo.observe(viewLifecycleOwner) {
            setUpProgress()
        }
        viewModel.name.observe(viewLifecycleOwner) {
            stockName = it
        }
        binding.rcHiddenTrading.adapter = viewModel.hiddenTradingInfoAdapter

        // Nothing is fetched when no stock code was passed in.
        arguments?.getString(KEY_STOCK_CODE)?.let(viewModel::getNewStockInfo)
    }

    override fun onDestroyView() {
        // The adapter lives in the view model and outlives this view, so it is detached before the
        // view goes away.
        binding.rcHiddenTrading.adapter = null
        super.onDestroyView()
    }

    private fun setUpProgress() {
        binding.progressGrade1.max = 100
        binding.progressGrade2.max = 100
        // With no issue info, all three dates become 0 and the first branch below is taken.
        val applyDate = viewModel.issueInfo.value?.applyDate ?: 0L
        val deadDate = viewModel.issueInfo.value?.deadDate ?: 0L
        val marketDate = viewModel.issueInfo.value?.marketDate ?: 0L
        // Lengths of the apply and waiting stages, used to scale partial progress to 0..100.
        val progress0 = deadDate - applyDate
        val progress1 = marketDate - deadDate
        // issue dates are in seconds
        val current = System.currentTimeMillis() / 1000
        // Branches are checked from the latest stage back, so the first date the current time has
        // passed decides the state.
        when {
            current >= marketDate -> {
                binding.progressGrade1.progress = 100
                binding.progressGrade2.progress = 100
                selectApplyViews(true)
                selectApplyDeadViews(true)
                selectMarketViews(true)
            }

            current in deadDate until marketDate -> {
                binding.progressGrade1.progress = 100
                // Example: deadDate 2000, marketDate 4000, current 3000 gives 1000 / 2000 * 100 =
                // 50.
                binding.progressGrade2.progress = ((current - deadDate).toDouble() / progress1 * 100).toInt()
                selectApplyViews(true)
                selectApplyDeadViews(true)
                selectMarketViews(false)
            }

            current in applyDate until deadDate -> {
                // Example: applyDate 1000, deadDate 2000, current 1250 gives 250 / 1000 * 100 =
                // 25.
                binding.progressGrade1.progress = ((current - applyDate).toDouble() / progress0 * 100).toInt()
                binding.progressGrade2.progress = 0
                selectApplyViews(true)
                selectApplyDeadViews(false)
                selectMarketViews(false)
            }

            else -> {
                // Before applyDate nothing is filled or selected.
                binding.progressGrade1.progress = 0
                binding.progressGrade2.progress = 0
                selectApplyViews(false)
                selectApplyDeadViews(false)
                selectMarketViews(false)
            }
        }
    }

    private fun selectApplyViews(isSelected: Boolean) {
        binding.tvStatusApply.isSelected = isSelected
        binding.tvStatusApplyTitle.isSelected = isSelected
        binding.tvStatusApplyDate.isSelected = isSelected
    }

    private fun selectApplyDeadViews(isSelected: Boolean) {
        binding.tvStatusApplyDead.isSelected = isSelected
        binding.tvStatusApplyDeadTitle.isSelected = isSelected
        binding.tvStatusApplyDeadDate.isSelected = isSelected
    }

    private fun selectMarketViews(isSelected: Boolean) {
        binding.tvStatusListed.isSelected = isSelected
        binding.tvStatusListedTitle.isSelected = isSelected
        binding.tvStatusListedDate.isSelected = isSelected
    }

    /**
     * Opens the level's link in the image browser, passing null through when level is null.
     */
    fun showLevelDetail(level: NewStockLevel?) {
        ImageBrowser.loadImage(requireActivity(), level?.link)
    }
}
