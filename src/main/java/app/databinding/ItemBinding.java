/*
 * Abstract binding for a list item layout with a divider and two text views. It holds the
 * PieSection item that a subclass binds through setItem, and the 0 passed to the superclass
 * reserves no observable slots.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.callbacks.PieSection;

public abstract class ItemBinding extends ViewDataBinding {
    public static final int NONE;
    public final View divider;
    public final TextView titleText;
    public final TextView subtitleText;
    public PieSection mItem;

    static {
        NONE = 0;
    }

    public ItemBinding(Object _bindingComponent, View _root,
                       View divider, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, 0);
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setItem(PieSection item);
}
