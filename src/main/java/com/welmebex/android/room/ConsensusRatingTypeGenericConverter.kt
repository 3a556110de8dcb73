/*
 * Room converter for ConsensusRating that uses NONE as the fallback for any integer with no
 * matching constant.
 */
package com.welmebex.android.room

import com.welmebex.android.entities.ConsensusRating

class ConsensusRatingTypeGenericConverter: EnumConverter<ConsensusRating>() {

    override val enumType: Class<ConsensusRating>
        get() = ConsensusRating::class.java

    override val default: ConsensusRating
        get() = ConsensusRating.NONE
}
