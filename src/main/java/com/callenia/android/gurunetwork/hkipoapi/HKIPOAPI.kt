/*
 * Defines request classes for IPO endpoints, each subclassing API with its response model as the
 * type argument. GetAgent and GetPublishedData give a fixed path plus a parameter map. IPOMargin
 * instead overrides route with a GET route built from its arguments.
 */
package com.callenia.android.gurunetwork.hkipoapi

import com.callenia.android.gurunetwork.hkipoapi.model.HKIPOMargin
import com.callenia.android.gurunetwork.hkipoapi.model.InstitutionProjectsModel
import com.callenia.android.gurunetwork.hkipoapi.model.NewStockPublishedDataModel
import com.callenia.android.gurunetwork.networking.API
import com.callenia.android.gurunetwork.networking.Route

class HKIPOAPI {


    /**
     * Both entries are always present, and id keeps its Int type because the map values are Any.
     */
    class GetAgent(val type: String, val id: Int) : API<InstitutionProjectsModel>() {
        override val path: String
            get() = "/hkipo/ipo/agent"
        override val parameters: Map<String, Any>?
            get() = mapOf("type" to type,
                    "id" to id)
    }

    /*
IPO认购
 */
    class IPOMargin(market: String, code: String) : API<HKIPOMargin>() {
        /**
         * The arguments fill the path segments directly, e.g. market "HK" and code "00700" give
         * "/hkipo/ipo/margin/HK/00700".
         */
        override val route: Route.GET = Route.GET("/hkipo/ipo/margin/$market/$code")
    }

    /*
IPO打新
 */
    class GetPublishedData(val market: String, val code: String) : API<NewStockPublishedDataModel>() {
        override val path: String
            get() = "/hkipo/ipo/published-data"
        /**
         * The map narrows its value type to String.
         */
        override val parameters: Map<String, String>?
            get() = mapOf("market" to market,
                    "code" to code)
    }
}
