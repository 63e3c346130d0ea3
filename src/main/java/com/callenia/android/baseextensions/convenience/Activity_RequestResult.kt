/*
 * Gets an activity result without a launcher in the caller. A headless Fragment is added to the
 * activity. Once it reaches CREATED, it registers the contract and launches it, hands the parsed
 * result to onResult, and removes itself. generateActivityResultContract builds the contract,
 * turning resultCode and the returned Intent into T through the callback.
 */
package com.callenia.android.baseextensions.convenience

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

fun <T> Context.generateActivityResultContract(startIntent: Intent, callback: (resultCode: Int, resultIntent: Intent?) -> T): CompactActivityResultContract<T> {
  return object : CompactActivityResultContract<T>(startIntent) {
    override fun parseResult(resultCode: Int, intent: Intent?): T {
      return callback(resultCode, intent);
    }
  }
}

fun <T> FragmentActivity.startActivityForResult(
  contrast: CompactActivityResultContract<T>,
  onResult: (T) -> Unit,
) {
  val fragment = Fragment()
  // Every call uses this same tag, so several pending requests leave several fragments under one
  // tag until each result arrives.
  val tag = "fragmentForResult"
  this.supportFragmentManager.beginTransaction()
    .add(fragment, tag)
    .commitAllowingStateLoss()
  fragment.lifecycleScope.launchWhenCreated {
    val requestContract: ActivityResultLauncher<Unit> = fragment.registerForActivityResult(contrast) {
      onResult.invoke(it)
      this@startActivityForResult.supportFragmentManager.beginTransaction()
        .remove(fragment)
        .commitAllowingStateLoss()
    }
    // The contract ignores the Unit input and always returns the stored intent.
    requestContract.launch(Unit)
  }
}

fun <T> Fragment.startActivityForResult(
  contrast: CompactActivityResultContract<T>,
  onResult: (T) -> Unit,
) {
  requireActivity().startActivityForResult(contrast, onResult)
}
