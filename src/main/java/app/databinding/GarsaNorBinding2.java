/*
 * Declares the views of a growth gauge: an up and a down gradient bar and five value texts. It
 * also has public growthInstance and ticker fields for the bound data. The constructor only stores
 * the views. A subclass must supply the two setters and the binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welmebex.android.models.GarsaNorGrowthInstance;
import com.welmebex.android.ui.customviews.GradientBar;

public abstract class GarsaNorBinding2 extends ViewDataBinding {

    public GarsaNorGrowthInstance growthInstance;

    public String ticker;

    public final GradientBar upBar;

    public final GradientBar downBar;

    public final TextView valueView1;

    public final TextView valueView2;

    public final TextView valueView3;

    public final TextView valueView4;

    public final TextView valueView5;

    public GarsaNorBinding2(Object _bindingComponent, View _root, GradientBar upBar,
                            GradientBar downBar, TextView valueView1, TextView valueView2, TextView valueView3,
                            TextView valueView4, TextView valueView5) {
        // A local field count of 0 means this base reserves no slots for observable fields.
        super(_bindingComponent, _root, 0);
        this.upBar = upBar;
        this.downBar = downBar;
        this.valueView1 = valueView1;
        this.valueView2 = valueView2;
        this.valueView3 = valueView3;
        this.valueView4 = valueView4;
        this.valueView5 = valueView5;
    }

    public abstract void setGrowthInstance(GarsaNorGrowthInstance value);

    public abstract void setTicker(String value);

}
