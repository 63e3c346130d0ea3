/*
 * Lists article search scopes, each paired with its lowercase string value.
 */
package com.callenia.android.gurunetwork.feedsflowmodel

enum class SearchArticleType(val type: String) {
    ALL("all"),
    TITLE("title")
}
