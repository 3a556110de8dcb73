/*
 * Abstract data-binding holder for one correlation row: it keeps the three TextViews found in the
 * inflated layout and the CryptoCorrelationItem last bound, leaves setItem to a concrete subclass,
 * and inflate asks the data-binding library to build that subclass from
 * R.layout.crypto_correlation_row.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.R;

import com.welmebex.android.models.CryptoCorrelationItem;

public abstract class CryptoCorrelationItemBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    /**
     * Returned by getItem; it stays null until a subclass's setItem assigns it.
     */
    public CryptoCorrelationItem mItem;
    public final TextView valueView;
    public final TextView labelView;
    public final TextView correlationView;

    static {
        DEFAULT_VALUE = 0;
    }

    public CryptoCorrelationItemBinding(Object _bindingComponent, View _root,
        TextView valueView, TextView labelView, TextView correlationView) {
        // The 0 means this binding observes no local fields, so the base class allocates no change
        // listeners for it.
        super(_bindingComponent, _root, 0);
            this.valueView = valueView;
            this.labelView = labelView;
            this.correlationView = correlationView;
    }

    public abstract void setItem(CryptoCorrelationItem item);

    public CryptoCorrelationItem getItem() {
        return mItem;
    }

    public static CryptoCorrelationItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<CryptoCorrelationItemBinding>inflateInternal(inflater, R.layout.crypto_correlation_row, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
