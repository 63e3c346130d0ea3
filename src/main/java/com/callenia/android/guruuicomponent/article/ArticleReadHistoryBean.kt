/*
 * Holds a post id, a timestamp and a string-to-int map that is filled from a Bundle and turned
 * back into one.
 */
package com.callenia.android.guruuicomponent.article

import android.os.Bundle

/**
 * 阅读进度
 */
class ArticleReadHistoryBean {

    var postId: Int? = null
    var timestamp: Long? = null

    private val offsets: HashMap<String, Int> = HashMap()

    fun setBundle(value: Bundle) {
        value.keySet().forEach {
            // Each key is read with getInt, so any value that is not an int is stored as 0.
            offsets[it] = value.getInt(it)
        }
    }

    fun getBundle(): Bundle = Bundle().apply {
        offsets.keys.forEach { key ->
            offsets[key]?.apply {
                putInt(key, this)
            }
        }
    }

}
