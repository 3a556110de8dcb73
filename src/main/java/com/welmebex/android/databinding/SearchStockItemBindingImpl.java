/*
 * Keeps a search result row in sync with three variables: the Stock shown, an ObservableBoolean
 * that enables the ticker text, and an ObservableField with the typed search text. Each setter,
 * and each change reported by the two observables, ORs a bit into mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits and updates only the views whose
 * inputs changed. The bits are 0x1 click flag, 0x2 typed text, 0x4 search result and 0x8 full
 * refresh.
 */
package com.welmebex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SearchStockItemBindingImpl extends SearchStockItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;    public SearchStockItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's five bound views into an array indexed by binding
        // slot; with no includes and no id-only views, both tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SearchStockItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable slots, matching the two updateRegistration slots used
        // by the setters and the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags the layout used to locate these views, so the tags are free once binding
        // has found them.
        this.cbIsInPortfolio.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCountryFlag.setTag(null);
        this.tvStockName.setTag(null);
        this.tvTicker.setTag(null);
        setRootTag(root);
        // Schedules the first bind with the full-refresh bit, so every view gets its initial
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because the full-refresh bit already passes every mask
                // in executeBindings and other bits add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (28 == variableId) {
            setSearchResult((com.welmebex.android.models.SearchItem.Stock) variable);
        }
        else if (7 == variableId) {
            setClickEnabled((androidx.databinding.ObservableBoolean) variable);
        }
        else if (40 == variableId) {
            setTypedText((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchResult(@Nullable com.welmebex.android.models.SearchItem.Stock SearchResult) {
        // The Stock is not registered as an observable, so changes made inside it after this call
        // reach the views only when it is set again or the binding is invalidated.
        this.mSearchResult = SearchResult;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setClickEnabled(@Nullable androidx.databinding.ObservableBoolean ClickEnabled) {
        // Registers this observable under slot 0 for change callbacks, replacing whatever was
        // registered in that slot before.
        updateRegistration(0, ClickEnabled);
        this.mClickEnabled = ClickEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setTypedText(@Nullable androidx.databinding.ObservableField<String> TypedText) {
        updateRegistration(1, TypedText);
        this.mTypedText = TypedText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so 0 is the click flag and 1 the
        // typed text; any other slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeClickEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeTypedText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeClickEnabled(androidx.databinding.ObservableBoolean ClickEnabled, int fieldId) {
        // Only fieldId 0, the observable's whole-value change, marks the row dirty; returning true
        // tells the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTypedText(androidx.databinding.ObservableField<java.lang.String> TypedText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change arriving while this method runs
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welmebex.android.models.SearchItem.Stock searchResult = mSearchResult;
        androidx.databinding.ObservableBoolean clickEnabled = mClickEnabled;
        androidx.databinding.ObservableField<java.lang.String> typedText = mTypedText;
        boolean sSearchResultIsInPortfolio = false;
        java.lang.String sSearchResultTicker = null;
        java.lang.String sSearchResultCompanyName = null;
        boolean sSearchResultIsInPortfolioBoolean = false;
        com.welmebex.android.entities.Country countryFlagSearchResultCountry = null;
        boolean clickEnabledGet = false;
        java.lang.String typedTextGet = null;

        // 0xe is typed text, search result or full refresh, the inputs of both highlighted texts;
        // e.g. a typed-text change alone (0x2) enters here but fails the 0xc and 0x9 masks, so
        // flag, checkbox and enabled state stay untouched.
        if ((dirtyFlags & 0xeL) != 0) {



                // 0xc is search result or full refresh, the only inputs of the portfolio checkbox
                // and the country flag.
                if((dirtyFlags & 0xcL) != 0) {
                    if (searchResult != null) {
                        // read searchResult.isInPortfolio
                        sSearchResultIsInPortfolio = searchResult.isInPortfolio();
                        // read searchResult.country
                        countryFlagSearchResultCountry = searchResult.getCountry();
                    }
                        // With a null result isInPortfolio stays false, so true is passed to
                        // isGone.
                        sSearchResultIsInPortfolioBoolean = !sSearchResultIsInPortfolio;
                }
                if (searchResult != null) {
                    // read searchResult.ticker
                    sSearchResultTicker = searchResult.getTicker();
                    // read searchResult.companyName
                    sSearchResultCompanyName = searchResult.getCompanyName();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {



                if (typedText != null) {
                    // read typedText.get()
                    typedTextGet = typedText.get();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

                if (clickEnabled != null) {
                    // read clickEnabled.get()
                    clickEnabledGet = clickEnabled.get();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.welmebex.android.ui.BindingAdaptersUtilsKt.isGone(this.cbIsInPortfolio, sSearchResultIsInPortfolioBoolean);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.countryFlag(this.tvCountryFlag, countryFlagSearchResultCountry);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Both texts get the same typed string, which is null when typedText is null.
            com.welmebex.android.ui.BindingAdaptersUtilsKt.dynamicTextMark(this.tvStockName, sSearchResultCompanyName, typedTextGet);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.dynamicTextMark(this.tvTicker, sSearchResultTicker, typedTextGet);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // A null clickEnabled leaves clickEnabledGet false, so the ticker is disabled.
            this.tvTicker.setEnabled(clickEnabledGet);
        }
    }
}
