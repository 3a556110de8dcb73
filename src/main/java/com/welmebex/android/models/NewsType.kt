/*
 * Marks a news item as original or non-original.
 */
package com.welmebex.android.models

enum class NewsType {
    ORIGINAL,
    NON_ORIGINAL;
}
