/*
 * Builds a stock-check home screen. It pads and shadows the layout's cards, sends the check button
 * to a web page and, once resumed, fills a flexbox with clickable tags for the first few hot
 * stocks. onViewCreated runs the UI and click setup first, then starts the fetch. It also reports
 * fixed scroll-range values through ScrollRangeObservable.
 */
package com.callenia.android.gurukit.stockcheck.home

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.callenia.android.gurukit.databinding.FragmentStockCheckHomeBinding
import com.callenia.android.gurukit.utils.router.GuruRouter
import com.callenia.android.gurukit.widgets.StockNetChangeTag
import com.callenia.android.gurunetwork.genericmodel.GuruStock
import com.callenia.android.gurunetwork.networking.GuruRequest
import com.callenia.android.gurunetwork.webapi.WebAPI
import com.callenia.android.guruuicomponent.sorttable.lock.ScrollRangeObservable
import com.callenia.android.guruuicomponent.sorttable.model.TableMotionState
import com.callenia.android.guruuicomponent.utils.DisplayUtil
import com.github.kittinunf.result.getOrNull
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

class StockCheckHomeFragment : Fragment(), ScrollRangeObservable {
    /**
     * Created on first access in onCreateView and held by the fragment, so every later
     * onCreateView returns this same root view.
     */
    private val binding by lazy { FragmentStockCheckHomeBinding.inflate(layoutInflater) }

    override var scrollState = TableMotionState.UNKNOWN
    override var onScrollStateChanged: (TableMotionState) -> Unit = {}
    /**
     * The shown code never changes these scroll-range values. They always report three items, with
     * the visible range running from 0 to 3.
     */
    override var totalSize = 3
    override var displayStartIndex: Int? = 0
    override var displayEndIndex: Int? = 3

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setting the lifecycle owner lets LiveData bound in the layout refresh itself. The
        // handler gives layout expressions access to this fragment.
        binding.lifecycleOwner = this
        binding.handler = this

        prepare()

        // Waits until the view is resumed, so the request starts only while the fragment is
        // visible. Existing tags are cleared before new ones are added, so a second run after the
        // view is created again does not add a second set.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            setupStockTags()
        }
    }

    private fun prepare() {
        prepareUI()
        prepareAction()
    }

    private fun prepareUI() {
        // The top padding is the status bar height plus 35dp, so the content starts below the
        // status bar.
        binding.content.setPadding(
            binding.content.left,
            QMUIStatusBarHelper.getStatusbarHeight(requireContext()) + DisplayUtil.dip2px(
                35
            ),
            binding.content.right,
            binding.content.bottom,
        )
        binding.bannerContainer.setShadowColor(Color.parseColor("#14377E"))
        // The banner gets 8dp rounded corners, shadow elevation 16 and shadow alpha 0.6f. The
        // summary below gets the same shadow with square corners.
        binding.bannerContainer.setRadiusAndShadow(
            DisplayUtil.dip2px(8),
            16,
            0.6f
        )
        binding.summary.setShadowColor(Color.parseColor("#14377E"))
        binding.summary.setRadiusAndShadow(
            0,
            16,
            0.6f
        )
    }

    private fun prepareAction() {
        binding.check.setOnClickListener {
            GuruRouter.route(requireContext(), "https://hybrid.app.example/stock-check")
        }
    }

    private suspend fun setupStockTags() {
        val result = GuruRequest.await<List<GuruStock>>(WebAPI.StockCheckHotStocks())
        // If the request fails, getOrNull yields null and the function returns early, so the tags
        // already shown stay in place.
        val models = result.getOrNull() ?: return
        binding.flexbox.removeAllViews()
        // At most four tags are added. A list of two adds two tags, and an empty list leaves the
        // flexbox empty.
        models.take(4)
            .map { guruStock ->
                StockNetChangeTag(requireContext()).apply {
                    setup(
                        viewLifecycleOwner,
                        guruStock.market?.name,
                        guruStock.code,
                        guruStock.name,
                        guruStock.netChange
                    )
                    setOnClickListener {
                        // The path joins the market name and code with no separator, so market
                        // "SH" and code "600000" give ".../stock-check/SH600000".
                        GuruRouter.route(
                            requireContext(),
                            "https://hybrid.app.example/stock-check/${guruStock.market?.name}${guruStock.code}"
                        )
                    }
                }
            }
            .forEach { binding.flexbox.addView(it) }
    }
}
