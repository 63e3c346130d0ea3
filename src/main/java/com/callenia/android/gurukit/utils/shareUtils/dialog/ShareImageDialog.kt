/*
 * Bottom-sheet share dialog that lists endpoints in a grid and routes a tap to a handler.
 * createView builds the layout from the data binding, starts the slide-in and wires the listeners.
 * Tapping a save endpoint calls storageCallback, and any other endpoint calls onItemClicked, which
 * by default shares image through ShareImageUtil; the dialog then dismisses. Cancel plays the out
 * animation and dismisses only when it ends; dismissCallback runs after each dismissal.
 */
package com.callenia.android.gurukit.utils.shareUtils.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.callenia.android.baseextensions.image.ImageObject
import com.callenia.android.gurukit.R
import com.callenia.android.gurukit.databinding.LayoutShareDialogBinding
import com.callenia.android.gurukit.utils.shareUtils.ShareEndPoint
import com.callenia.android.gurukit.utils.shareUtils.helper.ShareImageUtil
import com.callenia.android.guruuicomponent.popup.BaseBottomSheetFragment
import com.callenia.android.guruuicomponent.utils.DisplayUtil
import com.callenia.android.statistic.logger.StatisticLogUtil
import com.callenia.android.statistic.loggingview.LoggingView

/**
 * Description: 分享弹窗
 *
 * @param [spanCount]每行数量
 * @param [image]图片对象 如果存在以图片形式分享
 */
class ShareImageDialog(
	val mActivity: FragmentActivity,
	private val shareEndPoints: List<ShareEndPoint>,
	val image: ImageObject? = null,
	val title: String? = null,
	val loggingView: LoggingView?,
	val spanCount: Int = 5,
	val storageCallback: (() -> Unit)? = null
) : BaseBottomSheetFragment() {

	private val mDataBinding: LayoutShareDialogBinding by lazy {
		LayoutShareDialogBinding.inflate(mActivity.layoutInflater)
	}
	lateinit var layoutManager: LinearLayoutManager
	/**
	 * Default handler for non-save endpoints; setting it to null makes those taps only dismiss the
	 * dialog.
	 */
	var onItemClicked: ((shareEndPoint: ShareEndPoint) -> Unit)? = {
		ShareImageUtil.share(mActivity, image, it, loggingView)
	}
	var dismissCallback: (() -> Unit)? = null

	/**
	 * Built on the same list the click listener indexes by position, so both must keep the same
	 * order.
	 */
	val mAdapter = ShareItemAdapter(shareEndPoints)
	private val shareIn =
		AnimationUtils.loadAnimation(
			mActivity, R.anim.slide_bottom_to_top
		)
	private val shareOut =
		AnimationUtils.loadAnimation(
			mActivity, R.anim.anim_share_card_out
		)

	override fun getDialogView(layoutInflater: LayoutInflater): View {
		return createView()
	}

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		val dialog = super.onCreateDialog(savedInstanceState)
		dialog.window?.attributes?.dimAmount = 0.55f
		return dialog
	}

	override fun onDismiss(dialog: DialogInterface) {
		super.onDismiss(dialog)
		dismissCallback?.invoke()
	}

	private fun createView(): View {
		mDataBinding.handle = this
		val mRecyclerView = mDataBinding.rvShare
		// Puts spanCount items in each row: the default 5 with seven endpoints gives rows of 5 and
		// 2.
		mDataBinding.rvShare.layoutManager = GridLayoutManager(mActivity, spanCount)
		mRecyclerView.adapter = mAdapter
		mDataBinding.rlShare.startAnimation(shareIn)
		title?.let {
			mDataBinding.tvTitle.text = it
		}
		initListener()
		return mDataBinding.root
	}

	override fun initView(view: View?) {
	}

	fun initListener() {

		shareOut.setAnimationListener(object : Animation.AnimationListener {
			override fun onAnimationStart(animation: Animation?) {
			}

			// Completes the cancel path started by onCancelClick.
			override fun onAnimationEnd(animation: Animation?) {
				dismiss()
			}

			override fun onAnimationRepeat(animation: Animation?) {
			}
		})

		mAdapter.setOnItemClickListener { adapter, view, position ->
			when (val shareEndPoint = shareEndPoints[position]) {
				ShareEndPoint.SAVE_IMAGE, ShareEndPoint.SAVE_VIDEO_OR_IMAGE -> {
					storageCallback?.invoke()
				}
				else -> {
					onItemClicked?.invoke(shareEndPoint)
				}
			}
			// Runs after either branch and dismisses at once, without the out animation.
			dismiss()
		}
	}

	fun onCancelClick() {
		StatisticLogUtil.onShareEvent(loggingView?.getViewName(), "取消")
		// Dismissal waits for this animation to end, through the listener set in initListener.
		mDataBinding.root.startAnimation(shareOut)
	}

	fun setBackgroundBitmap(bitmap: Bitmap?) {
		// Skips when there is no bitmap or the host activity is finishing or destroyed; a null
		// activity passes these checks.
		if (bitmap == null) return
		val activity = activity
		if (activity?.isFinishing == true) return
		if (activity?.isDestroyed == true) return

		mDataBinding.rlShare.scrollBy(0, 0)
		val layoutParams = mDataBinding.ivTop.layoutParams
		layoutParams.width = DisplayUtil.getScreenWidth() - DisplayUtil.dip2px(70)
		// Keeps the bitmap's aspect ratio with integer math: a width of 870 for a 500 by 1000
		// bitmap gives a height of 870 * 1000 / 500 = 1740.
		layoutParams.height = layoutParams.width * bitmap.height / bitmap.width
		mDataBinding.ivTop.layoutParams = layoutParams
		Glide.with(mDataBinding.ivTop).asBitmap().load(bitmap).into(mDataBinding.ivTop)
	}
}
