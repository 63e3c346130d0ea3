/*
 * Enumerates two directions, backward and forward, with no fields or behaviour.
 */
package com.callenia.android.gurunetwork.research.model

enum class GetResearchScheduleAction {
    BACKWARD, FORWARD
}
