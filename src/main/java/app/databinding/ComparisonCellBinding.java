package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmebex.android.R;
import com.welmebex.android.ui.customviews.StatsSeekbar;

/**
 * One view binding for the comparison row's plain cells: the ticker cell (logo, ticker, company),
 * a signal cell (its signal text and bar under a pro lock) and the top analysts' price target cell
 * (target over upside under a pro lock). Each bind method fills the views its layout has; the
 * others stay null.
 */
public final class ComparisonCellBinding implements ViewBinding {

    public final View rootView;
    public final ImageView ivLogo;
    public final TextView txtTicker;
    public final TextView txtCompanyName;
    public final TextView tvSignal;
    public final StatsSeekbar sentimentsBar;
    public final TextView tvFirstRow;
    public final TextView tvSecondRow;
    public final ProLockBinding containerLocked;

    private ComparisonCellBinding(View rootView, ImageView ivLogo, TextView txtTicker, TextView txtCompanyName,
            TextView tvSignal, StatsSeekbar sentimentsBar, TextView tvFirstRow, TextView tvSecondRow,
            ProLockBinding containerLocked) {
        this.rootView = rootView;
        this.ivLogo = ivLogo;
        this.txtTicker = txtTicker;
        this.txtCompanyName = txtCompanyName;
        this.tvSignal = tvSignal;
        this.sentimentsBar = sentimentsBar;
        this.tvFirstRow = tvFirstRow;
        this.tvSecondRow = tvSecondRow;
        this.containerLocked = containerLocked;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /** The ticker cell (comparison_ticker_cell). */
    public static ComparisonCellBinding bindHeader(View view) {
        return new ComparisonCellBinding(view, require(view, R.id.ivLogo), require(view, R.id.txtTicker),
                require(view, R.id.txtCompanyName), null, null, null, null, null);
    }

    /** A signal cell (comparison_signal_cell): news sentiment or hedge funds. */
    public static ComparisonCellBinding bindSignal(View view) {
        return new ComparisonCellBinding(view, null, null, null, require(view, R.id.tvSignal),
                require(view, R.id.sentimentsBar), null, null, ProLockBinding.bind(require(view, R.id.lockPro)));
    }

    /** The insiders' signal cell (comparison_signal_cell). */
    public static ComparisonCellBinding bindInsider(View view) {
        return bindSignal(view);
    }

    /** The top analysts' price target (lockable_double_row_cell). */
    public static ComparisonCellBinding bindPriceTarget(View view) {
        return new ComparisonCellBinding(view, null, null, null, null, null, require(view, R.id.tvFirstRow),
                require(view, R.id.tvSecondRow), ProLockBinding.bind(require(view, R.id.lockPro)));
    }

    static <T extends View> T require(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
