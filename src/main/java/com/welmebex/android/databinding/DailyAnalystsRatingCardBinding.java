/*
 * Declares the views and variables of the daily analysts rating card for data binding and leaves
 * the binding logic to a concrete subclass. That subclass passes in the located views through the
 * constructor, including three AnalystRecommendationItemBinding rows for the nested recommendation
 * layouts. It also implements the three abstract setters, which store the click handler, the
 * selected tab and the MarketsViewModel in the protected fields that the getters return. The
 * static inflate and bind methods go through ViewDataBinding with
 * R.layout.daily_analysts_rating_card and, unless a component is given, the default binding
 * component, then cast the result to this type.
 */
package com.welmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.welmebex.android.R;
import com.welmebex.android.ui.markets.BindingClickHandler;
import com.welmebex.android.ui.markets.MarketsViewModel;

public abstract class DailyAnalystsRatingCardBinding extends ViewDataBinding {
    @NonNull
    public final TextView analystColumn;
    @NonNull
    public final MaterialButton btnOpenDailyRatings;
    @NonNull
    public final TextView columnPrice;
    @NonNull
    public final TextView companyColumn;
    @NonNull
    public final Guideline guideline;
    /**
     * Each recommendation row is a binding of its own, so its views are reached through this
     * object rather than as fields of the card.
     */
    @NonNull
    public final AnalystRecommendationItemBinding recommendation1;
    @NonNull
    public final AnalystRecommendationItemBinding recommendation2;
    @NonNull
    public final AnalystRecommendationItemBinding recommendation3;
    @NonNull
    public final TabItem tabBuy;
    @NonNull
    public final TabItem tabHold;
    @NonNull
    public final TabItem tabSell;
    @NonNull
    public final TabLayout tabsAnalystRatings;
    @NonNull
    public final TextView tvPromoText;
    @NonNull
    public final TextView tvTopStockTitle;


        /**
         * These fields stay null until the matching abstract setter runs, and the getters below
         * return them as they are.
         */
        @Bindable
        protected BindingClickHandler mClickHandler;

        /**
         * A value held in an ObservableInt can be changed through its set method without replacing
         * the object passed to setSelectedTab.
         */
        @Bindable
        protected ObservableInt mSelectedTab;

        @Bindable
        protected MarketsViewModel mViewModel;
    /**
     * _localFieldCount is handed unchanged to ViewDataBinding and sets how many observable slots
     * the subclass can register.
     */
    protected DailyAnalystsRatingCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView analystColumn, MaterialButton btnOpenDailyRatings, TextView columnPrice
        , TextView companyColumn, Guideline guideline, AnalystRecommendationItemBinding recommendation1
        , AnalystRecommendationItemBinding recommendation2, AnalystRecommendationItemBinding recommendation3
        , TabItem tabBuy, TabItem tabHold, TabItem tabSell, TabLayout tabsAnalystRatings
        , TextView tvPromoText, TextView tvTopStockTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.analystColumn = analystColumn;
        this.btnOpenDailyRatings = btnOpenDailyRatings;
        this.columnPrice = columnPrice;
        this.companyColumn = companyColumn;
        this.guideline = guideline;
        this.recommendation1 = recommendation1;
        this.recommendation2 = recommendation2;
        this.recommendation3 = recommendation3;
        this.tabBuy = tabBuy;
        this.tabHold = tabHold;
        this.tabSell = tabSell;
        this.tabsAnalystRatings = tabsAnalystRatings;
        this.tvPromoText = tvPromoText;
        this.tvTopStockTitle = tvTopStockTitle;
    }

    public abstract void setClickHandler(@Nullable BindingClickHandler clickHandler);
    public abstract void setSelectedTab(@Nullable ObservableInt selectedTab);
    public abstract void setViewModel(@Nullable MarketsViewModel viewModel);
    @Nullable
    public MarketsViewModel getViewModel() {
        return mViewModel;
    }
    @Nullable
    public BindingClickHandler getClickHandler() {
        return mClickHandler;
    }
    @Nullable
    public ObservableInt getSelectedTab() {
        return mSelectedTab;
    }

    @NonNull
    public static DailyAnalystsRatingCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DailyAnalystsRatingCardBinding inflate(@NonNull LayoutInflater inflater
            , Object bindingComponent) {
        // Inflates with no parent and no attaching, so the card's root gets no layout parameters
        // from a parent.
        return (DailyAnalystsRatingCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.daily_analysts_rating_card, null, false, bindingComponent);
    }
    @NonNull
    public static DailyAnalystsRatingCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DailyAnalystsRatingCardBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // root and attachToRoot go straight to inflateInternal; with attachToRoot true the
        // inflated card is added to root.
        return (DailyAnalystsRatingCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.daily_analysts_rating_card, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DailyAnalystsRatingCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DailyAnalystsRatingCardBinding bind(@NonNull View view, Object bindingComponent) {
        // The layout id tells the binding lookup which implementation to build for this view, and
        // the result is cast to the abstract type.
        return (DailyAnalystsRatingCardBinding)bind(bindingComponent, view, R.layout.daily_analysts_rating_card);
    }
}
