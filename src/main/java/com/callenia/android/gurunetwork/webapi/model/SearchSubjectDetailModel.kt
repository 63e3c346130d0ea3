/*
 * Holds a serializable subject detail whose follow state can change on screen and be pushed to
 * data-binding observers.
 */
package com.callenia.android.gurunetwork.webapi.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.callenia.android.gurunetwork.library.BR
import kotlinx.serialization.Serializable

@Serializable
data class SearchSubjectDetailModel(
    val subjectId: Int? = null,
    val name: String? = null,
    val coverImageUrl: String? = null,
    val followCount: Int? = null,
) : BaseObservable() {
    @get:Bindable
    var isFollowed: Boolean = false
        set(value) {
            field = value
            // The Bindable id for the getter isFollowed is BR.followed, so bound views refresh on
            // each assignment, even when the value is unchanged.
            notifyPropertyChanged(BR.followed)
        }
}
