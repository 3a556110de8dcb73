/*
 * Abstract binding holder for an insider activity list row: it exposes a rating bar and seven text
 * views, plus slots for a LorviLor item and a last-updated time that a concrete subclass fills
 * through its two setters. inflate builds the row from the insider_activity_list_item layout.
 */
package app.databinding;

import android.widget.RatingBar;
import android.widget.TextView;

public abstract class LorviLorBinding2 extends androidx.databinding.ViewDataBinding {

    public static final int ZERO;
    public com.welmebex.android.models.LorviLor mLorviLor;
    public java.time.LocalDateTime mLastUpdated;
    public final RatingBar ratingBar;
    public final TextView tvTransactionType;
    public final TextView tvInsiderName;
    public final TextView tvInsiderRole;
    public final TextView tvRatingLabel;
    public final TextView tvDate;
    public final TextView tvShares;
    public final TextView tvValue;

    static {
        ZERO = 0;
    }

    public abstract void setLorviLor(com.welmebex.android.models.LorviLor lorviLor);
    public abstract void setLastUpdated(java.time.LocalDateTime lastUpdated);
    /**
     * Zero observable fields are tracked, so the row's content changes only when setLorviLor or
     * setLastUpdated is called again.
     */
    public LorviLorBinding2(java.lang.Object _bindingComponent, android.view.View _root, RatingBar ratingBar, TextView tvTransactionType, TextView tvInsiderName, TextView tvInsiderRole, TextView tvRatingLabel, TextView tvDate, TextView tvShares, TextView tvValue) {
        super(_bindingComponent, _root, 0);
        this.ratingBar = ratingBar;
        this.tvTransactionType = tvTransactionType;
        this.tvInsiderName = tvInsiderName;
        this.tvInsiderRole = tvInsiderRole;
        this.tvRatingLabel = tvRatingLabel;
        this.tvDate = tvDate;
        this.tvShares = tvShares;
        this.tvValue = tvValue;
    }


    /**
     * A null binding component selects the default one; root supplies the layout parameters, and
     * with attachToRoot false the caller is left to add the returned row's view to a parent.
     */
    public static LorviLorBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.welmebex.android.R.layout.insider_activity_list_item, root, attachToRoot, null);
    }
}
