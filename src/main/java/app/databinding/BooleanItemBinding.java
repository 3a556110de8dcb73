/*
 * Abstract data-binding base for a row that shows a title and a value inside a content layout. It
 * is driven by a single nullable Boolean variable set through an abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class BooleanItemBinding extends ViewDataBinding {

    // variables
    @Nullable
    public Boolean value;

    public BooleanItemBinding(Object bindingComponent, View root, TextView titleView, LinearLayout contentLayout, TextView valueView) {
        // Zero observable local fields, so nothing is observed at this level.
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.contentLayout = contentLayout;
        this.valueView = valueView;
    }

    // viewProperties
    @NonNull
    public final TextView titleView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView valueView;

    public abstract void setValue(@Nullable Boolean value);
}
