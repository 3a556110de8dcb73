package app.databinding;

import android.widget.RatingBar;
import android.widget.TextView;

/**
 * View holder for the insider activity layout; subclasses supply the two setters and the binding
 * logic.
 */
public abstract class LorviLorBinding2 extends androidx.databinding.ViewDataBinding {

    public static final int ZERO;
    public com.welmebex.android.models.LorviLor lorviLor;
    public java.time.LocalDateTime lastUpdated;
    public final RatingBar ratingBar;
    public final TextView title;
    public final TextView subtitle;
    public final TextView value;
    public final TextView count;
    public final TextView status;
    public final TextView time;
    public final TextView note;

    static {
        ZERO = 0;
    }

    public abstract void setLorviLor(com.welmebex.android.models.LorviLor lorviLor);
    public abstract void setLastUpdated(java.time.LocalDateTime lastUpdated);
    public LorviLorBinding2(java.lang.Object _bindingComponent, android.view.View _root, RatingBar ratingBar, TextView title, TextView subtitle, TextView value, TextView count, TextView status, TextView time, TextView note) {
        // The last argument is the number of observable field slots; zero means no LiveData is
        // observed, so values reach the views only through the setters.
        super(_bindingComponent, _root, 0);
        this.ratingBar = ratingBar;
        this.title = title;
        this.subtitle = subtitle;
        this.value = value;
        this.count = count;
        this.status = status;
        this.time = time;
        this.note = note;
    }


    public static LorviLorBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.welmebex.android.R.layout.insider_activity_list_item, root, attachToRoot, null);
    }
}
