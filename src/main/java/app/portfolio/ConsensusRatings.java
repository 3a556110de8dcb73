/*
 * Holds the ConsensusRating values, passed once through yg.k_2.H at class load.
 */
package app.portfolio;

import com.welmebex.android.entities.ConsensusRating;

public abstract class ConsensusRatings {
    public static final vk.b_2 consensusRatingEntries =
            yg.k_2.H(ConsensusRating.values());
}
