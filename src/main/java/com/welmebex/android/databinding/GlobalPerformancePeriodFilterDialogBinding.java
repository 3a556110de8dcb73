/*
 * Declares the binding type for the performance-period dialog. It holds four period radio buttons,
 * their group, a title and a subtitle, plus the bound PerformancePeriodFilter in mFilter. A
 * subclass passes the views through the protected constructor and implements setFilter. The static
 * inflate and bind methods produce a binding for R.layout.global_performance_period_filter_dialog,
 * using DataBindingUtil's default component unless one is given.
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

public abstract class GlobalPerformancePeriodFilterDialogBinding extends ViewDataBinding {

    @NonNull
    public final RadioButton rbOneMonth;
    @NonNull
    public final RadioButton rbOneYear;
    @NonNull
    public final RadioButton rbThreeMonths;
    @NonNull
    public final RadioButton rbTwoYears;
    @NonNull
    public final RadioGroup rgFilter;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView tvTitle;

    /**
     * Holds whatever a setFilter implementation stored; it is null until then, and getFilter
     * returns it unchanged.
     */
    @Bindable
    protected GlobalSingleChoiceFilter.PerformancePeriodFilter mFilter;

    /**
     * Views arrive in the alphabetical order of the fields, not the layout's slot order.
     * _localFieldCount tells the base class how many observable slots the subclass uses.
     */
    protected GlobalPerformancePeriodFilterDialogBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RadioButton rbOneMonth, RadioButton rbOneYear,
        RadioButton rbThreeMonths, RadioButton rbTwoYears, RadioGroup rgFilter, TextView tvSubtitle,
        TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rbOneMonth = rbOneMonth;
        this.rbOneYear = rbOneYear;
        this.rbThreeMonths = rbThreeMonths;
        this.rbTwoYears = rbTwoYears;
        this.rgFilter = rgFilter;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    /**
     * Left to a subclass; getFilter only reflects what that implementation writes into mFilter.
     */
    public abstract void setFilter(
        @Nullable GlobalSingleChoiceFilter.PerformancePeriodFilter Filter);

    @Nullable
    public GlobalSingleChoiceFilter.PerformancePeriodFilter getFilter() {
        return mFilter;
    }

    @NonNull
    public static GlobalPerformancePeriodFilterDialogBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component; the overload below casts the result
        // of inflateInternal to this type.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GlobalPerformancePeriodFilterDialogBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return (GlobalPerformancePeriodFilterDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.global_performance_period_filter_dialog, root, attachToRoot, component);
    }
    @NonNull
    public static GlobalPerformancePeriodFilterDialogBinding inflate(
        @NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GlobalPerformancePeriodFilterDialogBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        return (GlobalPerformancePeriodFilterDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.global_performance_period_filter_dialog, null, false, component);
    }
    public static GlobalPerformancePeriodFilterDialogBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GlobalPerformancePeriodFilterDialogBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (GlobalPerformancePeriodFilterDialogBinding)bind(component, view, R.layout.global_performance_period_filter_dialog);
    }
}
