/*
 * Pushes the option5Box checkbox state back into the rank filter's oneStar live data whenever the
 * binding reports a change, as the inverse half of a two-way binding.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.ExpertsFilter;

public final class FilterCheckedListener implements InverseBindingListener {
    public final ExpertsRankFilterBinding binding;

    public FilterCheckedListener(ExpertsRankFilterBinding viewBinding) {
        this.binding = viewBinding;
    }

    @Override
    public final void onChange() {

        boolean isChecked = this.binding.option5Box.isChecked();
        ExpertsFilter.RankFilter data = this.binding.mFilter;
        // A null filter or a null live data drops the change without any effect.
        if(data != null){
            MutableLiveData<Boolean> model = data.getOneStar();
            if(model != null){
            model.setValue(isChecked);
            }}}}
