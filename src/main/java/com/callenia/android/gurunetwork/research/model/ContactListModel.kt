/*
 * Serializable model of a titled contact list whose groups hold name-and-phone contacts, tagged
 * salesman or operator.
 */
package com.callenia.android.gurunetwork.research.model

import kotlinx.serialization.Serializable

@Serializable
data class ContactListModel(
    val list: List<ContactGroup?>? = null,
    val title: String? = null,
    val type: Type? = null,
) {
    @Serializable
    data class ContactGroup(
        val list: List<Contact?>? = null,
        val type: String? = null,
    ) {
        @Serializable
        data class Contact(
            val name: String? = null,
            val phone: String? = null,
        )
    }

    @Serializable
    enum class Type {
        SALESMAN,
        OPERATOR,
    }
}
