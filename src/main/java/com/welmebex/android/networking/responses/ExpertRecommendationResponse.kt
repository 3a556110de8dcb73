/*
 * Maps a top-level JSON array to a list of recommendation items.
 */
package com.welmebex.android.networking.responses
import com.welmebex.android.network.responses.ExpertRecommendationResponseItem

class ExpertRecommendationResponse : ArrayList<ExpertRecommendationResponseItem>()
