/*
 * Abstract data-binding holder for a top ETF holding row, exposing symbol, name and weight
 * TextViews and declaring setters for the holding and a Kotlin Function1 click callback, which a
 * subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welmebex.android.models.TopEtfHolding;

import kotlin.jvm.functions.Function1;

public abstract class TopEtfHoldingItemBinding extends ViewDataBinding {

    public Function1 clickListener;
    public TopEtfHolding holding;
    public final TextView symbolView;
    public final TextView nameView;
    public final TextView weightView;

    public TopEtfHoldingItemBinding(Object _bindingComponent, View _root,
        TextView symbolView, TextView nameView, TextView weightView) {
        // The 0 means the base class keeps no observed local fields for this binding.
        super(_bindingComponent, _root, 0);
            this.symbolView = symbolView;
            this.nameView = nameView;
            this.weightView = weightView;
    }

    public abstract void setClickListener(Function1 clickListener);

    public abstract void setHolding(TopEtfHolding holding);
}
