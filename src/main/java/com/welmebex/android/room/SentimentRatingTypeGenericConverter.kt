package com.welmebex.android.room

import com.welmebex.android.networking.SentimentRating

class SentimentRatingTypeGenericConverter : EnumConverter<SentimentRating>() {

    override val enumType: Class<SentimentRating>
        get() = SentimentRating::class.java

    override val default: SentimentRating
        get() = SentimentRating.NONE
}
