package com.welmebex.android.models

/**
 * One cell of a detailed portfolio row; cells of one column sort against each other.
 */
interface DetailedStockCell : Comparable<DetailedStockCell>
