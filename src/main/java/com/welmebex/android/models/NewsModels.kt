package com.welmebex.android.models

// Up to two uppercase letters, or the first two characters when there are none
fun String.toInitials(): String {
    val upperCase = filter { it.isUpperCase() }
    // "New York Times" gives "NY", "apple" gives "ap", and "" gives "".
    return upperCase.take(2).ifEmpty { take(2) }
}
