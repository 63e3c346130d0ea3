/*
 * Decodes a kotlinx.serialization payload holding point and level totals, a sign-up record,
 * activity entrances and task groups, all nesting the shared Task type. Every field is nullable
 * with a null default, so an absent key decodes to null instead of failing.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

@Serializable
data class FullTaskListModel(
    val point: Double? = null,
    val level: Int? = null,
    val userSignUp: UserSignUp? = null,
    val activityEntrances: List<ActivityEntrance>? = null,
    val taskGroups: List<TaskGroup>? = null,
) {
    @Serializable
    data class UserSignUp(
        val totalDays: Int? = null,
        val consecutiveDays: Int? = null,
        val route: String? = null,
        val signUpTasks: List<Task>? = null,
    )

    @Serializable
    data class ActivityEntrance(
        val coverImageUrl: String? = null,
        val route: String? = null,
    )

    @Serializable
    data class TaskGroup(
        val id: Int? = null,
        val name: String? = null,
        val description: String? = null,
        val folded: Boolean? = null,
        val lotteryTaskProgress: Task? = null,
        val userTasks: List<Task>? = null,
    )

    /**
     * Reused for sign-up tasks, group tasks and the single lotteryTaskProgress entry.
     */
    @Serializable
    data class Task(
        val taskId: Int? = null,
        val name: String? = null,
        val completeStatus: CompleteStatus? = null,
        val current: Int? = null,
        val target: Int? = null,
        val iconUrl: String? = null,
        val description: String? = null,
        val point: Double? = null,
        val route: String? = null,
        val isToday: Boolean? = null,
    )

    @Serializable
    enum class CompleteStatus {
        UNCOMPLETED,
        COMPLETE,
        NO_REWARD,
        PENDING,
    }
}
