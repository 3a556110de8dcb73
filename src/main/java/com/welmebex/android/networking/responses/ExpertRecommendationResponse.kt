package com.welmebex.android.networking.responses

/**
 * Gives a top-level JSON array of items its own named type.
 */
class ExpertRecommendationResponse : ArrayList<ExpertRecommendationResponseItem>()
