/*
 * Tag view that shows a stock's name, market label and net change, and stays live by observing a
 * shared per-stock LiveData. setup drops any earlier observer and registers the stock key. It then
 * renders the current value, or a fallback built from its arguments, and re-renders on each update
 * until the lifecycle owner ends or setup runs again. Tapping the tag opens stock detail for the
 * same market and code.
 */
package com.callenia.android.gurukit.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.callenia.android.baseextensions.extensions.visibility
import com.callenia.android.gurukit.R
import com.callenia.android.gurukit.databinding.LayoutStockNetChangeTagBinding
import com.callenia.android.gurukit.utils.livedataLooper.GuruStockLooper
import com.callenia.android.gurukit.utils.router.GuruRouter
import com.callenia.android.gurunetwork.genericmodel.GuruStock
import com.callenia.android.guruuicomponent.color.getColorCompat
import java.text.DecimalFormat

class StockNetChangeTag(context: Context, attributeSet: AttributeSet? = null) :
    LinearLayout(context, attributeSet) {

    constructor(context: Context) : this(context, null)

    /**
     * Inflated with attachToParent false and then added in init, so the binding root becomes a
     * child of this layout.
     */
    private val stockInfoBinding: LayoutStockNetChangeTagBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_stock_net_change_tag, this, false)

    private var stopObserving: (() -> Unit)? = null

    init {
        addView(stockInfoBinding.root)
    }

    /**
     * @param market 市场名称字符串，不区分大小写地匹配 [GuruStock.Market]
     */
    fun setup(
        lifecycleOwner: LifecycleOwner,
        market: String?,
        stockCode: String?,
        stockName: String?,
        netChange:Double? = null
    ) {
        // Detaches the observer from a previous setup so a reused tag stops reacting to the old
        // stock.
        stopObserving?.invoke()
        stopObserving = null
        // The whole tag is hidden when market or stock code is missing, and then nothing is
        // registered or made clickable.
        this.visibility = (market != null && stockCode != null).visibility

        if (market == null || stockCode == null) {
            return
        }

        // The key is the upper-cased market followed by the code: market "us" with code "123"
        // gives "US123". The fallback matches the market name to an enum constant ignoring case;
        // an unknown name yields a null market, which setupViews treats as missing.
        GuruStockLooper.register("${market.uppercase()}$stockCode").let { stockLiveData ->
            (stockLiveData.value ?: GuruStock(
                GuruStock.Market::class.java.enumConstants?.firstOrNull { it.name.equals(market, ignoreCase = true) },
                stockCode, stockName,netChange = netChange)).let(::setupViews)
            val observer = Observer<GuruStock> { stock: GuruStock -> setupViews(stock) }
            stockLiveData.observe(lifecycleOwner, observer)
            // Kept so the next setup call can remove exactly this observer.
            stopObserving = { stockLiveData.removeObserver(observer) }
        }

        setOnClickListener { GuruRouter.gotoStockDetail(context, market, stockCode) }
    }

    private fun setupViews(stockParam: GuruStock?) {
        // A stock lacking market or code is treated as absent: the inner content is hidden while
        // this layout's own visibility is unchanged.
        val stock = stockParam.takeIf { it != null && it.market != null && it.code != null }

        with(stockInfoBinding) {
            root.visibility = (stock != null).visibility
            tvStockName.text = stock?.name
            setStockMarket(tvMarketTag, stock?.market)
            setStyledNetChange(tvNetChange, stock?.netChange)
        }
    }

    fun setTagBackgroundColor(backgroundColor:Int){
        stockInfoBinding.llRoot.setBackgroundColor(backgroundColor)
    }

    private fun setStyledNetChange(textView: TextView, data: Double?) {
        // The value is a fraction scaled by 100: 0.0123 gives "+1.23%" and -0.0123 gives "-1.23%",
        // since the negative subpattern only supplies the minus prefix. Zero shows as "0.0" with
        // no percent sign.
        textView.text = when (data) {
            null -> "--"
            0.0 -> data.toString()
            else -> "${DecimalFormat("+0.00;-#").format(data * 100)}%"
        }

        // Null and zero use the unchanged color; only NaN, which fails every comparison, reaches
        // the title color.
        val colorRes = when {
            data == null -> R.color.stock_unchanged_color
            data == 0.0 -> R.color.stock_unchanged_color
            data > 0 -> R.color.stock_advanced_color
            data < 0 -> R.color.stock_declined_color
            else -> R.color.text_title_color
        }
        textView.setTextColor(textView.context.getColorCompat(colorRes))
    }

    private fun setStockMarket(textView: TextView, market: GuruStock.Market?) {
        // Any market other than US or HK, including null, gets the danger color; the label text is
        // the enum name or empty.
        val colorRes = when (market) {
            GuruStock.Market.US -> R.color.stock_label3_color
            GuruStock.Market.HK -> R.color.theme_primary_color
            else -> R.color.theme_danger1_color
        }
        textView.setBackgroundColor(textView.context.getColorCompat(colorRes))

        textView.text = market?.name ?: ""
    }
}
