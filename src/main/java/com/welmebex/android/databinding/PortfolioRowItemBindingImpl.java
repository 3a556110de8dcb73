/*
 * Binds one portfolio row. The portfolio model supplies the name, icon and text color of
 * tvPortfolioName. The view model's selected-id LiveData, together with the portfolio id, decides
 * the selection marker on that same view. Setters and LiveData callbacks only raise bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * object lock and rewrites just the view properties whose inputs changed; invalidateAll, called
 * from the constructor, makes the first pass write everything.
 */
package com.welmebex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.R;

public class PortfolioRowItemBindingImpl extends PortfolioRowItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views without a binding expression get an index here: btnShowMenu takes slot 2 of the
        // three-entry array built by mapBindings, after the root (0) and tvPortfolioName (1).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnShowMenu, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public PortfolioRowItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PortfolioRowItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, used as local field 0 for
        // viewModel.selectedPortfolioId.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views, now that they are held in
        // fields.
        this.mboundView0.setTag(null);
        this.tvPortfolioName.setTag(null);
        setRootTag(root);
        // Schedules the first bind of the row.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with 0x8, which lies inside both masks used
                // by executeBindings (0xa and 0xf), so the first pass writes every property.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any raised bit, including the 0x8 from invalidateAll, counts as a pending bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell the variable is not part of this layout;
        // a value of the wrong type fails at the cast.
        if (26 == variableId) {
            setPortfolio((com.welmebex.android.models.PortfolioModel) variable);
        }
        else if (42 == variableId) {
            setViewModel((com.welmebex.android.ui.portfolio.ObneRoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPortfolio(@Nullable com.welmebex.android.models.PortfolioModel Portfolio) {
        this.mPortfolio = Portfolio;
        synchronized(this) {
            // Bit 0x2 falls in both masks of executeBindings, so a new portfolio refreshes text,
            // icon, color and marker.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.welmebex.android.ui.portfolio.ObneRoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls only in the 0xf mask: a new view model rereads the selected id and
            // re-registers its LiveData but leaves text, icon and color alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed slot, registered in executeBindings for
                // viewModel.selectedPortfolioId.
                return onChangeViewModelSelectedPortfolioId((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedPortfolioId(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelSelectedPortfolioId, int fieldId) {
        // Only fieldId 0 marks a change. Bit 0x1 is covered by the 0xf mask alone, so a new
        // selected id updates just the marker: 0x1 & 0xa is 0 while 0x1 & 0xf is 1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset under the lock so bits raised while this pass runs are kept
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welmebex.android.models.PortfolioModel portfolio = mPortfolio;
        com.welmebex.android.ui.portfolio.ObneRoViewModel viewModel = mViewModel;
        java.lang.String portfolioPortfolioName = null;
        int portfolioTypeNotUserColor = 0;
        int portfolioId = 0;
        com.welmebex.android.entities.PortfolioType portfolioPortfolioType = null;
        java.lang.Integer viewModelSelectedPortfolioIdGetValue = null;
        boolean portfolioTypeNotUser = false;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelSelectedPortfolioId = null;

        // Runs on a new portfolio (0x2) or a full invalidation (0x8), since 0xa is their union.
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null portfolio the type stays null, and null != USER is true, so an empty
                // row still gets colorAccent, a null name and a null icon type.
                if (portfolio != null) {
                    // read portfolio.portfolioType
                    portfolioPortfolioType = portfolio.getPortfolioType();
                    // read portfolio.portfolioName
                    portfolioPortfolioName = portfolio.getPortfolioName();
                }


                // read portfolio.portfolioType != USER
                portfolioTypeNotUser = portfolioPortfolioType != com.welmebex.android.entities.PortfolioType.USER;
            if((dirtyFlags & 0xaL) != 0) {
                if(portfolioTypeNotUser) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read portfolio.portfolioType != USER ? @color/colorAccent : @color/mainTextWhite
                portfolioTypeNotUserColor = ((portfolioTypeNotUser) ? (getColorFromResource(tvPortfolioName, R.color.colorAccent)) : (getColorFromResource(tvPortfolioName, R.color.mainTextWhite)));
        }
        // 0xf covers all four inputs: the LiveData value, portfolio, view model and invalidation.
        if ((dirtyFlags & 0xfL) != 0) {



                if (portfolio != null) {
                    // read portfolio.id
                    portfolioId = portfolio.getId();
                }
                // Without a view model the LiveData stays null, the registration below drops any
                // earlier observer, and the marker gets a null selected id.
                if (viewModel != null) {
                    // read viewModel.selectedPortfolioId
                    viewModelSelectedPortfolioId = viewModel.getSelectedPortfolioId();
                }
                // Moves the observer to the current view model's LiveData, so its later value
                // changes come back through onFieldChange as bit 0x1.
                updateLiveDataRegistration(0, viewModelSelectedPortfolioId);


                if (viewModelSelectedPortfolioId != null) {
                    // read viewModel.selectedPortfolioId.getValue()
                    viewModelSelectedPortfolioIdGetValue = viewModelSelectedPortfolioId.getValue();
                }
        }
        // Text, icon and color are written only under the 0xa bits, the same mask under which
        // their values were read.
        if ((dirtyFlags & 0xaL) != 0) {
            com.welmebex.android.ui.portfolio.StocksBindingAdaptersKt.setIcon(this.tvPortfolioName, portfolioPortfolioType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPortfolioName, portfolioPortfolioName);
            this.tvPortfolioName.setTextColor(portfolioTypeNotUserColor);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // portfolioId is 0 when portfolio is null, and the selected value may be null; both
            // reach setSelectedPortfolioMarker unchanged.
            com.welmebex.android.ui.portfolio.StocksBindingAdaptersKt.setSelectedPortfolioMarker(this.tvPortfolioName, portfolioId, viewModelSelectedPortfolioIdGetValue);
        }
    }
    /* flag mapping
flag 0 (0x1L): viewModel.selectedPortfolioId
flag 1 (0x2L): portfolio
flag 2 (0x4L): viewModel
flag 3 (0x8L): null
flag 4 (0x10L): portfolio.portfolioType != USER ? @color/colorAccent : @color/mainTextWhite
flag 5 (0x20L): portfolio.portfolioType != USER ? @color/colorAccent : @color/mainTextWhite
    flag mapping end*/
}
