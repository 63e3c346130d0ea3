package com.callenia.android.baseextensions.extensions

import android.text.Spannable
import android.text.SpannableString
import android.util.Log
import com.callenia.android.baseextensions.tools.ContextProvider

fun Int.formatStringWithSpan(values: List<Any>, vararg span: (id: Int) -> Any): SpannableString? {
    return runCatching {
        // Null when no context is available, the resource is missing, or formatting throws;
        // failures are logged, not rethrown.
        ContextProvider.context?.getString(this)?.formatStringWithSpan(values, *span)
    }.onFailure {
        Log.w("CatchAll", it)
    }.getOrNull()
}

/**
 * 给指定参数进行变色，可类比 [String.format], 只是变色字符串时用的是 [String] 类型的反斜杠语法，占位时请使用 %{number}$s，例如 %1$s，%2$s。。。 这样子。
 *
 * @param values 需要填充的字符串
 * @param span 返回要变色的索引和对应的Span对象
 */
fun String.formatStringWithSpan(
    values: List<Any>, vararg span: (id: Int) -> Any
): SpannableString {
    val format = String.format(this, *values.toTypedArray())

    val spannableString = SpannableString(format)
    // Each entry pairs a zero-based value index with the inclusive range its text occupies in the
    // formatted string; ranges are computed from this template, not from format.
    this.findReplaceRange(values).forEach {
        // Every span factory runs once per placeholder, so each placeholder gets a fresh span
        // object; one instance reused across setSpan calls would only mark its last range.
        span.forEach { span ->
            spannableString.setSpan(span(it.first), it.second.first, it.second.last + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }
    return spannableString
}

fun Int.findReplaceRange(values: List<Any>): List<Pair<Int, IntRange>>? {
    return runCatching {
        ContextProvider.context?.getString(this)?.findReplaceRange(values)
    }.onFailure {
        Log.w("CatchAll", it)
    }.getOrNull()
}

/**
 * 寻找在[this],字符串模版中使用【%{number}s】进行占位的参数对应的范围。
 *
 * @param values 使用到的占位时传入的字符串
 * @return 参数index对应的 start的index，end的 Index
 */
fun String.findReplaceRange(values: List<Any>): List<Pair<Int, IntRange>> {
    val toReturn = mutableListOf<Pair<Int, IntRange>>()
    // 匹配形如 %1$s、%2$d 的位置占位符
    val pattern = "%(\\d+)\\$((?:\\d+)?[sd])"
    val regexPlaceholder = pattern.toRegex()

    // 开始智能替换，每次偏移一次，下一个要寻找的占位位置index
    var nextSize = 0
    regexPlaceholder.findAll(this).map {
        it.groups.toList()
    }.forEach { group ->
        // 占位格式
        val placeholder = group.firstOrNull() ?: return@forEach

        // 占位的字符长度
        val placeholderLength = placeholder.value.length

        // 参数取第几个
        val valuePosition = group[1]?.value?.toIntOrNull() ?: return@forEach
        // 是数字还是字符串
        val valueType = group[2]?.value ?: return@forEach

        // 替换的字符串长度，参数缺失时为 0
        val replacementLength = values.getOrNull(valuePosition - 1)?.let { ("%$valueType").format(it).length } ?: 0

        // 开始替换的index
        val start = placeholder.range.first - nextSize

        // 下一个占位格式index
        nextSize += placeholderLength - replacementLength

        // A missing value gives replacementLength 0, so the range is empty (start to start - 1)
        // and setSpan receives equal start and end.
        toReturn += (valuePosition - 1) to IntRange(start, start + replacementLength - 1)
    }
    return toReturn
}
