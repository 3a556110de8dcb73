/*
 * Declares an icon and a value text for a PeRatioModel display. The peRatio field and an abstract
 * setter are left to a subclass that does the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welmebex.android.models.PeRatioModel;

public abstract class PeRatioBinding extends ViewDataBinding {

    public PeRatioModel peRatio;

    public final ImageView icon;

    public final TextView value;

    public PeRatioBinding(Object _bindingComponent, View _root, ImageView icon,
                          TextView value
    ) {
        // A count of 0 reserves no observable local fields.
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.value = value;
    }

    public abstract void setPeRatio(PeRatioModel value);

}
