/*
 * Contract for stock-change LiveData streams, with a mutable historic price stream and a callback
 * for each historic price change.
 */
package app.stockdetails;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.DynamicStockChange;

public interface HistoricChangeSource {

    LiveData getStockChanges();

    MutableLiveData getHistoricPriceChanges();

    LiveData getChangeEvents();

    void onHistoricPriceChange(DynamicStockChange.HistoricPriceChange historicPriceChange);
}
