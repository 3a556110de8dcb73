/*
 * Holds the views of the individual-investor filter dialog layout (two radio buttons in a radio
 * group, plus a title) and the one bindable filter variable they show. All the static inflate and
 * bind methods resolve to R.layout.individual_investor_filter_dialog. The overloads without a
 * component pass DataBindingUtil's default one. Subclasses implement setFilter, and they must
 * store the value in mFilter so that getFilter reads it back.
 */
package com.welmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.R;
import com.welmebex.android.models.GlobalSingleChoiceFilter;

public abstract class IndividualInvestorFilterDialogBinding extends ViewDataBinding {
    @NonNull
    public final RadioButton rbAll;

    @NonNull
    public final RadioButton rbBest;

    @NonNull
    public final RadioGroup rgFilter;

    @NonNull
    public final TextView tvTitle;

    /**
     * Read by getFilter and by the subclass when it pushes values into the views; it may be null.
     */
    @Bindable
    protected GlobalSingleChoiceFilter.IxnoZaIndividualInvestors mFilter;

    protected IndividualInvestorFilterDialogBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RadioButton rbAll, RadioButton rbBest, RadioGroup rgFilter,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rbAll = rbAll;
        this.rbBest = rbBest;
        this.rgFilter = rgFilter;
        this.tvTitle = tvTitle;
    }

    public abstract void setFilter(@Nullable GlobalSingleChoiceFilter.IxnoZaIndividualInvestors filter);

    @Nullable
    public GlobalSingleChoiceFilter.IxnoZaIndividualInvestors getFilter() {
        return mFilter;
    }

    /**
     * Delegates to the four-argument form with the default component, so both overloads produce
     * the same binding for the same layout; root may be null only when attachToRoot is false.
     */
    @NonNull
    public static IndividualInvestorFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IndividualInvestorFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IndividualInvestorFilterDialogBinding>inflateInternal(inflater, R.layout.individual_investor_filter_dialog, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
     * tree itself.
     */
    @NonNull
    public static IndividualInvestorFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IndividualInvestorFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<IndividualInvestorFilterDialogBinding>inflateInternal(inflater, R.layout.individual_investor_filter_dialog, null, false, component);
    }

    /**
     * Binds a view that is already inflated instead of creating a new one; the cast in the
     * two-argument form assumes the view came from R.layout.individual_investor_filter_dialog.
     */
    public static IndividualInvestorFilterDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IndividualInvestorFilterDialogBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (IndividualInvestorFilterDialogBinding)bind(component, view, R.layout.individual_investor_filter_dialog);
    }
}
