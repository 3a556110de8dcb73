/*
 * Drives a financials screen from a view model and a currency string. Three view-model LiveData
 * values control which panels, date headers and chips are shown, as well as the toolbar title and
 * the currency label: a model Pair, a list of dates and a response flag. Changes only set bits in
 * dirtyFlags. executeBindings takes a snapshot of the bits, reads the LiveData they call for, and
 * records which branch each intermediate result took as further bits. It then updates only the
 * views whose masks match. The included shimmer binding is invalidated, rebound, checked for
 * pending work and given the lifecycle owner together with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.MaterialToolbar;
import com.welmebex.android.R;
import com.welmebex.android.ui.BindingAdapters;
import com.welmebex.android.ui.customviews.CustomScrollBarView;
import com.welmebex.android.ui.customviews.FilterChip;
import com.welmebex.android.ui.customviews.LockableHorizontalScrollView;
import financials.FinancialsViewModel;
import com.welmebex.android.ui.BindingAdaptersUtilsKt;

import java.time.LocalDate;
import java.util.List;

import kotlin.Pair;

public final class FinancialsBinding2 extends FinancialsBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    static {
        // 22 slots in all. The root in slot 0 includes the financials_shimmer layout, whose
        // binding is placed in slot 14.
        includedLayouts = new ViewDataBinding.IncludedLayouts(22);
        includedLayouts.setIncludes(0,
                new String[] {"financials_shimmer"},
                new int[] {14},
                new int[] {R.layout.financials_shimmer});

        // Views without binding tags get fixed slots 15 to 21.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.rgTabsFinancials, 15);
        viewIdMap.put(R.id.rbBalanceSheet, 16);
        viewIdMap.put(R.id.rbCashFlow, 17);
        viewIdMap.put(R.id.rbIncomeStatement, 18);
        viewIdMap.put(R.id.financialsColumnNamesTable, 19);
        viewIdMap.put(R.id.scrollTableValues, 20);
        viewIdMap.put(R.id.layoutFinancialValues, 21);
    }

    /**
     * Input bits: 0x1 model LiveData, 0x2 data-type LiveData, 0x4 response LiveData, 0x8 toggle
     * binding, 0x10 currency, 0x20 view model, 0x40 full invalidation; higher bits only live in
     * the local copy during a pass.
     */
    public long dirtyFlags;

    /**
     * Kept as a field because executeBindings hides it when the model value is null.
     */
    public final ConstraintLayout contentLayout;

    public FinancialsBinding2(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22,
                        includedLayouts, viewIdMap));
    }

    private FinancialsBinding2(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[19],
                (CustomScrollBarView) bindings[13],(MaterialToolbar) bindings[1],(HorizontalScrollView) bindings[12],
                (LinearLayout) bindings[21],(FilterChip) bindings[3],(RadioGroup) bindings[15],
                (ScrollView) bindings[11], (NestedScrollView) bindings[20],(ToggleBinding) bindings[14],
                (LockableHorizontalScrollView) bindings[6],(TextView) bindings[4],(TextView) bindings[5],
                (TextView) bindings[10],(TextView) bindings[7],(TextView) bindings[9],(TextView) bindings[8]);

        this.dirtyFlags = -1L;

        RadioButton rbBalanceSheet = (RadioButton) bindings[16];
        RadioButton rbCashFlow = (RadioButton) bindings[17];
        RadioButton rbIncomeStatement = (RadioButton) bindings[18];

        this.customScrollBar.setTag(null);
        this.toolbar.setTag(null);
        this.horizontalScroll.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.filterChip.setTag(null);
        this.scrollView.setTag(null);
        // Registers the included shimmer binding as contained by this one.
        setContainedBinding(this.financialsShimmer);
        this.lockableScrollView.setTag(null);
        this.tvCurrency.setTag(null);
        this.tvNoData.setTag(null);
        this.tvDate4.setTag(null);
        this.tvDate1.setTag(null);
        this.tvDate3.setTag(null);
        this.tvDate2.setTag(null);

        setRootTag(root);
        // Replaces the initial -1 with 0x40. Every mask tested in executeBindings contains 0x40,
        // so the first pass evaluates everything.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String currency = this.currency;
        FinancialsViewModel viewModel = this.viewModel;

        // Formatted only when currency changed or everything is invalid (0x10 or 0x40). Otherwise
        // it stays null and is never applied, because the setText block below tests the same mask.
        String currencyText = (dirtyFlags & 0x50L) != 0L
                ? this.tvCurrency.getResources().getString(R.string.financial_currency, currency) : null;

        int count = 0;
        Pair modelData = null;
        LiveData dataTypesLiveData = null;
        List dataTypes = null;
        LocalDate date1 = null;
        LocalDate date0 = null;
        LocalDate date3 = null;
        LocalDate date2 = null;
        boolean shouldHideTable = false;
        boolean isModelEmpty = false;
        boolean shouldHideRowOne = false;
        boolean shouldHideRowTwo = false;
        boolean shouldHideRowThree = false;
        String titleString = null;
        boolean responded = false;
        boolean shouldHideRowFour = false;

        // Bits above 0x40 are derived flags recorded while evaluating the expressions
        if ((dirtyFlags & 0x77L) != 0L) {
            // 0x73 joins the inputs of every value derived from the model, so a currency change
            // also re-reads the model LiveData.
            if ((dirtyFlags & 0x73L) != 0L) {
                LiveData modelLiveData = viewModel != null ? viewModel.getModelLiveData() : null;
                this.updateLiveDataRegistration(0, modelLiveData);
                modelData = modelLiveData != null ? (Pair) modelLiveData.getValue() : null;

                if ((dirtyFlags & 0x61L) != 0L) {
                    // shouldHideTable is true exactly when a model value exists. The branch taken
                    // is stored as 0x4000 (present) or 0x2000 (absent) for the column checks
                    // further down.
                    shouldHideTable = modelData != null;

                    if ((dirtyFlags & 0x61L) != 0L) {
                        if (shouldHideTable) {
                            dirtyFlags |= 0x4000L;
                        } else {
                            dirtyFlags |= 0x2000L;
                        }
                    }
                }

                isModelEmpty = modelData == null;

                // 0x100 or 0x80 records whether the model is missing for the row-container
                // visibility. Only 0x80 leads to the data-type re-read below.
                if ((dirtyFlags & 0x63L) != 0L) {
                    if (isModelEmpty) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                // 0x1000 or 0x800 records the same test for the currency and scroll-bar path.
                // 0x800 lets the column list be read.
                if ((dirtyFlags & 0x71L) != 0L) {
                    if (isModelEmpty) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
            }

            if ((dirtyFlags & 0x62L) != 0L) {

                // Registered as local field 1. The same LiveData is registered again in the 0x80
                // block, which keeps the one registration in place.
                dataTypesLiveData = viewModel != null ? viewModel.getDataTypeLiveData() : null;
                this.updateLiveDataRegistration(1, dataTypesLiveData);
                dataTypes = dataTypesLiveData != null ? (List) dataTypesLiveData.getValue() : null;

                if (dataTypes != null) {
                    count = dataTypes.size();
                    date3 = (LocalDate) ViewDataBinding.getFromList(dataTypes, 3);
                    date2 = (LocalDate) ViewDataBinding.getFromList(dataTypes, 2);
                    date1 = (LocalDate) ViewDataBinding.getFromList(dataTypes, 1);
                    date0 = (LocalDate) ViewDataBinding.getFromList(dataTypes, 0);
                }

                // Example: a list of two dates gives count 2, so tvDate1 and tvDate2 show while
                // tvDate3 and tvDate4 are gone. getFromList returns null past the end, so date2
                // and date3 stay null. A null list leaves count 0 and hides all four.
                shouldHideRowOne = count < 1;
                shouldHideRowTwo = count < 2;
                shouldHideRowThree = count < 3;
                shouldHideRowFour = count < 4;

            }

            if ((dirtyFlags & 0x64L) != 0L) {
                LiveData responseLiveData = viewModel != null ? viewModel.getResponseLiveData() : null;
                this.updateLiveDataRegistration(2, responseLiveData);
                Boolean didRespond = responseLiveData != null ? (Boolean) responseLiveData.getValue() : null;
                // Negates the response value, with null treated as false. filterChip is therefore
                // gone unless the response value is true.
                responded = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(didRespond));
            }
            if ((dirtyFlags & 0x60L) != 0L) {
                String ticker = viewModel != null ? viewModel.getTicker() : null;
                // The ticker is formatted into the title string; a null view model passes a null
                // ticker.
                titleString = this.toolbar.getResources().getString(R.string.financials_page_title, ticker);
            }
        }

        boolean shouldHideRowsContainer;
        // Runs only when the model value is present. lockableScrollView is then hidden if the
        // data-type list value is null.
        if ((dirtyFlags & 0x80L) != 0L) {
            if (viewModel != null) {
                dataTypesLiveData = viewModel.getDataTypeLiveData();
            }
            updateLiveDataRegistration(1, dataTypesLiveData);
            shouldHideRowsContainer = (dataTypesLiveData != null ? dataTypesLiveData.getValue() : dataTypes) == null;
        } else {
            shouldHideRowsContainer = false;
        }

        boolean columnsEmpty = false;
        boolean hasColumns = false;
        // Both 0x4000 and 0x800 are set only when the model is non-null, so getFirst is reached
        // with a value. A null first element counts as not empty.
        if ((dirtyFlags & 0x4800L) != 0L) {
            List columns = modelData != null ? (List) modelData.getFirst() : null;
            columnsEmpty = columns != null ? columns.isEmpty() : false;
            if ((dirtyFlags & 0x4000L) != 0L) {
                hasColumns = !columnsEmpty;
            }
        }

        // A missing model forces the row container hidden. Outside the 0x63 mask the value is
        // reset to false, but it is not used there.
        if ((dirtyFlags & 0x63L) != 0L) {
            if (isModelEmpty) {
                shouldHideRowsContainer = true;
            }
        } else {
            shouldHideRowsContainer = false;
        }

        // A missing model forces columnsEmpty. Then 0x400 or 0x200 decides whether the currency
        // string is checked.
        if ((dirtyFlags & 0x71L) != 0L) {
            if (isModelEmpty) {
                columnsEmpty = true;
            }
            if (columnsEmpty) {
                dirtyFlags |= 0x400L;
            } else {
                dirtyFlags |= 0x200L;
            }
        } else {
            columnsEmpty = false;
        }

        // Example: a model whose first list is empty gives shouldHideTable true and hasColumns
        // false, so hideNoData is false and tvNoData shows. A missing model also leaves tvNoData
        // visible.
        boolean hideNoData = (dirtyFlags & 0x61L) != 0L ? (shouldHideTable ? hasColumns : false) : false;

        // Checked only when the columns are non-empty (0x200). A null currency does not count as
        // equal.
        boolean isCurrencyEmpty = (dirtyFlags & 0x200L) != 0L ? "".equals(currency) : false;

        // tvCurrency is gone when the columns are empty or missing, or when currency is the empty
        // string.
        boolean shouldHideCurrency = (dirtyFlags & 0x71L) != 0L ? (columnsEmpty ? true : isCurrencyEmpty) : false;

        // 0x61 is a subset of both 0x71 and 0x73, so isModelEmpty and columnsEmpty have always
        // been computed when this block runs.
        if ((dirtyFlags & 0x61L) != 0L) {
            BindingAdapters.setGoneIf(this.customScrollBar, columnsEmpty);
            BindingAdapters.setGoneIf(this.horizontalScroll, isModelEmpty);
            BindingAdapters.setGoneIf(this.contentLayout, isModelEmpty);
            BindingAdapters.setGoneIf(this.scrollView, isModelEmpty);
            // The shimmer binding is enabled exactly when a model value exists.
            this.financialsShimmer.setEnabled(shouldHideTable);
            BindingAdapters.setGoneIf(this.tvNoData, hideNoData);
        }
        if ((dirtyFlags & 0x60L) != 0L) {
            this.toolbar.setTitle(titleString);
        }
        if ((dirtyFlags & 0x64L) != 0L) {
            BindingAdapters.setGoneIf(this.filterChip, responded);
        }
        if ((dirtyFlags & 0x63L) != 0L) {
            BindingAdapters.setGoneIf(this.lockableScrollView, shouldHideRowsContainer);
        }
        if ((dirtyFlags & 0x71L) != 0L) {
            BindingAdapters.setGoneIf(this.tvCurrency, shouldHideCurrency);
        }
        if ((dirtyFlags & 0x50L) != 0L) {
            TextViewBindingAdapter.setText(this.tvCurrency, currencyText);
        }
        if ((dirtyFlags & 0x62L) != 0L) {
            // Headers count from one and list indexes from zero: tvDate1 shows date0, tvDate2
            // shows date1, and so on, each turned into midnight of that day.
            BindingAdaptersUtilsKt.setTextFromDate(this.tvDate4, date3 != null ? date3.atStartOfDay() : null, null);
            BindingAdapters.setGoneIf(this.tvDate4, shouldHideRowFour);
            BindingAdaptersUtilsKt.setTextFromDate(this.tvDate1, date0 != null ? date0.atStartOfDay() : null, null);
            BindingAdapters.setGoneIf(this.tvDate1, shouldHideRowOne);
            BindingAdaptersUtilsKt.setTextFromDate(this.tvDate3, date2 != null ? date2.atStartOfDay() : null, null);
            BindingAdapters.setGoneIf(this.tvDate3, shouldHideRowThree);
            BindingAdaptersUtilsKt.setTextFromDate(this.tvDate2, date1 != null ? date1.atStartOfDay() : null, null);
            BindingAdapters.setGoneIf(this.tvDate2, shouldHideRowTwo);
        }

        // Runs the included binding's own pending work on every pass. The toggle bit 0x8 is in
        // none of the masks above, so this call is all a toggle change leads to.
        ViewDataBinding.executeBindingsOn(financialsShimmer);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so a rebind still happens when only
        // the shimmer has changes.
        if (this.financialsShimmer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x40L;
        }
        // The included binding is invalidated too, so both redraw fully on the next pass.
        financialsShimmer.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the registrations in executeBindings: 0 model, 1 data types, 2
        // response; 3 is the toggle binding, which maps to bit 0x8.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelModelLiveData((LiveData) object, fieldId);
            case 1:
                return onChangeViewModelDataTypeLiveData((LiveData) object, fieldId);
            case 2:
                return onChangeViewModelResponseLiveData((LiveData) object, fieldId);
            case 3:
                return onChangeToggleBinding((ToggleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelModelLiveData(LiveData ViewModelModelLiveData, int fieldId) {
        // Only fieldId 0 marks the bit; returning true tells the caller that a rebind is needed.
        // The same rule holds for the three handlers below.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDataTypeLiveData(LiveData ViewModelDataTypeLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelResponseLiveData(LiveData ViewModelResponseLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToggleBinding(ToggleBinding ToggleBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 16 and 84 are the ids that setCurrency and setViewModel pass to notifyPropertyChanged. A
        // value of the wrong type under either id fails the cast.
        if (16 == variableId) {
            setCurrency((String) variable);
        }
        else if (84 == variableId) {
            setViewModel((FinancialsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setCurrency(@Nullable String Currency) {
        this.currency = Currency;
        synchronized (this) {
            // 0x10 falls in masks 0x50, 0x71, 0x73 and 0x77, so it refreshes the currency text and
            // visibility and also re-reads the model LiveData.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(@Nullable FinancialsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x20 is in every mask except 0x50. A new view model therefore re-registers all three
            // LiveData and redraws everything but the currency text.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so that LiveData bound in the shimmer layout is observed under the same owner
        // as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        financialsShimmer.setLifecycleOwner(lifecycleOwner);
    }
}
