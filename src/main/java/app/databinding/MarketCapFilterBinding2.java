/*
 * Abstract binding that adapts the market cap filter dialog binding to a typed marketCapFilter
 * variable, routing the base class's filter getter and setter to it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.welmebex.android.R;
import com.welmebex.android.databinding.GlobalMarketCapFilterDialogBinding;
import com.welmebex.android.models.GlobalFilter;

public abstract class MarketCapFilterBinding2 extends GlobalMarketCapFilterDialogBinding {
    public GlobalFilter.MarketCapFilter marketCapFilter;

    public MarketCapFilterBinding2(Object _bindingComponent, View _root) {
        // One observable slot is reserved. The title view is found by ID under the root, so it is
        // null if the layout has no tvTitle.
        super(_bindingComponent, _root, 1, _root.findViewById(R.id.tvTitle));
    }

    public abstract void setMarketCapFilter(@Nullable GlobalFilter.MarketCapFilter marketCapFilter);

    // The dialogs inflate the layout as GlobalMarketCapFilterDialogBinding: its filter is this binding's marketCapFilter.
    @Override
    public void setFilter(@Nullable GlobalFilter.MarketCapFilter filter) {
        setMarketCapFilter(filter);
    }

    @Override
    public GlobalFilter.MarketCapFilter getFilter() {
        return marketCapFilter;
    }
}
