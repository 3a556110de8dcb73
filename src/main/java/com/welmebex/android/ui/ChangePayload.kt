package com.welmebex.android.ui

/**
 * Payload holding the old and the new state of a changed item
 */
class ChangePayload<T>(
    val oldItem: T,
    val newItem: T,
)
