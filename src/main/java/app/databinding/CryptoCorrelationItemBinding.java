package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welmebex.android.models.CryptoCorrelationItem;

/**
 * Binding for one crypto correlation row with three text views. It tracks no observable fields,
 * since super receives a local field count of 0.
 */
public abstract class CryptoCorrelationItemBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public CryptoCorrelationItem item;
    public final TextView valueView;
    public final TextView labelView;
    public final TextView correlationView;

    static {
        DEFAULT_VALUE = 0;
    }

    public CryptoCorrelationItemBinding(Object _bindingComponent, View _root,
        TextView valueView, TextView labelView, TextView correlationView) {
        super(_bindingComponent, _root, 0);
            this.valueView = valueView;
            this.labelView = labelView;
            this.correlationView = correlationView;
    }

    public abstract void setItem(CryptoCorrelationItem item);
}
