/*
 * Lists the feed item kinds as singleton objects of one sealed class, so a `when` over
 * `FeedsFlowType` can be checked for exhaustiveness. Every object except `Unknown` is
 * `@Serializable` with a fixed `@SerialName`. kotlinx.serialization therefore encodes each one as
 * that string in the polymorphic type discriminator, and decoding maps the same string back to the
 * same object instance. Each of those objects stores its wire string once, in a `const
 * serialName`, and reads it in two places: the annotation and the `name` property. `Unknown` has
 * no annotation and no constant, and carries only its `name`.
 */
package com.callenia.android.gurunetwork.feedsflowmodel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All feeds flow item types.
 */
@Serializable
sealed class FeedsFlowType {
    /**
     * Each serializable object sets this to its own `serialName`, so `name` and the serialized
     * discriminator always match. `Unknown` is the one object whose `name` ("unknown") is not
     * backed by a serial name.
     */
    abstract val name: String

    /**
     * Every serializable entry follows this pattern. A new entry needs a distinct `serialName`,
     * because two subclasses with the same serial name clash in the sealed class serializer. The
     * value must also equal the string the other side sends, since decoding matches it exactly.
     */
    @Serializable
    @SerialName(AbnormalChangeStocks.serialName)
    object AbnormalChangeStocks : FeedsFlowType() {
        const val serialName = "abnormalChangeStocks"
        /**
         * Reusing `serialName` means that editing this one string changes both the wire value and
         * `name` together.
         */
        override val name = serialName
    }

    @Serializable
    @SerialName(ActiveRoadshows.serialName)
    object ActiveRoadshows : FeedsFlowType() {
        const val serialName = "activeRoadshows"
        override val name = serialName
    }

    @Serializable
    @SerialName(Activity.serialName)
    object Activity : FeedsFlowType() {
        const val serialName = "activity"
        override val name = serialName
    }

    @Serializable
    @SerialName(Article.serialName)
    object Article : FeedsFlowType() {
        const val serialName = "article"
        override val name = serialName
    }

    @Serializable
    @SerialName(Banners.serialName)
    object Banners : FeedsFlowType() {
        const val serialName = "banners"
        override val name = serialName
    }

    @Serializable
    @SerialName(Contents.serialName)
    object Contents : FeedsFlowType() {
        const val serialName = "contents"
        override val name = serialName
    }

    /**
     * The wire value is all lowercase ("chatroom"), not the camel case the object name would
     * suggest. Matching is case-sensitive, so it must stay in this exact form.
     */
    @Serializable
    @SerialName(ChatRoom.serialName)
    object ChatRoom : FeedsFlowType() {
        const val serialName = "chatroom"
        override val name = serialName
    }

    @Serializable
    @SerialName(Comment.serialName)
    object Comment : FeedsFlowType() {
        const val serialName = "comment"
        override val name = serialName
    }

    /**
     * The object is named `CoreAssert`, but its serialized value is "coreAsset". Code refers to
     * the object name, while JSON carries the string.
     */
    @Serializable
    @SerialName(CoreAssert.serialName)
    object CoreAssert : FeedsFlowType() {
        const val serialName = "coreAsset"
        override val name = serialName
    }

    @Serializable
    @SerialName(DiagnoseStock.serialName)
    object DiagnoseStock : FeedsFlowType() {
        const val serialName = "diagnoseStock"
        override val name = serialName
    }

    @Serializable
    @SerialName(Entrances.serialName)
    object Entrances : FeedsFlowType() {
        const val serialName = "entrances"
        override val name = serialName
    }

    @Serializable
    @SerialName(FeaturedSubject.serialName)
    object FeaturedSubject : FeedsFlowType() {
        const val serialName = "featuredSubject"
        override val name = serialName
    }

    @Serializable
    @SerialName(HotHomeBanner.serialName)
    object HotHomeBanner : FeedsFlowType() {
        const val serialName = "hotHomeBanner"
        override val name = serialName
    }

    @Serializable
    @SerialName(HotSubjects.serialName)
    object HotSubjects : FeedsFlowType() {
        const val serialName = "hotSubjects"
        override val name = serialName
    }

    @Serializable
    @SerialName(IncomingEvents.serialName)
    object IncomingEvents : FeedsFlowType() {
        const val serialName = "incomingEvents"
        override val name = serialName
    }

    @Serializable
    @SerialName(InvestorReadings.serialName)
    object InvestorReadings : FeedsFlowType() {
        const val serialName = "investorReadings"
        override val name = serialName
    }

    /**
     * This is a separate type with its own discriminator, "investorReadingsV2". Input tagged
     * "investorReadings" decodes to `InvestorReadings`, not to this object.
     */
    @Serializable
    @SerialName(InvestorReadingsV2.serialName)
    object InvestorReadingsV2 : FeedsFlowType() {
        const val serialName = "investorReadingsV2"
        override val name = serialName
    }

    @Serializable
    @SerialName(InviteBanner.serialName)
    object InviteBanner : FeedsFlowType() {
        const val serialName = "inviteBanner"
        override val name = serialName
    }

    /**
     * The discriminator is just "live", so it is shorter than the object name `LiveSummary`.
     */
    @Serializable
    @SerialName(LiveSummary.serialName)
    object LiveSummary : FeedsFlowType() {
        const val serialName = "live"
        override val name = serialName
    }

    @Serializable
    @SerialName(MarketIndices.serialName)
    object MarketIndices : FeedsFlowType() {
        const val serialName = "marketIndices"
        override val name = serialName
    }

    @Serializable
    @SerialName(MarketUnusual.serialName)
    object MarketUnusual : FeedsFlowType() {
        const val serialName = "marketUnusual"
        override val name = serialName
    }

    @Serializable
    @SerialName(NewUserActivity.serialName)
    object NewUserActivity : FeedsFlowType() {
        const val serialName = "newUserActivity"
        override val name = serialName
    }

    @Serializable
    @SerialName(News.serialName)
    object News : FeedsFlowType() {
        const val serialName = "news"
        override val name = serialName
    }

    /**
     * The wire string has a lowercase "s" in "Hotspots", unlike the object name. A payload spelled
     * "popularHotSpots" would not match this object.
     */
    @Serializable
    @SerialName(PopularHotSpots.serialName)
    object PopularHotSpots : FeedsFlowType() {
        const val serialName = "popularHotspots"
        override val name = serialName
    }

    @Serializable
    @SerialName(PopularHotTopics.serialName)
    object PopularHotTopics : FeedsFlowType() {
        /**
         * The serial value is singular ("popularHotTopic") even though the object name is plural.
         */
        const val serialName = "popularHotTopic"
        override val name = serialName
    }

    @Serializable
    @SerialName(RecommendedUsers.serialName)
    object RecommendedUsers : FeedsFlowType() {
        const val serialName = "recommendedUsers"
        override val name = serialName
    }

    @Serializable
    @SerialName(ContentPager.serialName)
    object ContentPager : FeedsFlowType() {
        const val serialName = "contentPager"
        override val name = serialName
    }

    @Serializable
    @SerialName(ScrollBar.serialName)
    object ScrollBar : FeedsFlowType() {
        const val serialName = "scrollBar"
        override val name = serialName
    }

    @Serializable
    @SerialName(SectionHeader.serialName)
    object SectionHeader : FeedsFlowType() {
        const val serialName = "sectionHeader"
        override val name = serialName
    }

    @Serializable
    @SerialName(SelectStock.serialName)
    object SelectStock : FeedsFlowType() {
        const val serialName = "selectStock"
        override val name = serialName
    }

    /**
     * The serial value keeps the same camel-case letters as the object name, including the
     * mixed-case "ShSzHk" prefix.
     */
    @Serializable
    @SerialName(ShSzHkConnect.serialName)
    object ShSzHkConnect : FeedsFlowType() {
        const val serialName = "shSzHkConnect"
        override val name = serialName
    }

    @Serializable
    @SerialName(SuggestedUsers.serialName)
    object SuggestedUsers : FeedsFlowType() {
        const val serialName = "suggestedUsers"
        override val name = serialName
    }

    @Serializable
    @SerialName(Topic.serialName)
    object Topic : FeedsFlowType() {
        const val serialName = "topic"
        override val name = serialName
    }

    @Serializable
    @SerialName(Trials.serialName)
    object Trials : FeedsFlowType() {
        const val serialName = "trials"
        override val name = serialName
    }

    @Serializable
    @SerialName(VipArticle.serialName)
    object VipArticle : FeedsFlowType() {
        const val serialName = "vipArticle"
        override val name = serialName
    }

    @Serializable
    @SerialName(VipEquities.serialName)
    object VipEquities : FeedsFlowType() {
        const val serialName = "vipEquities"
        override val name = serialName
    }

    @Serializable
    @SerialName(VipIntro.serialName)
    object VipIntro : FeedsFlowType() {
        const val serialName = "vipIntro"
        override val name = serialName
    }

    @Serializable
    @SerialName(VipRoadshow.serialName)
    object VipRoadshow : FeedsFlowType() {
        const val serialName = "vipRoadshow"
        override val name = serialName
    }

    object Unknown : FeedsFlowType() {
        override val name = "unknown"
    }
}
