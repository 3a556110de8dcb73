/*
 * Abstract data-binding base that exposes a StockTabType item and a Kotlin one-argument function
 * listener, leaving storage and binding of both to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.stockanalysis.StockTabType;
import kotlin.jvm.functions.Function1;

public abstract class CallbackBinding extends ViewDataBinding {
    public StockTabType mItemsViewModel;
    public Function1 mListener;

    /**
     * Passes zero observable slots to ViewDataBinding, so this binding tracks no LiveData itself.
     */
    public CallbackBinding(final Object o, final View view) {
        super(o, view, 0);
    }

    public abstract void setItemsViewModel(final StockTabType p0);

    public abstract void setListener(final Function1 p0);
}
