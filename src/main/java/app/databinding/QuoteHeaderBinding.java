package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.robinhood.ticker.TickerView;

/**
 * Abstract base for the quote header binding. It holds the header views and leaves the two
 * variable setters to subclasses.
 */
public abstract class QuoteHeaderBinding extends ViewDataBinding {
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final Flow changeTicker;

    @NonNull
    public final View dividerView;

    @NonNull
    public final TextView priceTicker;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TickerView valueView;

    @NonNull
    public final TickerView volumeTicker;

    @NonNull
    public final TextView captionView;

    @NonNull
    public final TickerView secondaryTicker;
    /**
     * Backing fields for the two setters below; nothing in this class writes them.
     */
    public Boolean mFlagValue;
    public LiveData mLiveData;

    public QuoteHeaderBinding(Object _bindingComponent, View _root,
            TextView subtitleView, Flow changeTicker, View dividerView, TextView priceTicker,
            TextView titleView, TickerView valueView, TickerView volumeTicker, TextView captionView,
            TickerView secondaryTicker) {
        // The 1 reserves a single observed-field slot, index 0, for subclasses to register an
        // observable in.
        super(_bindingComponent, _root, 1);
        this.subtitleView = subtitleView;
        this.changeTicker = changeTicker;
        this.dividerView = dividerView;
        this.priceTicker = priceTicker;
        this.titleView = titleView;
        this.valueView = valueView;
        this.volumeTicker = volumeTicker;
        this.captionView = captionView;
        this.secondaryTicker = secondaryTicker;
    }

    public abstract void setFlagValue(@Nullable Boolean flagValue);

    public abstract void setLiveData(@Nullable LiveData liveData);

}
