/*
 * Keeps a per-market feature configuration fetched from the HQ API and answers whether features
 * are enabled for a given market. Refresh requests come from the app returning to the foreground
 * and from default-network changes, and they all go into one subject. That subject is debounced
 * for one second, and each surviving event runs update() on the main thread. A successful response
 * replaces the list held in observableMarketConfig, which every lookup reads. A top-level String
 * helper maps a market code to a fixed axis maximum.
 */
package com.callenia.android.gurukit.stock.manager

import android.content.Context
import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ProcessLifecycleOwner
import com.callenia.android.gurukit.utils.ContextProvider
import com.callenia.android.gurunetwork.genericmodel.GuruStock
import com.callenia.android.gurunetwork.hqapi.HQAPI
import com.callenia.android.gurunetwork.hqapi.model.MarketConfig
import com.callenia.android.gurunetwork.networking.GuruRequest
import com.github.kittinunf.result.success
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Kotlin runs the init block on first access to this object, so refreshes only start once some
 * code touches MarketManager.
 */
object MarketManager : DefaultLifecycleObserver {

    /**
     * Holds null until the first successful fetch, so every lookup below returns false before
     * then. When the list has duplicate entries for one market, the first entry wins because
     * lookups use firstOrNull.
     */
    val observableMarketConfig: MutableLiveData<List<MarketConfig>> = MutableLiveData()
    /**
     * All refresh triggers feed this subject, so they share one debounce.
     */
    private var updateSubject = PublishSubject.create<Unit>()

    /**
     * Called by ProcessLifecycleOwner when the app as a whole resumes, not per activity.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        updateSubject.onNext(Unit)
    }

    init {
        // If ContextProvider.context is null, the safe calls skip network registration and only
        // lifecycle events can trigger refreshes.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        try {
            // Refresh the market config whenever the default network changes.
            (ContextProvider.context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)?.also {
                // onAvailable fires when a new default network connects. onLinkPropertiesChanged
                // fires when its addresses or routes change.
                it.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
                    override fun onLinkPropertiesChanged(
                        network: Network,
                        linkProperties: LinkProperties
                    ) {
                        updateSubject.onNext(Unit)
                    }

                    override fun onAvailable(network: Network) {
                        updateSubject.onNext(Unit)
                    }
                })
            }
        } catch (e: Throwable) {
            // Covers exceptions such as a SecurityException when the network-state permission is
            // missing. Lifecycle-driven refreshes still work in that case.
            Log.w("CatchAll", e)
        }
        // throttleWithTimeout emits an item only after one second without a newer one. For
        // example, a resume followed 300 ms later by a network change produces a single update()
        // call.
        updateSubject
            .throttleWithTimeout(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { update() }
    }

    /**
     * Can also be called directly to force a fetch. Failed results are ignored and leave the
     * previous config in place.
     */
    fun update() {
        GuruRequest.callback<List<MarketConfig>>(HQAPI.GetMarketConfig()) {
            it.success {
                // Assigning value instead of calling postValue assumes this callback runs on the
                // main thread.
                observableMarketConfig.value = it
            }
        }
    }

    /**
     * The body is empty, so calling it only forces the object's initializer to run.
     */
    fun setup() {
    }

    /**
     * Like the other private Market overloads, this returns false for a null market, a missing
     * config list or a market with no entry.
     */
    private fun isQuotationEnabled(market: GuruStock.Market?): Boolean {
        val market = market ?: return false
        return observableMarketConfig.value?.firstOrNull { it.market == market }?.isQuotationEnabled ?: false
    }

    fun isQuotationEnabled(marketString: String?): Boolean {
        // The name match ignores case, so "hk" and "HK" find the same enum constant. A null or
        // unknown string gives a null market and therefore false.
        val market = GuruStock.Market.values().firstOrNull { it.name.equals(marketString?.uppercase(), true) }
        return isQuotationEnabled(market)
    }

    fun isRealtime(market: GuruStock.Market?): Boolean {
        val market = market ?: return false
        return observableMarketConfig.value?.firstOrNull { it.market == market }?.isRealTime ?: false
    }

    fun isRealtime(marketString: String?): Boolean {
        val market = GuruStock.Market.values().firstOrNull { it.name.equals(marketString?.uppercase(), true) }
        return isRealtime(market)
    }

    /**
     * Only isIndex == true reads the index-specific flag. Both null and false read the ordinary
     * stock flag, and a missing entry or flag falls back to false.
     */
    private fun isMinuteLineEnabled(market: GuruStock.Market?, isIndex: Boolean? = null): Boolean {
        val market = market ?: return false
        return observableMarketConfig.value?.firstOrNull { it.market == market }.let {
            if (isIndex == true) {
                it?.isIndexMinuteLineEnabled
            } else {
                it?.isMinuteLineEnabled
            }
        } ?: false
    }

    fun isMinuteLineEnabled(marketString: String?, isIndex: Boolean? = null): Boolean {
        val market = GuruStock.Market.values().firstOrNull { it.name.equals(marketString?.uppercase(), true) }
        return isMinuteLineEnabled(market, isIndex)
    }

    private fun isMainCandleEnabled(market: GuruStock.Market?, isIndex: Boolean? = null): Boolean {
        val market = market ?: return false
        return observableMarketConfig.value?.firstOrNull { it.market == market }.let {
            if (isIndex == true) {
                it?.isIndexMainCandleEnabled
            } else {
                it?.isMainCandleEnabled
            }
        } ?: false
    }

    fun isMainCandleEnabled(marketString: String?, isIndex: Boolean? = null): Boolean {
        val market = GuruStock.Market.values().firstOrNull { it.name.equals(marketString?.uppercase(), true) }
        return isMainCandleEnabled(market, isIndex)
    }

    private fun isExtendCandleEnabled(market: GuruStock.Market?, isIndex: Boolean? = null): Boolean {
        val market = market ?: return false
        return observableMarketConfig.value?.firstOrNull { it.market == market }.let {
            if (isIndex == true) {
                it?.isIndexExtendCandleEnabled
            } else {
                it?.isExtendCandleEnabled
            }
        } ?: false
    }

    fun isExtendCandleEnabled(marketString: String?, isIndex: Boolean? = null): Boolean {
        val market = GuruStock.Market.values().firstOrNull { it.name.equals(marketString?.uppercase(), true) }
        return isExtendCandleEnabled(market, isIndex)
    }

    /**
     * The PreRight and AfterRight checks follow the same lookup path but have no index variant.
     */
    private fun isMainCandlePreRightEnable(market: GuruStock.Market?): Boolean {
        val market = market ?: return false
        return observableMarketConfig.value?.firstOrNull { it.market == market }?.isMainCandlePreRightEnable ?: false
    }

    fun isMainCandlePreRightEnable(marketString: String?): Boolean {
        val market = GuruStock.Market.values().firstOrNull { it.name.equals(marketString?.uppercase(), true) }
        return isMainCandlePreRightEnable(market)
    }

    private fun isMainCandleAfterRightEnable(market: GuruStock.Market?): Boolean {
        val market = market ?: return false
        return observableMarketConfig.value?.firstOrNull { it.market == market }?.isMainCandleAfterRightEnable ?: false
    }

    fun isMainCandleAfterRightEnable(marketString: String?): Boolean {
        val market = GuruStock.Market.values().firstOrNull { it.name.equals(marketString?.uppercase(), true) }
        return isMainCandleAfterRightEnable(market)
    }

    private fun isExtendCandlePreRightEnable(market: GuruStock.Market?): Boolean {
        val market = market ?: return false
        return observableMarketConfig.value?.firstOrNull { it.market == market }?.isExtendCandlePreRightEnable ?: false
    }

    fun isExtendCandlePreRightEnable(marketString: String?): Boolean {
        val market = GuruStock.Market.values().firstOrNull { it.name.equals(marketString?.uppercase(), true) }
        return isExtendCandlePreRightEnable(market)
    }

    private fun isExtendCandleAfterRightEnable(market: GuruStock.Market?): Boolean {
        val market = market ?: return false
        return observableMarketConfig.value?.firstOrNull { it.market == market }?.isExtendCandleAfterRightEnable ?: false
    }

    fun isExtendCandleAfterRightEnable(marketString: String?): Boolean {
        val market = GuruStock.Market.values().firstOrNull { it.name.equals(marketString?.uppercase(), true) }
        return isExtendCandleAfterRightEnable(market)
    }
}

/**
 * Lowercasing with Locale.ENGLISH keeps the match independent of the device locale. "HK" gives
 * 331, "us" gives 391, and any other code, including an empty string, gives 241.
 */
fun String.stockAxisMaximum(): Int {
    return when (lowercase(Locale.ENGLISH)) {
        "hk" -> 330 + 1
        "us" -> 390 + 1
        else -> 240 + 1
    }
}
