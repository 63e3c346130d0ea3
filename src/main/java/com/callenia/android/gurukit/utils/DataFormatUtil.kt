/*
 * Number-to-text formatting for display, with Android data-binding adapters that write the results
 * into TextViews. The magnitude formatters pick the first unit whose threshold the absolute value
 * reaches, divide by it and append its suffix. The unit set depends on the client language read
 * from GuruI18n at call time. Rounding happens in two places: the signed paths use DecimalFormat's
 * default rounding, and the unsigned paths go through formatWithScale, which uses BigDecimal
 * HALF_UP. Each adapter only delegates to one of the string formatters and sets the view's text.
 */
package com.callenia.android.gurukit.utils

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.callenia.android.baseextensions.extensions.isNotValid
import com.callenia.android.gurukit.R
import com.callenia.android.gurukit.utils.i18n.GuruI18n
import java.math.BigDecimal
import java.text.DecimalFormat
import kotlin.jvm.JvmStatic
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.roundToInt

object DataFormatUtil {
	@JvmStatic
	fun defaultUnit(): List<Pair<Long, String>> {
		// The list must stay ordered from largest to smallest threshold, because formatValue takes
		// the first match. For example, in Chinese 123_456_789 matches 亿 before 万.
		return if (GuruI18n.clientLang == GuruI18n.Language.ENGLISH) {
			listOf(
				1_000_000_000_000L to "T",
				1_000_000_000L to "B",
				1_000_000L to "M",
				1_000L to "K"
			)
		} else {
			listOf(
				1_000_000_000_000L to "万亿",
				100_000_000L to "亿",
				10_000L to "万"
			)
		}
	}

	@JvmStatic
	@JvmOverloads
	fun formatValue(
		value: Double?,
		unit: List<Pair<Long, String>> = defaultUnit(),
		showSign: Boolean = false
	): String {
		// Zero is handled before the unit lookup and returns "0.00". This is why a value of 0.0
		// never gets a unit suffix.
		if (value.isNotValid()) {
			return "--"
		}
		if (value == 0.0) {
			return "0.00"
		}
		val v: Double = value ?: 0.toDouble()
		// The negative subpattern only contributes its "-" prefix, so negatives reuse the +0.00
		// digits. For example, -1234.5 with English units becomes "-1.23K".
		val df = DecimalFormat("+0.00;-#")
		// Absolute value is used so that negatives are scaled like positives. For example,
		// 1_500_000 in English becomes 1.5 and then "1.50M".
		return unit.firstOrNull { abs(v) >= it.first }?.let {
			if (showSign) {
				"${df.format(v / it.first)}${it.second}"
			} else {
				formatWithTwoScale(v / it.first).plus(it.second)
			}
		} ?: if (showSign) {
			df.format(v)
		} else {
			formatWithTwoScale(v)
		}
	}

	@JvmStatic
	@JvmOverloads
	fun formatValue(
		value: Int?,
		unit: List<Pair<Long, String>> = defaultUnit(),
		showSign: Boolean = false
	): String {
		if (value == null) {
			return "--"
		}
		if (value == 0) {
			return "0"
		}
		val v = value
		// Below the smallest unit an Int stays whole ("+999" or "999"). Once a unit applies, it
		// gets two decimals: 1500 in English becomes "1.50K".
		val df = DecimalFormat("+0;-#")
		return unit.firstOrNull { abs(v) >= it.first }?.let {
			if (showSign) {
				"${DecimalFormat("+0.00;-#").format(v.toDouble() / it.first)}${it.second}"
			} else {
				formatWithTwoScale(v.toDouble() / it.first).plus(it.second)
			}
		} ?: if (showSign) {
			df.format(v)
		} else {
			v.toString()
		}
	}

	@JvmStatic
	fun formatValue(value: Float?): String = formatValue(value?.toDouble())

	@JvmStatic
	fun formatValue(value: Long?): String = formatValue(value?.toDouble())

	@JvmStatic
	fun formatValue(value: String?): String = formatValue(value?.toDoubleOrNull())

	@JvmStatic
	@JvmOverloads
	fun formatPrice(data: Double?, showSign: Boolean = false): String {
		if (data.isNotValid()) {
			return "--"
		} else {
			val value = data ?: 0.0
			// Prices whose magnitude is under 0.5 get three decimals. For example, 0.1234 becomes
			// "0.123" and 12.3456 becomes "12.35".
			val scale = if (abs(value) >= 0.5) 2 else 3
			return when {
				// Zero returns the Double's own text, "0.0", not a padded "0.00".
				data == 0.0 -> data.toString()
				showSign -> {
					// The signed branch ignores scale and always shows two decimals.
					DecimalFormat(
						"+0.00;-#"
					).format(value)
				}
				else -> {
					// The unsigned branch formats the magnitude, so a negative price prints
					// without a minus sign.
					formatWithScale(abs(value), scale)
				}
			}
		}
	}

	@JvmStatic
	@JvmOverloads
	fun formatPercent(data: Double?, showSign: Boolean = false): String {
		if (data.isNotValid()) {
			return "--"
		} else {
			val value = data ?: 0.0
			// The input is a fraction. For example, 0.1234 becomes "12.34%", and zero becomes
			// "0.0%".
			return when {
				data == 0.0 -> data.toString()
				showSign -> DecimalFormat("+0.00;-#").format(value * 100)
				else -> formatWithTwoScale(value * 100)
			}.plus("%")
		}
	}

	@JvmStatic
	@JvmOverloads
	fun formatPercent(v: String?, withSign: Boolean = false): String = formatPercent(v?.toDoubleOrNull(), withSign)

	@JvmStatic
	@JvmOverloads
	fun formatPercentOriginal(data: Double?, withSign: Boolean = false): String = formatPercent(data?.div(100), withSign)

	@JvmStatic
	@JvmOverloads
	fun formatWithScale(data: Double?, scale: Int = 2): String =
		when {
			data.isNotValid() -> "--"
			data != null && data.isInfinite() -> "--"
			else -> {
				// BigDecimal(Double) rounds the exact binary value of the double, not its shortest
				// decimal text.
				BigDecimal(data ?: 0.0).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString()
			}
		}

	@JvmStatic
	fun formatWithOneScale(data: Double?): String = formatWithScale(data, 1)

	@JvmStatic
	fun formatWithOneScale(data: Float?): String = formatWithOneScale(data?.toDouble())

	@JvmStatic
	fun formatWithOneScale(data: String?): String = formatWithOneScale(data?.toDoubleOrNull())

	@JvmStatic
	fun formatWithTwoScale(data: Double?): String = formatWithScale(data, 2)

	@JvmStatic
	fun formatWithTwoScale(data: Float?): String = formatWithTwoScale(data?.toDouble())

	@JvmStatic
	fun formatWithTwoScale(data: String?): String = formatWithTwoScale(data?.toDoubleOrNull())

	@JvmStatic
	@JvmOverloads
	fun thousandToK(count: Int?, placeHolder: String? = null): String =
		when {
			count == null -> placeHolder ?: "--"
			// Counts up to and including 1000 print as they are, so 1000 gives "1000" and 1500
			// gives "1.5K". Negative counts always print plainly.
			count <= 1000 -> "$count"
			else -> "${DecimalFormat("0.0").format(count.toFloat() / 1000)}K"
		}

	@JvmStatic
	@BindingAdapter("formatPrice")
	fun formatPrice(view: TextView, price: Double?) {
		view.text = formatPrice(price)
	}

	@JvmStatic
	@BindingAdapter("formatPrice")
	fun formatPrice(view: TextView, price: String?) {
		view.text = formatPrice(price?.toDoubleOrNull())
	}

	@JvmStatic
	@BindingAdapter("formatPriceChange")
	fun formatPriceChange(view: TextView, price: Double?) {
		view.text = formatPrice(price, true)
	}

	@JvmStatic
	@BindingAdapter("setFormatThousand")
	fun formatThousand(view: TextView, value: Int?) {
		view.text = thousandToK(value)
	}

	@JvmStatic
	@BindingAdapter("formatPercent")
	fun formatPercent(tv: TextView, value: Double?) {
		tv.text = formatPercent(value)
	}

	@JvmStatic
	@BindingAdapter("formatPercentChange")
	fun formatPercentChange(tv: TextView, value: Double?) {
		tv.text = formatPercent(value, true)
	}

	@JvmStatic
	@BindingAdapter("formatValue")
	fun formatValue(view: TextView, value: Double?) {
		view.text = formatValue(value)
	}

	@JvmStatic
	@BindingAdapter("formatValue")
	fun formatValue(view: TextView, value: Float?) {
		// The Float, String and Long adapters convert to Double and reuse the Double adapter. The
		// Int adapter keeps the integer formatter, so small ints show no decimals.
		formatValue(view, value?.toDouble())
	}

	@JvmStatic
	@BindingAdapter("formatValue")
	fun formatValue(view: TextView, value: String?) {
		formatValue(view, value?.toDoubleOrNull())
	}

	@JvmStatic
	@BindingAdapter("formatValue")
	fun formatValue(view: TextView, value: Int?) {
		view.text = formatValue(value)
	}

	@JvmStatic
	@BindingAdapter("formatValue")
	fun formatValue(view: TextView, value: Long?) {
		formatValue(view, value?.toDouble())
	}

	@JvmStatic
	@BindingAdapter("formatValueWithSign")
	fun formatValueWithSign(view: TextView, value: Double?) {
		view.text = formatValue(value, showSign = true)
	}

	@JvmStatic
	@BindingAdapter("formatPercentOriginal")
	fun formatPercentOriginal(view: TextView, value: Double?) {
		view.text = formatPercentOriginal(value)
	}

	@JvmStatic
	@BindingAdapter("formatPercentOriginalChange")
	fun formatPercentOriginalChange(view: TextView, value: Double?) {
		view.text = formatPercentOriginal(value, true)
	}

	@JvmStatic
	@BindingAdapter("formatWithTwoScale")
	fun formatWithTwoScale(view: TextView, value: Double?) {
		view.text = formatWithTwoScale(value)
	}

	@JvmStatic
	@BindingAdapter("formatLevelScore")
	fun formatLevelScore(view: TextView, data: Double?) {
		view.text = if (data.isNotValid()) "--"
		else {
			// The value is rounded and capped at 10 before it fills the score string resource. For
			// example, 7.6 becomes 8 and 12.3 becomes 10.
			view.context.getString(R.string.format_text_score).format(min(data?.roundToInt() ?: 0, 10))
		}
	}

	@JvmStatic
	@BindingAdapter("formatFundNetWorth")
	fun formatFundNetWorth(view: TextView, data: Double?) {
		// Fund net worth always shows four decimals.
		view.text = if (data.isNotValid()) "--" else formatWithScale(data, 4)
	}

	@JvmStatic
	@BindingAdapter("formatValueNoPercent")
	fun formatValueNoPercent(view: TextView, data: Double?) {
		view.text =
			if (data.isNotValid()) "00.00" else formatValue(data?.times(100.toDouble()))
	}
}
