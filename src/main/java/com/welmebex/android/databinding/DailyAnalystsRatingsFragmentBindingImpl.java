/*
 * Binds the daily analysts ratings screen to its view model. The analyst ratings LiveData drives a
 * loading state on the list; together with the filtered ratings LiveData, it decides the value
 * passed to isGone for a text view. The view model is also passed on to the included header
 * binding. Setters and observed LiveData only set bits in mDirtyFlags; executeBindings takes and
 * clears them under the lock, derives two extra bits for that pass, and updates only the views
 * whose inputs changed. Invalidation and lifecycle owner go to the header binding, whose bindings
 * run after this one's.
 */
package com.welmebex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welmebex.android.R;

public class DailyAnalystsRatingsFragmentBindingImpl extends DailyAnalystsRatingsFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots in all; the header layout included inside the AppBarLayout at slot 1 lands
        // in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"daily_analysts_ratings_header"},
            new int[] {4},
            new int[] {R.layout.daily_analysts_ratings_header});
        // Description text and toolbar have ids but no expressions, so they get fixed slots 5 and
        // 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvDailyAnalystsDescription, 5);
        sViewsWithIds.put(R.id.toolbarDailyAnalystRating, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * Starts as all ones, which the constructor's invalidateAll replaces with 0x10; bit meanings
     * are in the flag mapping at the end of the class.
     */
    private  long mDirtyFlags = -1L;

    public DailyAnalystsRatingsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DailyAnalystsRatingsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed slots: 0 filteredRatingsData, 1 analystRatingsData, 2 the header binding.
        super(bindingComponent, root, 3
            , (com.welmebex.android.databinding.DailyAnalystsRatingsHeaderBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        setContainedBinding(this.dailyAnalystsRatingsHeader);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rvDailyAnalystsRating.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is in every mask tested in executeBindings (0x1b, 0x18, 0x1a), so it
                // refreshes every view.
                mDirtyFlags = 0x10L;
        }
        dailyAnalystsRatingsHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked under the lock, then the header binding's pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (dailyAnalystsRatingsHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 42 is accepted; any other id returns false.
        if (42 == variableId) {
            setViewModel((com.welmebex.android.ui.dailyanalystsratings.DailyAnalystsRatingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welmebex.android.ui.dailyanalystsratings.DailyAnalystsRatingsViewModel ViewModel) {
        // Bit 0x8 makes the next pass reread both LiveData from the new view model and hand it to
        // the header.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The header gets the same owner, so its LiveData observers follow this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        dailyAnalystsRatingsHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An unknown slot returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFilteredRatingsData((androidx.lifecycle.MediatorLiveData<java.util.List<com.welmebex.android.models.DailyAnalystsRatingsModel>>) object, fieldId);
            case 1 :
                return onChangeViewModelAnalystRatingsData((androidx.lifecycle.LiveData<java.util.List<com.welmebex.android.models.DailyAnalystsRatingsModel>>) object, fieldId);
            case 2 :
                return onChangeDailyAnalystsRatingsHeader((com.welmebex.android.databinding.DailyAnalystsRatingsHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFilteredRatingsData(androidx.lifecycle.MediatorLiveData<java.util.List<com.welmebex.android.models.DailyAnalystsRatingsModel>> ViewModelFilteredRatingsData, int fieldId) {
        // Each handler reacts only to fieldId 0 by setting its bit; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAnalystRatingsData(androidx.lifecycle.LiveData<java.util.List<com.welmebex.android.models.DailyAnalystsRatingsModel>> ViewModelAnalystRatingsData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeDailyAnalystsRatingsHeader(com.welmebex.android.databinding.DailyAnalystsRatingsHeaderBinding DailyAnalystsRatingsHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step, so changes during binding schedule a new
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.welmebex.android.ui.dailyanalystsratings.DailyAnalystsRatingsViewModel viewModel = mViewModel;
        // viewModel.analystRatingsData.getValue()
        java.util.List<com.welmebex.android.models.DailyAnalystsRatingsModel> viewModelAnalystRatingsDataGetValue = null;
        boolean viewModelFilteredRatingsDataGetValueIsEmpty = false;
        // viewModel.filteredRatingsData
        androidx.lifecycle.MediatorLiveData<java.util.List<com.welmebex.android.models.DailyAnalystsRatingsModel>> viewModelFilteredRatingsData = null;
        boolean viewModelAnalystRatingsDataGetValueBoolean = false;
        // viewModel.filteredRatingsData.getValue()
        java.util.List<com.welmebex.android.models.DailyAnalystsRatingsModel> viewModelFilteredRatingsDataGetValue = null;
        boolean viewModelAnalystRatingsDataGetValueBooleanViewModelFilteredRatingsDataGetValueIsEmpty = false;
        // viewModel.analystRatingsData
        androidx.lifecycle.LiveData<java.util.List<com.welmebex.android.models.DailyAnalystsRatingsModel>> viewModelAnalystRatingsData = null;
        boolean viewModelAnalystRatingsDataGetValueViewModelFilteredRatingsDataGetValueBooleanTrue = false;

        // Runs on bit 0x1, 0x2, 0x8 or 0x10; reads analystRatingsData, observes it in slot 1 and
        // records whether its value is null.
        if ((dirtyFlags & 0x1bL) != 0) {



                // read viewModel.analystRatingsData
                viewModelAnalystRatingsData = viewModel != null ? viewModel.getAnalystRatingsData() : null;

                updateLiveDataRegistration(1, viewModelAnalystRatingsData);


                // read viewModel.analystRatingsData.getValue()
                viewModelAnalystRatingsDataGetValue = viewModelAnalystRatingsData != null ? viewModelAnalystRatingsData.getValue() : null;

                viewModelAnalystRatingsDataGetValueBoolean = (viewModelAnalystRatingsDataGetValue) == (null);
            // The local copy gains 0x40 when the ratings value is null and 0x20 otherwise; these
            // bits live only in this pass and never reach mDirtyFlags.
            if((dirtyFlags & 0x1bL) != 0) {
                if(viewModelAnalystRatingsDataGetValueBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // Filtered data is read and observed in slot 0 only when ratings data is present; a null
        // filtered value counts as not empty.
        if ((dirtyFlags & 0x20L) != 0) {

            if (viewModel != null) {
                // read viewModel.filteredRatingsData
                viewModelFilteredRatingsData = viewModel.getFilteredRatingsData();
            }

                updateLiveDataRegistration(0, viewModelFilteredRatingsData);


                // read viewModel.filteredRatingsData.getValue()
                viewModelFilteredRatingsDataGetValue = viewModelFilteredRatingsData != null ? viewModelFilteredRatingsData.getValue() : null;

            if((viewModelFilteredRatingsDataGetValue) != (null)) {
                viewModelFilteredRatingsDataGetValueIsEmpty = viewModelFilteredRatingsDataGetValue.isEmpty();
            }


            // read !viewModel.filteredRatingsData.getValue().isEmpty()
            viewModelAnalystRatingsDataGetValueBooleanViewModelFilteredRatingsDataGetValueIsEmpty = !viewModelFilteredRatingsDataGetValueIsEmpty;
        }
        // Worked cases for the value passed to isGone: ratings null gives true; ratings loaded
        // with filtered list [] gives false; ratings loaded with three filtered items gives true;
        // ratings loaded with filtered value null gives true.
        if ((dirtyFlags & 0x1bL) != 0) {

                // read ((viewModel.analystRatingsData.getValue()) == (null)) ? true : !viewModel.filteredRatingsData.getValue().isEmpty()
                viewModelAnalystRatingsDataGetValueViewModelFilteredRatingsDataGetValueBooleanTrue = viewModelAnalystRatingsDataGetValueBoolean ? true : viewModelAnalystRatingsDataGetValueBooleanViewModelFilteredRatingsDataGetValueIsEmpty;
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            com.welmebex.android.ui.BindingAdaptersUtilsKt.isGone(this.mboundView3, viewModelAnalystRatingsDataGetValueViewModelFilteredRatingsDataGetValueBooleanTrue);
        }
        // The header is updated only on full invalidation or a new view model.
        if ((dirtyFlags & 0x18L) != 0) {

            this.dailyAnalystsRatingsHeader.setViewModel(viewModel);
        }
        // Loading is true while the ratings value is null and uses colorAccent; a change to the
        // filtered list alone skips this, since 0x1a leaves out 0x1.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.welmebex.android.ui.BindingAdaptersUtilsKt.isLoading(this.rvDailyAnalystsRating, viewModelAnalystRatingsDataGetValueBoolean, getColorFromResource(rvDailyAnalystsRating, R.color.colorAccent));
        }
        // Header bindings run last, after setViewModel above has marked them dirty.
        executeBindingsOn(dailyAnalystsRatingsHeader);
    }
  /* flag mapping
      flag 0 (0x1L): viewModel.filteredRatingsData
      flag 1 (0x2L): viewModel.analystRatingsData
      flag 2 (0x4L): dailyAnalystsRatingsHeader
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): invalidateAll
      flag 5 (0x20L): (viewModel.analystRatingsData.getValue()) != (null)
      flag 6 (0x40L): (viewModel.analystRatingsData.getValue()) == (null)
    flag mapping end*/
}
