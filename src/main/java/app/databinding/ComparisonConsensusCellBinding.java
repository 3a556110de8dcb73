/*
 * Holds typed references to one consensus cell's views. bind looks each child up by id through
 * ComparisonCellBinding.require and wraps the lockPro include in its own ProLockBinding, so
 * callers reach the lock's root through containerLocked.getRoot().
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welmebex.android.R;
import com.welmebex.android.ui.customviews.ConsensusBar;

/**
 * View binding of the comparison row's best analysts' consensus cell (analyst_consensus_cell):
 * the consensus, its bar and the ratings count under a pro lock.
 */
public final class ComparisonConsensusCellBinding implements ViewBinding {

    public final View rootView;
    public final TextView tvSentiment;
    public final ConsensusBar consensusBar;
    public final TextView tvTotalRatings;
    /**
     * The nested binding of the lockPro include. ComparisonResultsRowBinding.bindVisibility shows
     * or hides its root according to the plan.
     */
    public final ProLockBinding containerLocked;

    private ComparisonConsensusCellBinding(View rootView, TextView tvSentiment, ConsensusBar consensusBar,
            TextView tvTotalRatings, ProLockBinding containerLocked) {
        this.rootView = rootView;
        this.tvSentiment = tvSentiment;
        this.consensusBar = consensusBar;
        this.tvTotalRatings = tvTotalRatings;
        this.containerLocked = containerLocked;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Takes the cell's own root view. The constructor is private, so this is the only way to build
     * one, and nothing here checks the looked-up views for null.
     */
    public static ComparisonConsensusCellBinding bind(View view) {
        return new ComparisonConsensusCellBinding(view, ComparisonCellBinding.require(view, R.id.tvSentiment),
                ComparisonCellBinding.require(view, R.id.consensusBar), ComparisonCellBinding.require(view, R.id.tvTotalRatings),
                ProLockBinding.bind(ComparisonCellBinding.require(view, R.id.lockPro)));
    }
}
