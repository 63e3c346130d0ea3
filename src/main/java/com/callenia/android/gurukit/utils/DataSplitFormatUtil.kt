/*
 * Divides an amount by a fixed unit that the caller chooses through DataFormatType, regardless of
 * how large the value is. formatUnit returns the matching suffix, so callers pair a value string
 * with formatUnit for the same type. MEDIUM and SMALL switch divisor and suffix by GuruI18n's
 * client language at each call. LARGE always divides by 10^12, and only its suffix changes with
 * language.
 */
package com.callenia.android.gurukit.utils

import com.callenia.android.baseextensions.extensions.isNotValid
import com.callenia.android.gurukit.utils.i18n.GuruI18n
import java.text.DecimalFormat
import kotlin.jvm.JvmStatic

object DataSplitFormatUtil {
	/**
	 * Callers choose the size class here; the formatters never infer it from the value.
	 */
	enum class DataFormatType {
		LARGE,
		MEDIUM,
		SMALL
	}

	enum class DataFormatCnUnit constructor(val unit: Pair<Long, String>) {
		TRILLION(1_000_000_000_000L to "万亿"),
		HUNDRED_MILLION(100_000_000L to "亿"),
		TEN_THOUSAND(10_000L to "万")
	}

	/**
	 * This English set stops at millions, so SMALL in English never scales by thousands.
	 */
	enum class DataFormatEnUnit constructor(val unit: Pair<Long, String>) {
		TRILLION(1_000_000_000_000L to "T"),
		BILLION(1_000_000_000L to "B"),
		MILLION(1_000_000L to "M")
	}

	@JvmStatic
	fun formatValue(value: Double?, formatType: DataFormatType): Double? =
		when {
			value.isNotValid() -> null
			else -> {
				val unit = when (formatType) {
					DataFormatType.LARGE -> DataFormatEnUnit.TRILLION.unit.first
					// The divisor for MEDIUM is 10^9 in English and 10^8 otherwise. For example,
					// 150_000_000 gives 0.15 in English and 1.5 otherwise.
					DataFormatType.MEDIUM -> if (GuruI18n.clientLang == GuruI18n.Language.ENGLISH) DataFormatEnUnit.BILLION.unit.first else DataFormatCnUnit.HUNDRED_MILLION.unit.first
					DataFormatType.SMALL -> if (GuruI18n.clientLang == GuruI18n.Language.ENGLISH) DataFormatEnUnit.MILLION.unit.first else DataFormatCnUnit.TEN_THOUSAND.unit.first
				}
				(value ?: 0.0) / unit
			}
		}

	@JvmStatic
	fun formatValue(value: Long?, formatType: DataFormatType): Double? = formatValue(value?.toDouble(), formatType)

	@JvmStatic
	fun formatValueString(value: Double?, formatType: DataFormatType): String =
		DataFormatUtil.formatWithTwoScale(formatValue(value, formatType))

	@JvmStatic
	fun formatValueString(value: Float?, formatType: DataFormatType): String =
		DataFormatUtil.formatWithTwoScale(formatValue(value?.toDouble(), formatType))

	@JvmStatic
	fun formatValueString(value: Long?, formatType: DataFormatType): String =
		DataFormatUtil.formatWithTwoScale(formatValue(value?.toDouble(), formatType))

	@JvmStatic
	fun formatValueWithSign(value: Double?, formatType: DataFormatType): String =
		when {
			// Invalid and zero inputs both give "0.0" here rather than a placeholder.
			value.isNotValid() || value == 0.0 -> "0.0"
			else -> {
				val df = DecimalFormat("+0.00;-#")
				// Positives get a "+" prefix and negatives reuse the same two-decimal digits. For
				// example, MEDIUM in Chinese turns -150_000_000 into "-1.50".
				df.format(formatValue(value, formatType))
			}
		}

	@JvmStatic
	fun formatValueWithSign(value: Long?, formatType: DataFormatType): String = formatValueWithSign(value?.toDouble(), formatType)

	@JvmStatic
	fun formatUnit(formatType: DataFormatType): String {
		// Each branch must mirror the divisor choice in formatValue, or the suffix would not match
		// the scaled number.
		return when (formatType) {
			DataFormatType.LARGE -> if (GuruI18n.clientLang == GuruI18n.Language.ENGLISH)
				DataFormatEnUnit.TRILLION.unit.second else DataFormatCnUnit.TRILLION.unit.second
			DataFormatType.MEDIUM -> if (GuruI18n.clientLang == GuruI18n.Language.ENGLISH)
				DataFormatEnUnit.BILLION.unit.second else DataFormatCnUnit.HUNDRED_MILLION.unit.second
			DataFormatType.SMALL -> if (GuruI18n.clientLang == GuruI18n.Language.ENGLISH)
				DataFormatEnUnit.MILLION.unit.second else DataFormatCnUnit.TEN_THOUSAND.unit.second
		}
	}
}
