/*
 * Abstract data-binding holder for a billing landing screen: it keeps typed references to an icon,
 * a button and three text views plus a view-model slot, and a concrete subclass supplies
 * setViewModel and the binding logic. bind attaches to an already inflated view by its layout id
 * and casts the result to this type.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

public abstract class BasicPlusLandingBinding extends androidx.databinding.ViewDataBinding {

    public static final int ZERO;
    public com.welmebex.android.ui.billing.landingpages.basicplus.BasicPlusLandingViewModel viewModel;
    public final ImageView icon;
    public final MaterialButton button;
    public final TextView titleText;
    public final TextView descriptionText;
    public final TextView priceText;

    static {
        ZERO = 0;
    }

    public abstract void setViewModel(com.welmebex.android.ui.billing.landingpages.basicplus.BasicPlusLandingViewModel viewModel);

    /** Binds an inflated basic_plus_landing_fragment_long view (the generated form: the mapper picks the layout's Impl). */
    public static BasicPlusLandingBinding bind(android.view.View view) {
        return (BasicPlusLandingBinding) androidx.databinding.ViewDataBinding.bind(null, view, com.welmebex.android.R.layout.basic_plus_landing_fragment_long);
    }
    /**
     * The 3 passed to the superclass is the number of observable fields the binding can track, so
     * a subclass may register local ids 0 through 2.
     */
    public BasicPlusLandingBinding(java.lang.Object _bindingComponent, android.view.View _root, ImageView icon, MaterialButton button, TextView titleText, TextView descriptionText, TextView priceText) {
        super(_bindingComponent, _root, 3);
        this.icon = icon;
        this.button = button;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.priceText = priceText;
    }

}
