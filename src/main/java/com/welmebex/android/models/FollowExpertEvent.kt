/*
 * Events for following or unfollowing an expert; isAdded is true only for ExpertAdded and
 * ExpertRemoved, and false for the limit, login and error cases.
 */
package com.welmebex.android.models

sealed class FollowExpertEvent(val isAdded: Boolean) {
    data object LimitReached: FollowExpertEvent(false)
    data object NeedsLogin: FollowExpertEvent(false)
    data class ExpertAdded(val name: String): FollowExpertEvent(true)
    data class ExpertRemoved(val name: String): FollowExpertEvent(true)
    data class ErrorFollowing(val name: String, val triedToFollow: Boolean): FollowExpertEvent(false)
}
