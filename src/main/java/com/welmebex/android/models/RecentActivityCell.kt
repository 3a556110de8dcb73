/*
 * Marks recent-activity entries as comparable with one another, so a list of them can be sorted.
 */
package com.welmebex.android.models

interface RecentActivityCell : Comparable<RecentActivityCell>
