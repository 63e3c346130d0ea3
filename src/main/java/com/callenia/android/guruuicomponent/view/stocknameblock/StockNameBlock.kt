/*
 * Wraps the compose StockNameBlock in a classic View. The three setters write compose state, and
 * Content reads that state inside the UICompPalette theme, so each setter call recomposes the
 * block with the new text. The setters may be called in any order, and a value that has not been
 * set is passed on as null.
 */
package com.callenia.android.guruuicomponent.view.stocknameblock

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import com.callenia.android.guruuicomponent.compose.nameblock.StockNameBlock
import com.callenia.android.guruuicomponent.compose.theme.Theme
import com.callenia.android.guruuicomponent.compose.theme.colorscheme.UICompPalette

/**
 * View form of the compose StockNameBlock: the stock name above its market tag and code.
 */
class StockNameBlock @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {
    /**
     * Each field is backed by mutableStateOf, so Content sees a write made by a setter and the
     * block recomposes.
     */
    private var name by mutableStateOf<String?>(null)
    private var market by mutableStateOf<String?>(null)
    private var code by mutableStateOf<String?>(null)

    fun setStockName(name: String?) {
        this.name = name
    }

    fun setStockMarket(market: String?) {
        this.market = market
    }

    fun setStockCode(code: String?) {
        this.code = code
    }

    @Composable
    override fun Content() {
        // Wrapping the block in the theme gives it the library's palette when it is hosted in a
        // plain View hierarchy.
        UICompPalette.Theme {
            StockNameBlock(name, market, code)
        }
    }
}
