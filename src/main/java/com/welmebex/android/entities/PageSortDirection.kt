package com.welmebex.android.entities

/** A paged list's sort direction, sent by name ("ASC", "DESC") as the crypto screener's sortDir. */
enum class PageSortDirection {
    ASC,
    DESC
}
