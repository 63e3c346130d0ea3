/*
 * Builds the serializer for the sealed FeedsFlowType hierarchy, so a feed item type is encoded and
 * decoded polymorphically by its serial name. The file-level suppressions let this code use the
 * library's internal ObjectSerializer, and the opt-in allows SealedClassSerializer. One array
 * lists the subclasses and a second lists their ObjectSerializers in the same order, and
 * SealedClassSerializer pairs them by index, so each class gets one serial name. These serial
 * names repeat the ones in the single-type serializer objects in this package, for example
 * "coreAsset" for CoreAssert.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(InternalSerializationApi::class)

package com.callenia.android.gurunetwork.feedsflowmodel

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer

/**
 * A caller invokes this function object to get the serializer. Every invoke constructs a fresh
 * SealedClassSerializer and fresh ObjectSerializers, and nothing is cached here. The unchecked
 * cast to KSerializer<Any> means the type system no longer checks that values passed to serialize
 * are FeedsFlowType instances.
 */
internal object FeedsFlowTypeCompanionSerializer : () -> KSerializer<Any> {
    /**
     * The first argument is the base type's serial name, used in the descriptor. Position matters:
     * LiveSummary sits at the same index as "live". With default Json settings,
     * FeedsFlowType.LiveSummary therefore encodes as {"type":"live"}, and that JSON decodes back
     * to the same object. A new subclass must go into both arrays at the same index. The
     * constructor rejects arrays of different lengths with IllegalArgumentException, and it also
     * fails if two subclasses share a serial name. An unrecognised "type" value makes decoding
     * throw a SerializationException.
     */
    override fun invoke(): KSerializer<Any> =
    SealedClassSerializer("com.callenia.android.gurunetwork.feedsflowmodel.FeedsFlowType",
        FeedsFlowType::class,
        arrayOf(FeedsFlowType.AbnormalChangeStocks::class,
            FeedsFlowType.ActiveRoadshows::class,
            FeedsFlowType.Activity::class,
            FeedsFlowType.Article::class,
            FeedsFlowType.Banners::class,
            FeedsFlowType.ChatRoom::class,
            FeedsFlowType.Comment::class,
            FeedsFlowType.ContentPager::class,
            FeedsFlowType.Contents::class,
            FeedsFlowType.CoreAssert::class,
            FeedsFlowType.DiagnoseStock::class,
            FeedsFlowType.Entrances::class,
            FeedsFlowType.FeaturedSubject::class,
            FeedsFlowType.HotHomeBanner::class,
            FeedsFlowType.HotSubjects::class,
            FeedsFlowType.IncomingEvents::class,
            FeedsFlowType.InvestorReadings::class,
            FeedsFlowType.InvestorReadingsV2::class,
            FeedsFlowType.InviteBanner::class,
            FeedsFlowType.LiveSummary::class,
            FeedsFlowType.MarketIndices::class,
            FeedsFlowType.MarketUnusual::class,
            FeedsFlowType.NewUserActivity::class,
            FeedsFlowType.News::class,
            FeedsFlowType.PopularHotSpots::class,
            FeedsFlowType.PopularHotTopics::class,
            FeedsFlowType.RecommendedUsers::class,
            FeedsFlowType.ScrollBar::class,
            FeedsFlowType.SectionHeader::class,
            FeedsFlowType.SelectStock::class,
            FeedsFlowType.ShSzHkConnect::class,
            FeedsFlowType.SuggestedUsers::class,
            FeedsFlowType.Topic::class,
            FeedsFlowType.Trials::class,
            FeedsFlowType.VipArticle::class,
            FeedsFlowType.VipEquities::class,
            FeedsFlowType.VipIntro::class,
            FeedsFlowType.VipRoadshow::class),
        arrayOf<KSerializer<out FeedsFlowType>>(ObjectSerializer("abnormalChangeStocks", FeedsFlowType.AbnormalChangeStocks),
            ObjectSerializer("activeRoadshows", FeedsFlowType.ActiveRoadshows),
            ObjectSerializer("activity", FeedsFlowType.Activity),
            ObjectSerializer("article", FeedsFlowType.Article),
            ObjectSerializer("banners", FeedsFlowType.Banners),
            ObjectSerializer("chatroom", FeedsFlowType.ChatRoom),
            ObjectSerializer("comment", FeedsFlowType.Comment),
            ObjectSerializer("contentPager", FeedsFlowType.ContentPager),
            ObjectSerializer("contents", FeedsFlowType.Contents),
            ObjectSerializer("coreAsset", FeedsFlowType.CoreAssert),
            ObjectSerializer("diagnoseStock", FeedsFlowType.DiagnoseStock),
            ObjectSerializer("entrances", FeedsFlowType.Entrances),
            ObjectSerializer("featuredSubject", FeedsFlowType.FeaturedSubject),
            ObjectSerializer("hotHomeBanner", FeedsFlowType.HotHomeBanner),
            ObjectSerializer("hotSubjects", FeedsFlowType.HotSubjects),
            ObjectSerializer("incomingEvents", FeedsFlowType.IncomingEvents),
            ObjectSerializer("investorReadings", FeedsFlowType.InvestorReadings),
            ObjectSerializer("investorReadingsV2", FeedsFlowType.InvestorReadingsV2),
            ObjectSerializer("inviteBanner", FeedsFlowType.InviteBanner),
            ObjectSerializer("live", FeedsFlowType.LiveSummary),
            ObjectSerializer("marketIndices", FeedsFlowType.MarketIndices),
            ObjectSerializer("marketUnusual", FeedsFlowType.MarketUnusual),
            ObjectSerializer("newUserActivity", FeedsFlowType.NewUserActivity),
            ObjectSerializer("news", FeedsFlowType.News),
            ObjectSerializer("popularHotspots", FeedsFlowType.PopularHotSpots),
            ObjectSerializer("popularHotTopic", FeedsFlowType.PopularHotTopics),
            ObjectSerializer("recommendedUsers", FeedsFlowType.RecommendedUsers),
            ObjectSerializer("scrollBar", FeedsFlowType.ScrollBar),
            ObjectSerializer("sectionHeader", FeedsFlowType.SectionHeader),
            ObjectSerializer("selectStock", FeedsFlowType.SelectStock),
            ObjectSerializer("shSzHkConnect", FeedsFlowType.ShSzHkConnect),
            ObjectSerializer("suggestedUsers", FeedsFlowType.SuggestedUsers),
            ObjectSerializer("topic", FeedsFlowType.Topic),
            ObjectSerializer("trials", FeedsFlowType.Trials),
            ObjectSerializer("vipArticle", FeedsFlowType.VipArticle),
            ObjectSerializer("vipEquities", FeedsFlowType.VipEquities),
            ObjectSerializer("vipIntro", FeedsFlowType.VipIntro),
            ObjectSerializer("vipRoadshow", FeedsFlowType.VipRoadshow))) as KSerializer<Any>
}
