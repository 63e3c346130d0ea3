// Stand-in for PrivacySentry's privacy_proxy (not served by any registry): calls the real TelephonyManager.
package com.yl.lib.privacy_proxy

import android.telephony.TelephonyManager

open class PrivacyTelephonyProxy {
    object TelephonyProxy {
        @JvmStatic
        fun getNetworkOperator(manager: TelephonyManager): String? = manager.networkOperator
    }
}
