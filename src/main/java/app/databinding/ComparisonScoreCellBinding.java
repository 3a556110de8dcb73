/*
 * Serves two different cell layouts through one type. bindSmartScore fills the octagon and the
 * lock and leaves both text rows null. bindUpside fills the two rows and leaves the octagon and
 * the lock null. Callers must know which factory built an instance before they touch its fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmebex.android.R;
import com.welmebex.android.ui.customviews.SmartScoreOctagon;

/**
 * View binding of the comparison row's score cells: the smart score (its octagon under a pro lock,
 * smart_score_cell) and the analysts' price target with its upside (double_row_cell).
 */
public final class ComparisonScoreCellBinding implements ViewBinding {

    public final View rootView;
    public final SmartScoreOctagon smartScoreOctagon;
    public final ProLockBinding containerLocked;
    public final TextView tvFirstRow;
    public final TextView tvSecondRow;

    private ComparisonScoreCellBinding(View rootView, SmartScoreOctagon smartScoreOctagon,
            ProLockBinding containerLocked, TextView tvFirstRow, TextView tvSecondRow) {
        this.rootView = rootView;
        this.smartScoreOctagon = smartScoreOctagon;
        this.containerLocked = containerLocked;
        this.tvFirstRow = tvFirstRow;
        this.tvSecondRow = tvSecondRow;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Expects a lockPro include inside the view and passes that include's root to
     * ProLockBinding.bind.
     */
    public static ComparisonScoreCellBinding bindSmartScore(View view) {
        return new ComparisonScoreCellBinding(view, ComparisonCellBinding.require(view, R.id.smartScoreOctagon),
                ProLockBinding.bind(ComparisonCellBinding.require(view, R.id.lockPro)), null, null);
    }

    /**
     * Both text rows are required here. containerLocked stays null, so lock-switching code must
     * not receive this variant.
     */
    public static ComparisonScoreCellBinding bindUpside(View view) {
        return new ComparisonScoreCellBinding(view, null, null, ComparisonCellBinding.require(view, R.id.tvFirstRow),
                ComparisonCellBinding.require(view, R.id.tvSecondRow));
    }
}
