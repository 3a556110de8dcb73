/*
 * Pairs a user allocation list with an average allocation list.
 */
package com.welmebex.android.models

data class AllocationPair(val user: List<Allocation>, val average: List<Allocation>)
