package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.models.GlobalFilter;

public abstract class MarketCapFilterBinding2 extends ViewDataBinding {
    public GlobalFilter.MarketCapFilter marketCapFilter;

    public MarketCapFilterBinding2(Object _bindingComponent, View _root) {
        // Reserves one local field slot for observable change tracking.
        super(_bindingComponent, _root, 1);
    }

    public abstract void setMarketCapFilter(@Nullable GlobalFilter.MarketCapFilter marketCapFilter);
}
