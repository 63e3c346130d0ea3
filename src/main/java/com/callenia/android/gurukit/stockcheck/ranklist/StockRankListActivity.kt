/*
 * Shows a ranked list of stocks in a table with a locked stock-name column and four data columns.
 * The table starts empty, and its rows are filled from windows of data that StockRankListLooper
 * delivers. Each window either rebuilds the whole row set, when the reported total differs from
 * the current row count, or patches a range in place. Sort changes on two columns and industry
 * changes from a picker activity are sent to the looper, which fetches again. The table must be
 * set up before the looper binds to it.
 */
package com.callenia.android.gurukit.stockcheck.ranklist

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.callenia.android.baseextensions.extensions.postIfChanged
import com.callenia.android.gurukit.R
import com.callenia.android.gurukit.databinding.ActivityStockRankListBinding
import com.callenia.android.gurukit.stockcheck.industries.IndustryPickerActivity
import com.callenia.android.gurukit.stockcheck.stockCheckRouter
import com.callenia.android.gurukit.utils.router.GuruRouter
import com.callenia.android.gurukit.utils.windowdatalooper.StockRankListLooper
import com.callenia.android.gurunetwork.genericmodel.GuruStock
import com.callenia.android.gurunetwork.webapi.model.StockSortProperty
import com.callenia.android.guruuicomponent.color.preferredChangeColor
import com.callenia.android.guruuicomponent.darkmode.DarkModeUtils
import com.callenia.android.guruuicomponent.sorttable.lock.dynamic.UpdatableLockSortTable
import com.callenia.android.guruuicomponent.sorttable.model.TableHead
import com.callenia.android.guruuicomponent.sorttable.viewholder.CellViewHolder
import com.callenia.android.guruuicomponent.sorttable.viewholder.RowHeadViewHolder
import com.callenia.android.guruuicomponent.textview.FontManager
import com.callenia.android.guruuicomponent.textview.setNetChangeValue
import com.callenia.android.guruuicomponent.textview.setStockScore
import com.callenia.android.guruuicomponent.utils.DisplayUtil
import com.callenia.android.guruuicomponent.view.stocknameblock.StockNameBlock
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

class StockRankListActivity : AppCompatActivity() {

  private val binding by lazy { ActivityStockRankListBinding.inflate(layoutInflater) }
  private val viewModel: StockRankListViewModel by viewModels()

  private val looper by lazy { StockRankListLooper(this) }

  /**
   * Rows are nullable so the table can hold placeholder rows before their data arrives.
   */
  private val lockSortTable by lazy { UpdatableLockSortTable<GuruStock?>(this) }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)
    binding.lifecycleOwner = this
    binding.viewModel = viewModel
    binding.handler = this

    binding.toolBar.setTitle(getString(R.string.stock_check_synthesize_score_rank))
    // The table has to exist before setupLooper binds the looper to it. The industry list is
    // requested only after both are wired.
    setupTable()
    setupLooper()
    viewModel.getIndustries()
  }

  private fun setupTable() {
    // Zero height with weight 1 makes the table fill the space left below the toolbar.
    binding.llRoot.addView(lockSortTable, LinearLayout.LayoutParams(MATCH_PARENT, 0, 1f))
    // The order of these heads fixes the column index (xPosition) used in the cell binding and in
    // onSortChangeListener. The selectors map null placeholder rows to 0.0.
    val heads = listOf(
      TableHead<GuruStock?>(getString(R.string.stock_connect_sheets_change), DisplayUtil.dip2px(85))
        .apply { selector = { it?.netChange ?: 0.0 } },
      TableHead<GuruStock?>(
        getString(R.string.stock_check_synthesize_score),
        DisplayUtil.dip2px(65),
        hasSort = false
      ),
      TableHead<GuruStock?>(getString(R.string.rank), DisplayUtil.dip2px(55), true)
        .apply { selector = { it?.scoreRank?.toDouble() ?: 0.0 } },
      TableHead<GuruStock?>(
        getString(R.string.stock_check_shenwan_industry),
        DisplayUtil.dip2px(110),
        hasSort = false
      )
    )
    lockSortTable.setRowHeaderWidth(DisplayUtil.dip2px(120))
    // The initial data set has size 0, so the table starts with no rows. Each row is 56dp tall.
    lockSortTable.setup(
      getString(R.string.code_name),
      heads,
      { parent ->
        val view = LayoutInflater
          .from(parent.context)
          .inflate(R.layout.item_rank_list_stock_name_block, parent, false)
        // Binds the locked name column. A click routes to the stock check page, with a null router
        // for a placeholder row.
        object : RowHeadViewHolder<GuruStock?>(view) {
          override fun bind(item: GuruStock?) {
            view.findViewById<StockNameBlock>(R.id.name_block).apply {
              setStockName(item?.name)
              setStockCode(item?.code)
              setStockMarket(item?.market?.name)
            }
            view.setOnClickListener {
              GuruRouter.route(this@StockRankListActivity, item?.stockCheckRouter())
            }
          }

        }
      }, { parent ->
        val dataView = LayoutInflater
          .from(parent.context)
          .inflate(R.layout.item_stock_data_text, parent, false)

        object : CellViewHolder<GuruStock?>(dataView) {
          override fun bind(item: GuruStock?, xPosition: Int) {
            val tv = dataView.findViewById<TextView>(R.id.tv_content)
            // This list is indexed by xPosition, so its order must match the heads.
            val values = listOf(
              item?.netChange, item?.totalScore, item?.scoreRank, item?.industryName
            )
            // The safe casts give null for a placeholder row or a type mismatch, and the text
            // setters receive that null.
            when (xPosition) {
              0 -> {
                tv.setNetChangeValue(values[xPosition] as? Double)
              }
              1 -> {
                tv.setStockScore(values[xPosition] as? Double)
              }
              2 -> {
                tv.setCheckRank(values[xPosition] as? Int)
              }
              3 -> {
                tv.text = values[xPosition] as? String ?: ""
              }
            }
            // Column 0 gets a color derived from its change value. The other columns use fixed
            // theme colors.
            when (xPosition) {
              0 -> tv.preferredChangeColor(values[xPosition] as? Double)
              1 -> tv.setTextColor(
                ContextCompat.getColor(
                  tv.context, R.color.text_title_color
                )
              )
              2 -> tv.setTextColor(
                ContextCompat.getColor(
                  tv.context, R.color.text_secondary_color
                )
              )
              3 -> tv.setTextColor(
                ContextCompat.getColor(
                  tv.context, R.color.text_title_color
                )
              )
            }

            // Every style property is set on both branches, so a cell used for another column does
            // not keep the industry column's font, size or line count.
            tv.typeface = if (xPosition == 3) {
              Typeface.DEFAULT
            } else {
              FontManager.Font.NUMBER.typeface()
            }
            tv.textSize = if (xPosition == 3) {
              12f
            } else {
              15f
            }
            tv.setLines(
              if (xPosition == 3) {
                2
              } else {
                1
              }
            )
            tv.ellipsize = TextUtils.TruncateAt.END

            // The industry column gets 35dp left and 20dp right padding. The numeric columns get
            // only 10dp on the left.
            itemView.setPadding(
              DisplayUtil.dip2px(
                if (xPosition == 3) {
                  35
                } else {
                  10
                }
              ),
              0,
              DisplayUtil.dip2px(
                if (xPosition == 3) {
                  20
                } else {
                  0
                }
              ),
              0
            )
            dataView.setOnClickListener {
              GuruRouter.route(this@StockRankListActivity, item?.stockCheckRouter())
            }
          }
        }
      },
      generateWholeDataSet(0),
      DisplayUtil.dip2px(56)
    )
    // Only the change column (0) and the rank column (2) map to a server sort property. A sort on
    // any other index is ignored, and sorting is handed to the looper rather than done locally.
    lockSortTable.onSortChangeListener = { index, sortType ->
      val property = when (index) {
        0 -> StockSortProperty.NET_CHANGE
        2 -> StockSortProperty.SCORE
        else -> null
      }
      property?.let {
        looper.sort(it, sortType)
      }
    }
  }

  private fun setupLooper() {
    looper.bind(lockSortTable) { response ->
      response ?: return@bind
      // The row header adapter's item count is taken as the table's current row count. Without an
      // adapter the response is dropped.
      val internalRowLength = lockSortTable.rowHeaderRecyclerView.adapter?.itemCount ?: return@bind
      val data = response.second?.list ?: return@bind
      // A missing or zero total leaves the table unchanged.
      val totalSize = response.second?.count?.takeIf { it > 0 } ?: return@bind
      val firstIndex = response.first
      // For example, with 0 rows and a response of count 300, firstIndex 0 and 20 items, the table
      // is rebuilt as 300 rows with the first 20 filled. A later window at firstIndex 20 with the
      // same count of 300 only updates that range.
      if (totalSize != internalRowLength) {
        lockSortTable.updateAllData(generateWholeDataSet(totalSize, firstIndex, data))
      } else {
        lockSortTable.updateRange(data, firstIndex)
      }
    }

    // On an industry change, the table scrolls to the top and clears its display range before the
    // looper switches, so stale indices are not reused.
    viewModel.selectingIndustry.observe(this) {
      lockSortTable.apply {
        scrollToRowPosition(0)
        displayStartIndex = null
        displayEndIndex = null
      }
      looper.switchIndustry(it?.secondIndustryCode)
    }
  }

  // Builds a list of totalSize rows, placing fromArray at firstIndex and filling the rest with nulls.
  private fun generateWholeDataSet(
    totalSize: Int,
    firstIndex: Int = 0,
    fromArray: List<GuruStock?>? = null
  ): MutableList<GuruStock?> {
    val list = mutableListOf<GuruStock?>()
    for (i in 0 until totalSize) {
      // getOrNull returns null for negative or too-large indices. For example, totalSize 5,
      // firstIndex 2 and two items a, b give [null, null, a, b, null].
      list.add(fromArray?.getOrNull(i - firstIndex))
    }
    return list
  }

  override fun onResume() {
    super.onResume()
    // The status bar is made translucent on every resume. Its icon mode then follows dark mode.
    QMUIStatusBarHelper.translucent(this)
    if (DarkModeUtils.isDarkMode(this)) {
      QMUIStatusBarHelper.setStatusBarDarkMode(this)
    } else {
      QMUIStatusBarHelper.setStatusBarLightMode(this)
    }
  }

  /**
   * The current industry is passed to the picker, and the result comes back to onActivityResult
   * under requestIndustryCode.
   */
  fun gotoSelectIndustry() {
    startActivityForResult(
      IndustryPickerActivity.getCallIntent(this, viewModel.selectingIndustry.value),
      requestIndustryCode
    )
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Only an OK result for this request is used. A missing "industry" extra yields null.
    if (requestCode == requestIndustryCode && resultCode == Activity.RESULT_OK) {
      viewModel.selectingIndustry.postIfChanged(
        data?.getParcelableExtra(
          "industry"
        )
      )
    }
  }

  companion object {
    /**
     * Distinguishes the picker's result in onActivityResult.
     */
    private const val requestIndustryCode = 100
  }
}
