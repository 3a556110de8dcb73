/*
 * Sorts upcoming events by date alone, earliest first. Events with the same date compare as equal,
 * so a stable sort keeps them in their input order.
 */
package com.welmebex.android.providers

import com.welmebex.android.models.UpcomingEventEntity

import kotlin.comparisons.compareValues

class UpcomingEventDateComparator : Comparator<UpcomingEventEntity> {
    override fun compare(o1: UpcomingEventEntity, o2: UpcomingEventEntity) = compareValues(o1.date, o2.date)
}
