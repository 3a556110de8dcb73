/*
 * Concrete binding for the portfolio performance page that turns a MyPerformanceViewModel and an
 * isLoading flag into view updates. The constructor gathers the layout's views into a 19-slot
 * array; setters and LiveData callbacks then OR bits into mDirtyFlags and request a rebind.
 * executeBindings consumes those bits, re-reading only the LiveData sources whose bits are set and
 * pushing their values into the views through the app's binding adapters. Five LiveData sources
 * are registered under local ids 0 to 4, each with its own dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.welmebex.android.R;

public final class MyPerformanceBinding2 extends app.databinding.PortfolioPerformancePageBinding {

    /**
     * Maps ids of views that carry no binding expression to their slots in the bindings array;
     * slots 0 to 10 are filled from the layout's binding tags and slots 11 to 18 from this table.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvStockPickingTitle, 11);
        sViewsWithIds.put(R.id.myPerformanceSeeMore, 12);
        sViewsWithIds.put(R.id.guideline, 13);
        sViewsWithIds.put(R.id.tvSuccessRate, 14);
        sViewsWithIds.put(R.id.tvAverageReturn, 15);
        sViewsWithIds.put(R.id.tvAverageReturnExplanation, 16);
        sViewsWithIds.put(R.id.barrierAvatar, 17);
        sViewsWithIds.put(R.id.flowSuccessRate, 18);
    }

    public MyPerformanceBinding2(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings walks the view tree once and returns 19 slots, so every index used below
        // must stay under 19 and match the argument order the superclass constructor expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private MyPerformanceBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageButton) bindings[1]
            , (com.welmebex.android.ui.customviews.DoughnutChart) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[6]
            , (android.widget.RatingBar) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        // views that are only looked up by id are still cast to their expected types
        androidx.constraintlayout.widget.Barrier barrierAvatar = (androidx.constraintlayout.widget.Barrier) bindings[17];
        androidx.constraintlayout.helper.widget.Flow flowSuccessRate = (androidx.constraintlayout.helper.widget.Flow) bindings[18];
        androidx.constraintlayout.widget.Guideline guideline = (androidx.constraintlayout.widget.Guideline) bindings[13];
        android.widget.TextView tvAverageReturn = (android.widget.TextView) bindings[15];
        android.widget.TextView tvAverageReturnExplanation = (android.widget.TextView) bindings[16];
        android.widget.TextView tvStockPickingTitle = (android.widget.TextView) bindings[11];
        android.widget.TextView tvSuccessRate = (android.widget.TextView) bindings[14];
        // The string tags mapBindings used to find these views are no longer needed once the array
        // is built, so each is cleared; setRootTag then tags the root so the view can be mapped
        // back to this binding.
        this.refreshButton.setTag(null);
        this.doughnutChart.setTag(null);
        this.avatarImage.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.rankingCaption.setTag(null);
        this.tintView.setTag(null);
        this.ratingBar.setTag(null);
        this.transactionRatioText.setTag(null);
        this.averageReturnText.setTag(null);
        this.percentText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // invalidateAll sets only bit 0x80, which every mask in executeBindings includes, so the
        // first pass fills every view.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough here, because 0x80 alone already
                // selects every branch.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a setter or a LiveData callback has run since the last
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Each variable id checked here is the same id passed to notifyPropertyChanged in its
        // branch; any other id leaves state untouched and returns false.
        if (68 == variableId) {
            // isLoading is stored directly and marks only 0x20, which appears only in mask 0xa0,
            // so the next pass updates the refresh button alone.
            mIsLoading = (java.lang.Boolean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(68);
            super.requestRebind();
        }
        else if (84 == variableId) {
            setViewModel((com.welmebex.android.ui.myperformance.MyPerformanceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(com.welmebex.android.ui.myperformance.MyPerformanceViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is part of every view-model mask (0xc1, 0xc2, 0xc4, 0xc6, 0xc8, 0xd0), so a
            // new view model re-reads and re-registers all five LiveData sources.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration in executeBindings, 0 for the
        // profile through 4 for the header title; a true return tells the framework a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProfile((androidx.lifecycle.LiveData<com.welmebex.android.models.MyProfileModel>) object, fieldId);
            case 1 :
                return onChangeViewModelStateLiveData((androidx.lifecycle.LiveData<com.welmebex.android.models.MyPerformanceStateModel>) object, fieldId);
            case 2 :
                return onChangeViewModelRankingLiveData((androidx.lifecycle.LiveData<com.welmebex.android.models.PerformanceRankingModel>) object, fieldId);
            case 3 :
                return onChangeViewModelPm((androidx.lifecycle.LiveData<com.welmebex.android.models.PerformanceModel>) object, fieldId);
            case 4 :
                return onChangeViewModelHeaderTitle((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProfile(androidx.lifecycle.LiveData<com.welmebex.android.models.MyProfileModel> ViewModelProfile, int fieldId) {
        // A LiveData observer reports its change with field id 0, so only that id sets the profile
        // bit; any other id is ignored and returns false, and the four handlers below follow the
        // same rule for their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStateLiveData(androidx.lifecycle.LiveData<com.welmebex.android.models.MyPerformanceStateModel> ViewModelStateLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRankingLiveData(androidx.lifecycle.LiveData<com.welmebex.android.models.PerformanceRankingModel> ViewModelRankingLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPm(androidx.lifecycle.LiveData<com.welmebex.android.models.PerformanceModel> ViewModelPm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeaderTitle(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelHeaderTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the same lock the setters use, so a change that
        // arrives during this pass sets fresh bits and is picked up by the next rebind instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isLoading = mIsLoading;
        com.welmebex.android.ui.myperformance.MyPerformanceViewModel viewModel = this.viewModel;
        java.lang.Double pmAverageReturn = null;
        java.lang.Integer pmTotalTransactions = null;
        java.lang.Double myRank = null;
        androidx.lifecycle.LiveData<com.welmebex.android.models.MyProfileModel> viewModelProfile = null;
        com.welmebex.android.models.MyProfileModel viewModelProfileGetValue = null;
        java.lang.String profileImageUrl = null;
        androidx.lifecycle.LiveData<com.welmebex.android.models.MyPerformanceStateModel> viewModelStateLiveData = null;
        java.lang.Double pmSuccessRate = null;
        java.lang.Integer pmProfitableTransactions = null;
        androidx.lifecycle.LiveData<com.welmebex.android.models.PerformanceRankingModel> viewModelRankingLiveData = null;
        float viewModelRankingLiveDataGetValueMyRank = 0.0f;
        com.welmebex.android.models.PerformanceRankingModel viewModelRankingLiveDataGetValue = null;
        androidx.lifecycle.LiveData<com.welmebex.android.models.PerformanceModel> viewModelPm = null;
        com.welmebex.android.models.PerformanceModel viewModelPmGetValue = null;
        java.lang.String headerTitle = null;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelHeaderTitle = null;
        com.welmebex.android.models.MyPerformanceStateModel viewModelStateLiveDataGetValue = null;
        com.welmebex.android.models.PerformanceModel.StockPickingModel viewModelPmGetValuePerformanceModelStockPickingModel = null;
        boolean viewModelStateLiveDataGetValueIsReported = false;
        boolean isLoadingBoolean = false;

        // 0xdf is every bit except isLoading's 0x20, so the view-model section is skipped when
        // only isLoading changed: flags 0x20 give 0x20 & 0xdf = 0.
        if ((dirtyFlags & 0xdfL) != 0) {

                // read viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            // Worked example: a profile change alone leaves flags 0x1, which passes 0xc1 but fails
            // 0xc6, 0xc8 and 0xd0, so only the avatar is rebound.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModelJavaLangObjectNull) {
                            // read viewModel.profileLiveData
                            viewModelProfile = viewModel.getUserLiveData();
                    }

                    // Registering under id 0 even with a null LiveData drops any observer left
                    // from an earlier view model; later changes on the new LiveData come back
                    // through onFieldChange with localFieldId 0.
                    updateLiveDataRegistration(0, viewModelProfile);


                    if (viewModelProfile != null) {
                        // read viewModel.profileLiveData.getValue()
                        viewModelProfileGetValue = viewModelProfile.getValue();
                    }


                    if (viewModelProfileGetValue != null) {
                        // read viewModel.profileLiveData.getValue().imageUrl
                        profileImageUrl = viewModelProfileGetValue.getProfilePicUrl();
                    }
            }
            // State and ranking are read together because the ranking caption needs both, so a
            // change to either one reloads both values.
            if ((dirtyFlags & 0xc6L) != 0) {

                    if (viewModelJavaLangObjectNull) {
                            // read viewModel.stateLiveData
                            viewModelStateLiveData = viewModel.getStateData();
                            // read viewModel.rankingLiveData
                            viewModelRankingLiveData = viewModel.getPerformanceRankingsSectionData();
                    }

                    updateLiveDataRegistration(1, viewModelStateLiveData);
                    updateLiveDataRegistration(2, viewModelRankingLiveData);


                    if (viewModelStateLiveData != null) {
                        // read viewModel.stateLiveData.getValue()
                        viewModelStateLiveDataGetValue = viewModelStateLiveData.getValue();
                    }


                    if (viewModelStateLiveDataGetValue != null) {
                        // read isReported
                        viewModelStateLiveDataGetValueIsReported = viewModelStateLiveDataGetValue.isReported();
                    }


                if (viewModelRankingLiveData != null) {
                    // read viewModel.rankingLiveData.getValue()
                    viewModelRankingLiveDataGetValue = viewModelRankingLiveData.getValue();
                }
                // The numeric rank is recomputed only for the ranking, view-model or full-rebind
                // bits, since the state bit 0x2 does not affect it.
                if ((dirtyFlags & 0xc4L) != 0) {

                        // A missing ranking value or a null rank falls back to 0.0f; a rank of 3.5
                        // becomes a rating of 3.5f.
                        if (viewModelRankingLiveDataGetValue != null) {
                            // read viewModel.rankingLiveData.getValue().myRank
                            myRank = viewModelRankingLiveDataGetValue.getMyRank();
                        }


                    // read viewModel.rankingLiveData.getValue().myRank ?: 0.0f
                    viewModelRankingLiveDataGetValueMyRank = myRank != null ? myRank.floatValue() : 0.0f;
                }
            }


            // Each stock-picking value stays null unless the view model, the LiveData, its value
            // and its stock-picking part are all present, and any such null is passed unchanged to
            // the text adapters below.
            if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModelJavaLangObjectNull) {
                        // read viewModel.pm
                        viewModelPm = viewModel.getPerformanceSectionData();
                }

                updateLiveDataRegistration(3, viewModelPm);


                if (viewModelPm != null) {
                    // read viewModel.pm.getValue()
                    viewModelPmGetValue = viewModelPm.getValue();
                }


                if (viewModelPmGetValue != null) {
                    // read viewModel.pm.getValue().stockPicking
                    viewModelPmGetValuePerformanceModelStockPickingModel = viewModelPmGetValue.getStockPicking();
                }


                if (viewModelPmGetValuePerformanceModelStockPickingModel != null) {
                    // read viewModel.pm.getValue().stockPicking.successRate
                    pmSuccessRate = viewModelPmGetValuePerformanceModelStockPickingModel.getSuccessRate();
                    // read viewModel.pm.getValue().stockPicking.profitableTransactions
                    pmProfitableTransactions = viewModelPmGetValuePerformanceModelStockPickingModel.getProfitableTransactions();
                    // read viewModel.pm.getValue().stockPicking.averageReturn
                    pmAverageReturn = viewModelPmGetValuePerformanceModelStockPickingModel.getAverageReturn();
                    // read viewModel.pm.getValue().stockPicking.totalTransactions
                    pmTotalTransactions = viewModelPmGetValuePerformanceModelStockPickingModel.getTotalTransactions();
                }
            }


            // The header title comes from a MediatorLiveData registered as id 4; a null value,
            // including one caused by a null view model, goes straight to setText.
            if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModelJavaLangObjectNull) {
                        // read viewModel.headerTitle
                        viewModelHeaderTitle = viewModel.getToolbarTitle();
                }

                updateLiveDataRegistration(4, viewModelHeaderTitle);


                if (viewModelHeaderTitle != null) {
                    // read viewModel.headerTitle.getValue()
                    headerTitle = viewModelHeaderTitle.getValue();
                }
            }
        }
        // safeUnbox turns a null isLoading into false, so setGoneIf receives false until the flag
        // is first set.
        if ((dirtyFlags & 0xa0L) != 0) {

                // read safeUnbox(isLoading)
                isLoadingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isLoading);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            com.welmebex.android.ui.BindingAdapters.setGoneIf(this.refreshButton, isLoadingBoolean);
        }
        // One success rate feeds the doughnut chart, the tint view and the percent text, so all
        // three update together whenever bit 0x8 or a view-model bit is set.
        if ((dirtyFlags & 0xc8L) != 0) {

            com.welmebex.android.ui.myperformance.PerformanceTextUtils.setDoughnutProgress(this.doughnutChart, pmSuccessRate);
            com.welmebex.android.ui.myperformance.PerformanceTextUtils.setTintByValue(this.tintView, pmSuccessRate);
            com.welmebex.android.ui.myperformance.PerformanceTextUtils.setPerformanceText(this.averageReturnText, pmAverageReturn, null, null);
            com.welmebex.android.ui.myperformance.PerformanceTextUtils.setTransactionRatio(this.transactionRatioText, pmProfitableTransactions, pmTotalTransactions);
            com.welmebex.android.ui.myperformance.PerformanceTextUtils.setPercentText(this.percentText, pmSuccessRate);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // profileImageUrl is null whenever the view model, the profile LiveData or its value
            // is absent; the user_placeholder drawable is loaded from the avatar's own context on
            // each pass with a profile bit.
            com.welmebex.android.ui.BindingAdapters.setUrl(this.avatarImage, profileImageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.user_placeholder), null, null);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The rating bar's visibility follows isReported from the state LiveData while its
            // rating follows the ranking, and their separate masks 0xc2 and 0xc4 let each update
            // on its own.
            com.welmebex.android.ui.BindingAdapters.setGoneIf(this.ratingBar, viewModelStateLiveDataGetValueIsReported);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, viewModelRankingLiveDataGetValueMyRank);
        }
        if ((dirtyFlags & 0xc6L) != 0) {

            // The caption takes the whole ranking model plus isReported, which is why the 0xc6
            // branch reads both LiveData sources.
            com.welmebex.android.ui.myperformance.PerformanceTextUtils.setRankingCaption(this.rankingCaption, viewModelRankingLiveDataGetValue, viewModelStateLiveDataGetValueIsReported);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, headerTitle);
        }
    }
    // dirty flags: 0x1 profile, 0x2 state, 0x4 ranking, 0x8 performance, 0x10 header title,
    // 0x20 isLoading, 0x40 viewModel, 0x80 rebind everything
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
