/*
 * Describes one member benefit as a kotlinx.serialization model of nullable mutable properties,
 * with nested description items and a member tier enum whose values map to lowercase JSON names.
 */
package com.callenia.android.gurunetwork.webapi.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class MemberInterestsModel {
    var icon: String? = null
    var title: String? = null
    var summary: String? = null
    /**
     * Each element reads from the JSON strings "gold", "platinum" or "ultimate", following the
     * enum's name mappings.
     */
    var vipTypes: ArrayList<MemberType>? = null
    var goldAttach: String? = null
    var platinumAttach: String? = null
    var ultimateAttach: String? = null
    var actionName: String? = null
    var privilege: String? = null
    var route: String? = null
    var coverImage: String? = null
    var equityId: String? = null
    var serviceStr: String? = null
    var descriptions: List<Description>? = null
        /**
         * The setter is private, so code outside this class can only read the list.
         */
        private set

    @Serializable
    data class Description(
            val title: String? = null,
            val content: String? = null,
            val pictures: List<String>? = null
    )

    @Serializable
    enum class MemberType {
        /**
         * Each constant carries both annotations so that kotlinx.serialization and Gson both use
         * "gold" rather than "GOLD".
         */
        @SerialName("gold")
        @SerializedName("gold")
        GOLD,
        @SerialName("platinum")
        @SerializedName("platinum")
        PLATINUM,
        @SerialName("ultimate")
        @SerializedName("ultimate")
        ULTIMATE
    }
}
