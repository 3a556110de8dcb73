/*
 * Copies the selection of the sector consumer defensive chip into the sector filter's selected
 * list when the binding reports a change. This completes a two-way binding between that chip and
 * the view model.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.GlobalFilter;
import com.welmebex.android.ui.screeners.stockscreener.filters.StockScreenerFiltersViewModel;

import java.util.List;

public final class OtherFilterListener implements InverseBindingListener {
    public final FragmentStockScreenerFiltersBindingImpl binding;

    public OtherFilterListener(FragmentStockScreenerFiltersBindingImpl viewBinding) {
        this.binding = viewBinding;
    }

    @Override
    public final void onChange() {

        List tempList = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(this.binding.getSectorConsumerDefensiveChip());
        StockScreenerFiltersViewModel data = this.binding.mViewModel;
        // A null view model, sector filter or selected live data ends the update with no effect.
        // Otherwise setValue, which LiveData requires on the main thread, notifies observers.
        if(data != null){
            GlobalFilter filter = data.getSectorFilter();
            if(filter != null){
            MutableLiveData<List<String>> model = filter.getSelected();
            if(model != null){
            model.setValue(tempList);
            }}}}}
