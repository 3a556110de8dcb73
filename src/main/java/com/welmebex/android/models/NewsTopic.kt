package com.welmebex.android.models

/**
 * As a data class, equality and hash use title and slug together.
 */
data class NewsTopic(
    val title: String,
    val slug: String
){
    companion object
}
