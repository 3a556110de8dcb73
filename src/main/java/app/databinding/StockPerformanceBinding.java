/*
 * Abstract binding for a row with a CheckBox, a divider view and a LinearLayout container, bound
 * to a StockPerformanceData through setPerformanceData; the static inflate builds the row and
 * returns it typed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.R;
import com.welmebex.android.models.StockPerformanceData;

/**
 * A single row of stock performance data with a check box.
 */
public abstract class StockPerformanceBinding extends ViewDataBinding {
    public static final int layoutId = 0;
    /**
     * Bound row data, set through setPerformanceData in a subclass.
     */
    public StockPerformanceData performanceData;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final View divider;
    @NonNull
    public final LinearLayout container;

    public StockPerformanceBinding(final Object bindingComponent, final View root, final CheckBox checkBox, final View divider, final LinearLayout container) {
        // Reserves one slot for an observed field that a subclass may register.
        super(bindingComponent, root, 1);
        this.checkBox = checkBox;
        this.divider = divider;
        this.container = container;
    }

    public abstract void setPerformanceData(StockPerformanceData performanceData);

    /** A legend row of hideable_chart_legend, built through the data-binding mapper. */
    @NonNull
    public static StockPerformanceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes no binding component, and root and attachToRoot work as in
        // LayoutInflater.inflate; for example, a null root with attachToRoot false returns a
        // detached row for an adapter to add.
        return (StockPerformanceBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.hideable_chart_legend, root, attachToRoot, null);
    }

}
