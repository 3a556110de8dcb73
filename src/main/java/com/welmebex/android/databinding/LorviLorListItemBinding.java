/*
 * Holds the views of one row of the insider_activity_list_item layout: insider name and role,
 * action, share amount and price, a rating bar, a not-ranked label and a time text. Two bindable
 * values drive them: the LorviLor record in mData and the reference time in mNowTime. The
 * subclass's setters store these values and schedule a rebind. All the static inflate and bind
 * methods resolve to that layout, using DataBindingUtil's default component when none is passed.
 */
package com.welmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.R;
import com.welmebex.android.models.LorviLor;

import java.time.LocalDateTime;

public abstract class LorviLorListItemBinding extends ViewDataBinding {
    /**
     * The guideline receives no bound value; it is held only so that it is reachable from the
     * binding.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final RatingBar ratingInsider;

    @NonNull
    public final TextView tvAction;

    @NonNull
    public final TextView tvInsiderName;

    @NonNull
    public final TextView tvInsiderRole;

    @NonNull
    public final TextView tvNotRanked;

    @NonNull
    public final TextView tvRankingTime;

    @NonNull
    public final TextView tvSharesAmount;

    @NonNull
    public final TextView tvSharesPrice;

    /**
     * Reference time for the row's time text; it is kept separate from mData so that a new time
     * refreshes only that text without re-reading the record.
     */
    @Bindable
    protected LocalDateTime mNowTime;

    /**
     * May be null, in which case the subclass falls back to defaults such as zero shares and a
     * zero ranking.
     */
    @Bindable
    protected LorviLor mData;

    protected LorviLorListItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Guideline guideline, RatingBar ratingInsider, TextView tvAction,
            TextView tvInsiderName, TextView tvInsiderRole, TextView tvNotRanked,
            TextView tvRankingTime, TextView tvSharesAmount, TextView tvSharesPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.ratingInsider = ratingInsider;
        this.tvAction = tvAction;
        this.tvInsiderName = tvInsiderName;
        this.tvInsiderRole = tvInsiderRole;
        this.tvNotRanked = tvNotRanked;
        this.tvRankingTime = tvRankingTime;
        this.tvSharesAmount = tvSharesAmount;
        this.tvSharesPrice = tvSharesPrice;
    }

    public abstract void setNowTime(@Nullable LocalDateTime NowTime);

    @Nullable
    public LocalDateTime getNowTime() {
        return mNowTime;
    }

    public abstract void setData(@Nullable LorviLor Data);

    @Nullable
    public LorviLor getData() {
        return mData;
    }

    /**
     * root may be null when attachToRoot is false; this overload saves callers from passing a
     * component.
     */
    @NonNull
    public static LorviLorListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LorviLorListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LorviLorListItemBinding>inflateInternal(inflater, R.layout.insider_activity_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static LorviLorListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LorviLorListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<LorviLorListItemBinding>inflateInternal(inflater, R.layout.insider_activity_list_item, null, false, component);
    }

    /**
     * Binds a view already inflated from insider_activity_list_item; the cast in the two-argument
     * form relies on that layout.
     */
    public static LorviLorListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LorviLorListItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (LorviLorListItemBinding)bind(component, view, R.layout.insider_activity_list_item);
    }
}
