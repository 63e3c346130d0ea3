/*
 * Completion callback for the settings upload. It discards the result, so neither success nor
 * failure of the upload has any effect.
 */
package com.callenia.android.gurukit.stockdetail.indicatorsetting.viewmodel

import com.callenia.android.gurunetwork.networking.GuruRequestError
import com.github.kittinunf.result.Result

internal object UploadIndicatorSettingsCallback : (Result<Unit, GuruRequestError>) -> Unit {
    override fun invoke(it: Result<Unit, GuruRequestError>) {
        // Ignore result
    }
}
