/*
 * Abstract holder for a dividends calendar row: the constructor stores four child views (title,
 * date and value text plus an icon), and model holds the bound DividendsCalendarModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.models.DividendsCalendarModel;

/**
 * represents the UI of a dividends calendar item
 */
public abstract class DividendsCalendarItemBinding extends ViewDataBinding {
    public DividendsCalendarModel model;

    @NonNull
    public final TextView titleView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView dateView;
    @NonNull
    public final TextView valueView;

    public DividendsCalendarItemBinding(final Object bindingComponent, final View root, final TextView titleView, final ImageView iconView, final TextView dateView, final TextView valueView) {
        // Zero observed fields: this row registers nothing for change tracking.
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.iconView = iconView;
        this.dateView = dateView;
        this.valueView = valueView;
    }

}
