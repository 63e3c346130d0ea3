/*
 * Declares the ad service endpoints as nested request types, each an API typed with its response
 * model, a GET route and, where needed, query parameters. Seven of them return lists of AdModel;
 * the others decode to dedicated models. Callers construct one object per request, and constructor
 * arguments become the parameter values.
 */
package com.callenia.android.gurunetwork.adapi

import com.callenia.android.gurunetwork.adapi.model.AdModel
import com.callenia.android.gurunetwork.adapi.model.DiaoYanAdModel
import com.callenia.android.gurunetwork.adapi.model.FloatAdType
import com.callenia.android.gurunetwork.adapi.model.GuideImageBean
import com.callenia.android.gurunetwork.adapi.model.MemberFloatAdModel
import com.callenia.android.gurunetwork.adapi.model.PopAdModel
import com.callenia.android.gurunetwork.adapi.model.PopAdType
import com.callenia.android.gurunetwork.adapi.model.SplashAdModel
import com.callenia.android.gurunetwork.networking.API
import com.callenia.android.gurunetwork.networking.Route
import com.callenia.android.gurunetwork.networking.TargetType

sealed class AdAPI : TargetType {

    class GetVIPRecommendAd : API<List<AdModel>>() {
        override val route: Route.GET = Route.GET("/adapi/ad/vip-recommend")

    }

    class GetMyPortfolioAd : API<List<AdModel>>() {
        override val route: Route.GET = Route.GET("/adapi/ad/portfolio-mine")

    }

    class GetFollowedPortfolioAd : API<List<AdModel>>() {
        override val route: Route.GET = Route.GET("/adapi/ad/portfolio-focus")

    }

    class GetTelegramAd : API<List<AdModel>>() {
        override val route: Route.GET = Route.GET("/adapi/ad/web")

        /**
         * Fixed showType filter; no caller input is taken.
         */
        override val parameters: Map<String, Int> = mapOf("showType" to 10)
    }

    class GetUserCenterAdBanner : API<List<AdModel>>() {
        override val route: Route.GET = Route.GET("/adapi/ad/user-center-banner")
    }

    /** 用于获取全屏启动广告 */
    class GetSplashAd(appVersion: Int?, systemVersion: Int?) : API<SplashAdModel>() {
        override val route: Route.GET = Route.GET("/adapi/ad/load")

        /**
         * Either version may be null; the map keeps null-valued keys rather than dropping them.
         */
        override val parameters: Map<String, Int?> =
            mapOf("av" to appVersion, "sv" to systemVersion)
    }

    class GetArticleAd2(postId: Int) : API<List<AdModel>>() {
        override val route: Route.GET = Route.GET("/adapi/ad/app")
        override val parameters: Map<String, Int> = mapOf("pid" to postId)
    }

    class GetDiaoYanSplashAd : API<List<DiaoYanAdModel>>() {
        /**
         * The type filter is written into the route's query string instead of the parameters map,
         * unlike the other requests here.
         */
        override val route: Route.GET = Route.GET("/ad-flow-api/client/advertisements?type=1")
    }

    class GetPopAd(popAdType: PopAdType) : API<PopAdModel>() {
        override val route: Route.GET = Route.GET("/adapi/ad/alert")
        /**
         * The value comes from the enum's type property and is typed nullable.
         */
        override val parameters: Map<String, String?> = mapOf("type" to popAdType.type)
    }

    class GetTopicDetailAd(topicId: Int?) : API<List<AdModel>>() {
        override val route: Route.GET = Route.GET("/adapi/ad/topic")
        /**
         * A null topicId is still placed in the map under its key.
         */
        override val parameters: Map<String, Int?> = mapOf("topicId" to topicId)
    }

    class GetFloatAd(type: FloatAdType) : API<MemberFloatAdModel>() {
        override val route: Route.GET = Route.GET("/adapi/ad/float")
        /**
         * Uses the float type's param property as the type value.
         */
        override val parameters: Map<String, String?> = mapOf("type" to type.param)
    }


    /**
     * No parameters; returns the guide image list from the lead route.
     */
    class GetGuidePics : API<List<GuideImageBean>>() {
        override val route: Route.GET = Route.GET("/adapi/ad/lead")
    }

}
