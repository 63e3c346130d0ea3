/*
 * Chooses the customer service code from the network's special platform, computed once when first
 * initialized.
 */
package com.callenia.android.gurukit.messagecenter

import com.callenia.android.gurunetwork.networking.GuruNetwork
import com.callenia.android.gurunetwork.networking.SpecialPlatform

val customServiceCode = when (GuruNetwork.specialPlatform) {
    SpecialPlatform.DiaoYan -> "SCE00012714"
    else -> "SCE00009466"
}
