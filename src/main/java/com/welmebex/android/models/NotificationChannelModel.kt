/*
 * Holds the Compose state for one push-notification channel type: whether it is active, whether it
 * is blocked, and a trigger value that starts at 1. The type is fixed, while the three state
 * holders are mutated in place.
 */
package com.welmebex.android.models

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import com.welmebex.android.entities.PushNotificationType

class NotificationChannelModel(val type: PushNotificationType) {

    val isActive = mutableStateOf(false)
    val isBlocked = mutableStateOf(false)
    /**
     * mutableIntStateOf returns a MutableIntState. Typing it as MutableState<Int> means reads and
     * writes through value box the Int.
     */
    val triggerValue: MutableState<Int> = mutableIntStateOf(1)


    /**
     * Compares the state holder objects through their own equals, without reading their value
     * properties.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NotificationChannelModel) return false

        if (type != other.type) return false
        if (isActive != other.isActive) return false
        if (isBlocked != other.isBlocked) return false
        if (triggerValue != other.triggerValue) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + isActive.hashCode()
        result = 31 * result + isBlocked.hashCode()
        result = 31 * result + triggerValue.hashCode()
        return result
    }

    override fun toString(): String {
        return "NotificationChannelModel(type=$type, isActive=$isActive, isBlocked=$isBlocked, triggerValue=$triggerValue)"
    }
}
