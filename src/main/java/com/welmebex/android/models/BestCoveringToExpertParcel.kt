/*
 * Wraps a BestCoveringItem as a function that builds an analyst ExpertParcel from it, or gives
 * null.
 */
package com.welmebex.android.models

import com.welmebex.android.entities.ExpertType

class BestCoveringToExpertParcel(val item: BestCoveringItem) : () -> ExpertParcel? by {
    item.run {
        // A null or zero stars value yields null, so unrated items produce no parcel.
        if (stars != null && stars != 0f) {
            ExpertParcel(
                uid,
                0,
                name,
                firm ?: "",
                ExpertType.ANALYST,
                stars.toDouble()
            )
        } else null
    }
}
