/*
 * Abstract binding base that keeps three TextViews and a MyPerformanceViewModel field, and leaves
 * setViewModel to a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welmebex.android.ui.myperformance.MyPerformanceViewModel;

public abstract class MyPerformanceBinding4 extends ViewDataBinding {


    public final TextView returnsText;
    public final TextView ratioText;
    public final TextView countText;
    public MyPerformanceViewModel mViewModel;

    public MyPerformanceBinding4(Object bindingComponent, View root, TextView returnsText, TextView ratioText,
                                 TextView countText) {
        // The 1 passed to the superclass reserves one local observable slot for the subclass's
        // change registrations.
        super(bindingComponent, root, 1);
        this.returnsText = returnsText;
        this.ratioText = ratioText;
        this.countText = countText;
    }

    public abstract void setViewModel(MyPerformanceViewModel vm);

}
