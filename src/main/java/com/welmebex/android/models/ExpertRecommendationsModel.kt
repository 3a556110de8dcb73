/*
 * A model class with no fields: all instances are equal, hash to zero, and print one fixed string
 * whatever the instance.
 */
package com.welmebex.android.models

class ExpertRecommendationsModel {

    // Holds no fields, so any two instances are equal.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ExpertRecommendationsModel
    }

    override fun hashCode(): Int {
        0.hashCode()
        // Zero for every instance keeps hashCode consistent with equals.
        return 0
    }

    override fun toString(): String =
        "ExpertRecommendationsModel(expertId=0, expertUid=null, expertName=null, expertFirm=null, expertRanking=null, expertType=null, rating=null, ratedTicker=null, ratedCompanyName=null, targetPrice=null, currency=null, percentChange=null)"

    companion object {

    }
}
