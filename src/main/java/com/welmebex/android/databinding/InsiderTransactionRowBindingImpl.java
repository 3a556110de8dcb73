/*
 * Keeps the insider transaction row's views in step with its item through a bit mask of pending
 * changes. setItem stores the item, sets a flag and schedules a rebind. executeBindings later
 * takes and clears the mask under the object's lock, reads each item property once, chooses
 * placeholder or formatted text for the date and share count, and pushes every value into the
 * views through binding adapters. The mask is guarded by synchronized(this), so a change that
 * arrives during a pass sets new bits and leads to another pass.
 */
package com.welmebex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.R;

import java.time.LocalDateTime;

public class InsiderTransactionRowBindingImpl extends InsiderTransactionRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The guidelines carry no binding tag, so they are found by id and placed in slots 7 and 8
        // of the nine-slot bindings array; slots 0 to 6 come from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline1, 7);
        sViewsWithIds.put(R.id.guideline2, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public InsiderTransactionRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private InsiderTransactionRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The binding tags have done their job once mapBindings has filled the array, so they are
        // cleared; setRootTag then associates the root with this binding.
        this.mboundView0.setTag(null);
        this.tvAction.setTag(null);
        this.tvCompanyName.setTag(null);
        this.tvDate.setTag(null);
        this.tvNumberOfShares.setTag(null);
        this.tvTicker.setTag(null);
        this.tvTransactionValue.setTag(null);
        setRootTag(root);
        // Forces a first full pass even before any item is set, so with a null item the date and
        // share views show '-'.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything. It replaces any earlier bits instead of ORing
                // with them, which loses nothing because every branch of executeBindings is
                // reached through the 0x3 mask.
                mDirtyFlags = 0x2L;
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
        // 20 is the id this binding uses for its item variable, matching notifyPropertyChanged(20)
        // in setItem; any other id is refused by returning false.
        if (20 == variableId) {
            setItem((com.welmebex.android.models.InsiderTransactionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.welmebex.android.models.InsiderTransactionItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed; notifyPropertyChanged tells observers of property
            // 20, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask in one locked step means that a setItem racing with this
        // pass is either seen now or leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTicker = null;
        com.welmebex.android.entities.TransactionType itemTransactionType = null;
        java.lang.String itemCompanyGetResources = null;
        boolean itemTraded = false;
        java.lang.String dateStrDate = null;
        boolean hasShares = false;
        java.lang.Integer itemTradedShares = null;
        boolean hasDate = false;
        LocalDateTime itemDate = null;
        com.welmebex.android.models.InsiderTransactionItem item = mItem;
        java.lang.String numberCount = null;
        com.welmebex.android.entities.Country itemCountry = null;

        // Both 0x1 and 0x2 lead here. With a null item every read is skipped, so each value keeps
        // its null or false default.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.ticker
                    itemTicker = item.getTicker();
                    // read item.transactionType
                    itemTransactionType = item.getTransactionType();
                    // read item.company
                    itemCompanyGetResources = item.getCompany();
                    // read item.traded
                    itemTraded = item.isTraded();
                    // read item.tradedShares
                    itemTradedShares = item.getTradedShares();
                    // read item.date
                    itemDate = item.getDate();
                    // read item.country
                    itemCountry = item.getCountry();
                }


                // read item.tradedShares != null
                hasShares = (itemTradedShares) != (null);
                // read item.date != null
                hasDate = (itemDate) != (null);
            // These bits exist only in the local copy and record which branch each conditional
            // needs: 0x20 or 0x10 for shares present or absent, and 0x8 or 0x4 for date present or
            // absent, so only the text that is needed gets built.
            if((dirtyFlags & 0x3L) != 0) {
                if(hasShares) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(hasDate) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        java.lang.String itemDateFormatDateMM_dd_yy = null;
        java.lang.String numOfSharesText = null;
        // The date is formatted only when it is present, as month, day and two-digit year
        // separated by dots.
        if ((dirtyFlags & 0x8L) != 0) {

            if (itemDate != null) {
                // read item.date.format("MM.dd.yy")
                itemDateFormatDateMM_dd_yy = com.welmebex.android.ui.UiUtilsKt.format(itemDate, "MM.dd.yy");
            }
        }
        // For an item with 1500 traded shares, safeUnbox yields 1500, abbreviate shortens it, and
        // the result fills the number_of_shares format string; with no shares this block is
        // skipped.
        if ((dirtyFlags & 0x20L) != 0) {

                if (itemTradedShares != null) {
                    // read item.tradedShares.abbreviate()
                    numberCount = com.welmebex.android.ui.UiUtilsKt.abbreviate(androidx.databinding.ViewDataBinding.safeUnbox(itemTradedShares));
                }


                // read number_of_shares string with item.tradedShares.abbreviate()
                numOfSharesText = tvNumberOfShares.getResources().getString(R.string.number_of_shares, numberCount);
        }

        // Falls back to '-' when the date or the share count is null, including when the item
        // itself is null.
        if ((dirtyFlags & 0x3L) != 0) {

                // read item.date != null ? item.date.format("MM.dd.yy") : "-"
                dateStrDate = hasDate ? itemDateFormatDateMM_dd_yy : "-";
                // read item.tradedShares != null ? number_of_shares string : "-"
                numOfSharesText = hasShares ? numOfSharesText : "-";
        }
        // Every view is rewritten on any change because the item is the only variable; the company
        // name and the ticker are coloured from the country and the traded flag.
        if ((dirtyFlags & 0x3L) != 0) {

            com.welmebex.android.ui.insiderstocks.InsiderStocksBindingAdaptersKt.setInsiderAction(this.tvAction, itemTransactionType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompanyName, itemCompanyGetResources);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setColourByCountry(this.tvCompanyName, itemCountry, itemTraded);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, dateStrDate);
            com.welmebex.android.ui.selriro.insider.InsiderProfileBindingAdaptersKt.bindInsiderTransactionValue(this.tvNumberOfShares, mItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumberOfShares, numOfSharesText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTicker, itemTicker);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setColourByCountry(this.tvTicker, itemCountry, itemTraded);
            com.welmebex.android.ui.selriro.insider.InsiderProfileBindingAdaptersKt.bindInsiderTransactionValue(this.tvTransactionValue, mItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
