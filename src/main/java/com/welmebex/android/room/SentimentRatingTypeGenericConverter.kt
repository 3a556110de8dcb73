/*
 * Binds the generic EnumConverter to SentimentRating, supplying its Class object and NONE as the
 * default value.
 */
package com.welmebex.android.room

import com.welmebex.android.entities.SentimentRating

class SentimentRatingTypeGenericConverter : EnumConverter<SentimentRating>() {

    override val enumType: Class<SentimentRating>
        get() = SentimentRating::class.java

    override val default: SentimentRating
        get() = SentimentRating.NONE
}
