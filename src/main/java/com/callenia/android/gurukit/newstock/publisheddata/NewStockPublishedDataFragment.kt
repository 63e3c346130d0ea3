/*
 * Shows published data for a new stock named by market and code. getInstance stores both values in
 * the arguments. onViewCreated attaches the view model's adapter to the list and asks the view
 * model to load data, and onDestroyView detaches the adapter again.
 */
package com.callenia.android.gurukit.newstock.publisheddata

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.callenia.android.gurukit.databinding.FragmentNewStockPublishedDataBinding
import com.callenia.android.gurukit.utils.StockScrollableHelper

class NewStockPublishedDataFragment : Fragment(), StockScrollableHelper.ScrollableContainer {
    companion object {
        private const val KEY_MARKET = "market"
        private const val KEY_CODE = "code"

        fun getInstance(market: String, code: String) =
            NewStockPublishedDataFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_MARKET, market)
                    putString(KEY_CODE, code)
                }
            }
    }

    /**
     * The binding is lazy and belongs to the fragment instance, so a recreated view reuses the
     * same root.
     */
    private val binding by lazy { FragmentNewStockPublishedDataBinding.inflate(layoutInflater) }
    private val viewModel: NewStockPublishDataViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerview.adapter = viewModel.dataAdapter
        // Missing arguments reach getData as null market or code.
        viewModel.getData(arguments?.getString(KEY_MARKET), arguments?.getString(KEY_CODE))
    }

    override fun onDestroyView() {
        // The view model outlives the view, so clearing the adapter drops the list's hold on the
        // adapter.
        binding.recyclerview.adapter = null
        super.onDestroyView()
    }

    override val scrollableView: View?
        get() {
        // A fragment that is not added returns null rather than its list.
        return if (isAdded) {
            binding.recyclerview
        } else null
    }
}
