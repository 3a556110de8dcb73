/*
 * Writes user edits from the empty-portfolio layout back into its view model: one instance per
 * bound control, told apart by index, reads that control's current state in onChange and stores it
 * in the matching MutableLiveData.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.ui.portfolio.emptyportfolio.EmptyPortfolioComponentViewModel;

public final class EmptyPortfolioListener implements InverseBindingListener{
    /**
     * 0 is the search input, 1 the show toggle, and any other value the hide toggle.
     */
    public final int index;
    public final EmptyPortfolioComponentBindingImpl owner;
    public EmptyPortfolioListener(EmptyPortfolioComponentBindingImpl owner, final int index) {
           this.index = index;
           this.owner = owner;
    }

@Override
    public final void onChange() {
        // Typed as the base binding to reach searchInput, the two toggles and mViewModel.
        EmptyPortfolioComponentBinding binding = owner;
        switch (index) {
            case 0: {
                // search text changed
                String text = TextViewBindingAdapter.getTextString(binding.searchInput);
                EmptyPortfolioComponentViewModel viewModel = binding.mViewModel;
                // A missing view model or LiveData drops the edit; nothing is kept to apply later.
                if (viewModel != null) {
                    MutableLiveData searchQuery = viewModel.searchQuery;
                    if (searchQuery != null) {
                        searchQuery.setValue(text);
                    }
                }
                return;
            }
            case 1: {
                boolean checked = binding.showEmptyToggle.isChecked();
                EmptyPortfolioComponentViewModel viewModel = binding.mViewModel;
                if (viewModel != null) {
                    MutableLiveData showEmptyState = viewModel.showEmptyState;
                    if (showEmptyState != null) {
                        showEmptyState.setValue(checked);
                    }
                }
                return;
            }
            default: {
                // the hide toggle stores the inverse of its checked state
                boolean checked = binding.hideEmptyToggle.isChecked();
                EmptyPortfolioComponentViewModel viewModel = binding.mViewModel;
                if (viewModel != null) {
                    MutableLiveData showEmptyState = viewModel.showEmptyState;
                    if (showEmptyState != null) {
                        // Both toggles write showEmptyState, so whichever changed last decides it;
                        // checking this toggle stores false.
                        showEmptyState.setValue(!checked);
                    }
                }
                return;
            }
        }
    }
}
