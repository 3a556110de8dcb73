/*
 * A model whose two properties are getters that always return null, so equality, hashing and text
 * depend on nothing: every FullPlansItem equals every other and prints with both pairs null.
 */
package com.welmebex.android.models

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class FullPlansItem() {
    val plusPair: Any?
    get() = null
    val proPair: Any?
    get() = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FullPlansItem) return false

        if (plusPair != other.plusPair) return false
        if (proPair != other.proPair) return false

        return true
    }

    override fun hashCode(): Int {
        var result = plusPair?.hashCode() ?: 0
        // Both terms are 0, so 31 * 0 + 0 gives every instance the hash code 0.
        result = 31 * result + (proPair?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "FullPlansItem(plusPair=$plusPair, proPair=$proPair)"
}
