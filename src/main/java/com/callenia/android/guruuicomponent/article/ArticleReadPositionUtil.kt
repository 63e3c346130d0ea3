/*
 * Saves and restores the scroll position of a nested scroll layout for each post id, keeping all
 * entries in one map stored under a single preferences key. save reads that map, puts an entry
 * with the current time and the layout's scroll bundle, trims the map and writes it back. restore
 * looks up the post's entry and hands its bundle back to the layout.
 */
package com.callenia.android.guruuicomponent.article

import android.os.Bundle
import com.callenia.android.baseextensions.manager.SharedPreferencesManager
import com.qmuiteam.qmui.nestedScroll.QMUIContinuousNestedScrollLayout

/**
 * 记录每篇文章的阅读位置
 */
internal object ArticleReadPositionUtil {

    private const val ARTICLE_POSITION = "article_position"
    private const val MAX_SIZE = 100

    fun save(coordinatorLayout: QMUIContinuousNestedScrollLayout?, postId: Int?) {
        coordinatorLayout ?: return
        postId ?: return
        val map = SharedPreferencesManager.get<MutableMap<Int, ArticleReadHistoryBean>?>(
            key = ARTICLE_POSITION,
        ) ?: HashMap()
        map[postId] = ArticleReadHistoryBean().apply {
            this.postId = postId
            this.timestamp = System.currentTimeMillis()
            this.setBundle(value = Bundle().apply {
                coordinatorLayout.saveScrollInfo(this)
            })
        }
        //防止出现太多条数据
        trimToSize(map)

        SharedPreferencesManager.set(ARTICLE_POSITION, map)
    }

    fun restore(coordinatorLayout: QMUIContinuousNestedScrollLayout?, postId: Int?) {
        coordinatorLayout ?: return
        postId ?: return
        val map = SharedPreferencesManager.get<Map<Int, ArticleReadHistoryBean>?>(
            key = ARTICLE_POSITION,
        )
        // Does nothing when no map is stored or this post has no entry.
        map?.get(postId)?.apply {
            coordinatorLayout.restoreScrollInfo(getBundle())
        }
    }

    private fun trimToSize(map: MutableMap<Int, ArticleReadHistoryBean>) {
        if (map.size > MAX_SIZE) {
            // Sorts entries by timestamp with the oldest first; with 103 entries the first 3 are
            // removed, leaving 100.
            map.values.sortedBy {
                it.timestamp
            }.apply {
                take(
                    this.size - MAX_SIZE
                ).forEach {
                    map.remove(it.postId)
                }
            }
        }
    }
}
