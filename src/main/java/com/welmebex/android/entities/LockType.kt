package com.welmebex.android.entities

/**
 * Who may read a news article. Read from JSON and stored in the reading list by constant name.
 */
enum class LockType {
    Public,
    GraceCount,
    PaidUsersOnly,
    Unknown
}
