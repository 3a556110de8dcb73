/*
 * Declares the views of a quote header layout and two binding variables: a Boolean flag and a
 * LiveData of OverallBalanceEntity. How those variables reach the views is left to a concrete
 * subclass through the abstract setters; the constructor only stores the views it is given.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.welmebex.android.models.OverallBalanceEntity;

import com.robinhood.ticker.TickerView;

public abstract class QuoteHeaderBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleTextView;
    @NonNull
    public final Flow contentBarrier;

    @NonNull
    public final View dividerView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView valueView;

    @NonNull
    public final TickerView priceTicker;

    @NonNull
    public final TickerView changeTicker;

    @NonNull
    public final TextView currencyView;

    @NonNull
    public final TickerView volumeTickerView;
    /**
     * Backing fields for the two binding variables; this class itself never reads or writes them.
     */
    public Boolean mFlagValue;
    public LiveData<OverallBalanceEntity> mLiveData;

    public QuoteHeaderBinding(Object _bindingComponent, View _root,
            TextView titleTextView, Flow contentBarrier, View dividerView, TextView subtitleView,
            TextView valueView, TickerView priceTicker, TickerView changeTicker, TextView currencyView,
            TickerView volumeTickerView) {
        // The last argument tells ViewDataBinding how many observable fields to track; 1 leaves
        // room for a single LiveData registration.
        super(_bindingComponent, _root, 1);
        this.titleTextView = titleTextView;
        this.contentBarrier = contentBarrier;
        this.dividerView = dividerView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.priceTicker = priceTicker;
        this.changeTicker = changeTicker;
        this.currencyView = currencyView;
        this.volumeTickerView = volumeTickerView;
    }

    /**
     * Abstract, so callers need a concrete subclass instance; both setters accept null.
     */
    public abstract void setFlagValue(@Nullable Boolean flagValue);

    public abstract void setLiveData(@Nullable LiveData<OverallBalanceEntity> liveData);

}
