/*
 * Abstract binding for a performance screen made of a MeasuredPerformanceColumnChart, a TabLayout
 * and two text views. It has one MyPerformanceViewModel variable, which is set through
 * setViewModel by a concrete subclass that also evaluates the bindings.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.welmebex.android.ui.customviews.charts.MeasuredPerformanceColumnChart;
import com.welmebex.android.ui.myperformance.MyPerformanceViewModel;

public abstract class MyPerformanceBinding extends ViewDataBinding {
public  MyPerformanceViewModel mViewModel;
@NonNull
    public final MeasuredPerformanceColumnChart chart;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView primaryText;
    @NonNull
    public final TextView secondaryText;
    public MyPerformanceBinding(Object _bindingComponent, View _root
        , MeasuredPerformanceColumnChart chart, TabLayout tabLayout, TextView primaryText, TextView secondaryText) {
        // 2 is the local observable field count passed to ViewDataBinding.
        super(_bindingComponent, _root, 2);
            this.chart = chart;

            this.tabLayout = tabLayout;

            this.primaryText = primaryText;

            this.secondaryText = secondaryText;
    }

    public abstract void setViewModel(@Nullable  MyPerformanceViewModel ViewModel);
}
