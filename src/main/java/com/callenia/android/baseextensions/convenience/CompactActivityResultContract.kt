/*
 * Wraps a fixed Intent in an ActivityResultContract with Unit input, so launch(Unit) always starts
 * that Intent and subclasses only implement parseResult.
 */
package com.callenia.android.baseextensions.convenience

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

/**
 * AndroidX默认的结果回调都是通过传入Any?的input生成intent, 为了方便启动时直接传入参数，让parseResult自己处理input
 *
 *   andoridx.activity.result.registerForActivityResult(contract,callback).launch(reqCode)
 */
abstract class CompactActivityResultContract<T>(private val intent: Intent) : ActivityResultContract<Unit, T>() {
  override fun createIntent(context: Context, input: Unit): Intent {
    return intent;
  }
}
