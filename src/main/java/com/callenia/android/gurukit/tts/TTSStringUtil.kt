/*
 * Prepares text for synthesis by replacing emoji surrogate characters with spaces and splitting
 * the result into short segments. split() cuts at sentence-ending marks first, then cuts any
 * sentence longer than 150 UTF-8 bytes at clause marks and into 100-character chunks, dropping
 * blank or punctuation-only pieces. separatedText does the cutting and keeps a piece only when it
 * holds a CJK ideograph, ASCII letter or digit, merging symbol-only pieces into neighbours. The
 * last segment is flagged true so the player can tell when a whole input has been spoken.
 */
package com.callenia.android.gurukit.tts

import android.text.TextUtils
import java.util.regex.Pattern
import kotlin.math.ceil
import kotlin.math.min

object TTSStringUtil {
    /**
     * 切割文本，过滤emoji
     */
    fun split(text: String): List<Pair<String, Boolean>> {

        val results = mutableListOf<Pair<String, Boolean>>()

        filterEmoji(text).run {
            separatedText(this, "。！？!?").forEach { sentence ->

                // 超过最大内容长度
                if (sentence.toByteArray().size > 150) {

                    // 按小分割找到符合的分词【、，；,;】
                    separatedText(sentence, "、，；,;")
                        .forEach {
                            // 手动根据长度切割
                            for (itemIndex in 0 until ceil(it.length / 100f).toInt()) {
                                // Example: a 250-character clause gives ceil(2.5) = 3 chunks,
                                // [0,100), [100,200) and [200,250). The size test counts UTF-8
                                // bytes, so 51 CJK characters (3 bytes each) already exceed 150,
                                // while chunking counts characters.
                                val substring = it.substring(
                                    itemIndex * 100,
                                    min(it.length, (itemIndex + 1) * 100)
                                )
                                if (!isEmpty(substring) && !isPunt(substring)) {
                                    results.add(substring to false)
                                }
                            }
                        }
                } else if (!isEmpty(sentence) && !isPunt(sentence)) {
                    // 小段直接加入
                    results.add(sentence to false)
                }
            }
        }

        // Only the final segment of the whole input is marked true; an input yielding no segments
        // returns an empty list.
        if (results.isNotEmpty()) {
            results.lastIndex.let {
                results[it] = results[it].copy(second = true)
            }
        }
        return results
    }

    // 是否全部由标点符号组成
    private fun isPunt(str: String) = Pattern
        .compile("\\p{Punct}+")
        .matcher(str)
        .run { matches() }

    /**
     * True if any argument is blank after trimming characters up to and including the space
     * character.
     */
    private fun isEmpty(vararg str: String): Boolean {
        for (s in str) {
            if (s.trim { it <= ' ' }.isEmpty()) {
                return true
            }
        }
        return false
    }

    /**
     * Matches one CJK ideograph, ASCII letter or digit; a piece without any counts as symbols
     * only.
     */
    private val sectionRegex = Pattern.compile("[\u4e00-\u9fa5]|[A-Z]|[a-z]|[0-9]")
    private fun separatedText(text: String, split: String): List<String> {
        val results = mutableListOf<String>()
        var sectionStart = 0
        for (i in text.indices) {
            val content = text.substring(i, i + 1)
            // At a delimiter, the piece since sectionStart including the delimiter is kept only if
            // it has a letter, ideograph or digit; otherwise sectionStart stays put and the
            // symbols join the next piece. With split "！", "好！！嗯" gives "好！", then the lone "！" is
            // not kept, and the end yields "！嗯".
            if (split.contains(content)) {
                "${text.substring(sectionStart, i + 1)}"
                    .run {
                        if (sectionRegex.matcher(this).find()) {
                            // 筛选特殊字符
                            results.add(this)
                            sectionStart = i + 1
                        }
                    }
            }

            // 最后漏切割
            if (i + 1 == text.length && !split.contains(content)) {
                "${text.substring(sectionStart, i + 1)}"
                    .run {
                        // The remainder after the last delimiter is appended to the previous piece
                        // when it holds only symbols, or dropped if no piece exists; a text ending
                        // in a delimiter skips this step, so "好。。" returns only "好。".
                        if (!sectionRegex.matcher(this).find()) {
                            // 筛选特殊字符
                            if (results.isNotEmpty()) {
                                val last = results.lastIndex
                                results[last] = results[last] + this
                            }
                        } else {
                            results.add(this)
                        }
                    }
            }

        }

        return results
    }

    // emoji筛选只根据UTF16编码 U + D800 ~ U + DBFF and U + DC00 ~ U + DFFF
    private fun filterEmoji(source: String, slipStr: String = " "): String {
        // An empty source is returned as is; otherwise each match is replaced by slipStr, a space
        // by default, so removed emoji still leave a gap between words.
        return if (!TextUtils.isEmpty(source)) {
            val regex =
                "[\\ud800\\udc00-\\udbff\\udfff\\ud800-\\udfff]"
            source.replace(regex.toRegex(), slipStr)
        } else {
            source
        }
    }
}
