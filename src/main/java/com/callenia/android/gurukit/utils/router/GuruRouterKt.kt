/*
 * Declares an empty class with no members.
 */
package com.callenia.android.gurukit.utils.router

class GuruRouterKt
