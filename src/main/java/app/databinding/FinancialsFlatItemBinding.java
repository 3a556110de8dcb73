/*
 * Abstract data-binding holder for a flat financials row, exposing its ImageView and TextView and
 * declaring setters for the model and two Boolean flags, which a concrete subclass implements and
 * keeps in the public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welmebex.android.models.FinancialsFlatItemModel;

public abstract class FinancialsFlatItemBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public FinancialsFlatItemModel item;
    public Boolean boldFlag;
    public Boolean highlightFlag;
    public final ImageView iconView;
    public final TextView textView;

    static {
        DEFAULT_VALUE = 0;
    }

    public FinancialsFlatItemBinding(Object _bindingComponent, View _root,
        ImageView iconView, TextView textView) {
        // The 2 reserves two observed local-field slots in the base class for the subclass to
        // register.
        super(_bindingComponent, _root, 2);
            this.iconView = iconView;
            this.textView = textView;
    }

    public abstract void setBoldFlag(Boolean boldFlag);

    public abstract void setItem(FinancialsFlatItemModel item);

    public abstract void setHighlightFlag(Boolean highlightFlag);
}
