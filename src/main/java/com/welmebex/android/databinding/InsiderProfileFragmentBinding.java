/*
 * Gives typed access to the views of the insider_profile_fragment layout and holds two bindable
 * variables, an InsiderProfileViewModel and a ticker-click callback. Callers get instances only
 * through the static inflate and bind factories, which pass the layout id to ViewDataBinding; that
 * step builds a concrete subclass whose constructor fills every view field once. The setters for
 * both variables are abstract, so the concrete subclass stores each value and decides how it
 * reaches the views, while the getters here only read the protected fields.
 */
package com.welmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.welmebex.android.R;
import com.welmebex.android.entities.StockTypeId;
import com.welmebex.android.ui.customviews.DoughnutChart;
import com.welmebex.android.ui.selriro.insider.InsiderProfileViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Each public view field is final and set once in the constructor, so references stay fixed for
 * the life of this binding; swapping a view means building a new binding.
 */
public abstract class InsiderProfileFragmentBinding extends ViewDataBinding {

     public final MaterialButton btnFollow;

     public final MaterialCardView cardBestTrade;

     public final MaterialCardView cardInsiderHoldings;

     public final MaterialCardView cardInsiderRoles;

     public final MaterialCardView cardPortfolioActivity;

     /**
      * Typed as the app's own DoughnutChart, so code using it can call that class's methods
      * without a cast.
      */
     public final DoughnutChart chartInsiderHoldings;

     public final ConstraintLayout containerInsiderHoldings;

     /**
      * A ConstraintLayout Flow helper lays out the views it references, so legend entries are
      * positioned by the helper and not by their own constraints.
      */
     public final Flow insiderHoldingsLegend;

     /**
      * Holds a nested binding object rather than a view, so the views inside it are reached
      * through this field's own members.
      */
     public final ExpertPerformanceViewBinding insiderPerformanceView;

     public final LinearLayout insiderRolesContainer;

     public final ShapeableImageView ivInsiderPhoto;

     /**
      * A ConstraintLayout Group applies one visibility setting to all the views it references, so
      * a single call can show or hide the whole set.
      */
     public final Group noInfoGroup;

     public final RatingBar ratingInsider;

     public final RecyclerView rvTransactions;

     public final MaterialToolbar toolbarInsider;

     public final TextView tvBestTrade;

     public final TextView tvDate;

     public final TextView tvDates;

     public final TextView tvDatesValue;

     public final TextView tvEmptyList;

     public final TextView tvGain;

     public final TextView tvGainValue;

     public final TextView tvInsiderCompany;

     public final TextView tvInsiderDetails;

     public final TextView tvInsiderHoldings;

     public final TextView tvInsiderName;

     public final TextView tvInsiderRoles;

     public final TextView tvInsiderType;

     public final TextView tvLastTransaction;

     public final TextView tvNoInformation;

     public final TextView tvNotRanked;

     public final TextView tvPortfolioActivity;

     public final TextView tvRatingDetails;

     public final TextView tvStock;

     public final TextView tvStockName;

     public final TextView tvStockValue;

     public final TextView tvTop25;

     public final TextView tvTotalHoldingsValue;

     public final TextView tvTransactionType;

     public final TextView tvTransactionTypeValue;

    @Bindable
     protected InsiderProfileViewModel mViewModel;

    /**
     * The Kotlin Function2 type takes a String and a StockTypeId and returns Unit, so a Java
     * lambda passed here must return Unit.INSTANCE.
     */
    @Bindable
     protected Function2<String, StockTypeId, Unit> mOnSpannedTickerClicked;

    /**
     * Protected because instances are built through the inflate and bind factories;
     * _localFieldCount goes to ViewDataBinding as the number of observable fields the binding
     * tracks.
     */
    protected InsiderProfileFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
MaterialButton btnFollow,
MaterialCardView cardBestTrade,
MaterialCardView cardInsiderHoldings,
MaterialCardView cardInsiderRoles,
MaterialCardView cardPortfolioActivity,
DoughnutChart chartInsiderHoldings,
ConstraintLayout containerInsiderHoldings,
Flow insiderHoldingsLegend,
ExpertPerformanceViewBinding insiderPerformanceView,
LinearLayout insiderRolesContainer,
ShapeableImageView ivInsiderPhoto,
Group noInfoGroup,
RatingBar ratingInsider,
RecyclerView rvTransactions,
MaterialToolbar toolbarInsider,
TextView tvBestTrade,
TextView tvDate,
TextView tvDates,
TextView tvDatesValue,
TextView tvEmptyList,
TextView tvGain,
TextView tvGainValue,
TextView tvInsiderCompany,
TextView tvInsiderDetails,
TextView tvInsiderHoldings,
TextView tvInsiderName,
TextView tvInsiderRoles,
TextView tvInsiderType,
TextView tvLastTransaction,
TextView tvNoInformation,
TextView tvNotRanked,
TextView tvPortfolioActivity,
TextView tvRatingDetails,
TextView tvStock,
TextView tvStockName,
TextView tvStockValue,
TextView tvTop25,
TextView tvTotalHoldingsValue,
TextView tvTransactionType,
TextView tvTransactionTypeValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFollow = btnFollow;
        this.cardBestTrade = cardBestTrade;
        this.cardInsiderHoldings = cardInsiderHoldings;
        this.cardInsiderRoles = cardInsiderRoles;
        this.cardPortfolioActivity = cardPortfolioActivity;
        this.chartInsiderHoldings = chartInsiderHoldings;
        this.containerInsiderHoldings = containerInsiderHoldings;
        this.insiderHoldingsLegend = insiderHoldingsLegend;
        this.insiderPerformanceView = insiderPerformanceView;
        this.insiderRolesContainer = insiderRolesContainer;
        this.ivInsiderPhoto = ivInsiderPhoto;
        this.noInfoGroup = noInfoGroup;
        this.ratingInsider = ratingInsider;
        this.rvTransactions = rvTransactions;
        this.toolbarInsider = toolbarInsider;
        this.tvBestTrade = tvBestTrade;
        this.tvDate = tvDate;
        this.tvDates = tvDates;
        this.tvDatesValue = tvDatesValue;
        this.tvEmptyList = tvEmptyList;
        this.tvGain = tvGain;
        this.tvGainValue = tvGainValue;
        this.tvInsiderCompany = tvInsiderCompany;
        this.tvInsiderDetails = tvInsiderDetails;
        this.tvInsiderHoldings = tvInsiderHoldings;
        this.tvInsiderName = tvInsiderName;
        this.tvInsiderRoles = tvInsiderRoles;
        this.tvInsiderType = tvInsiderType;
        this.tvLastTransaction = tvLastTransaction;
        this.tvNoInformation = tvNoInformation;
        this.tvNotRanked = tvNotRanked;
        this.tvPortfolioActivity = tvPortfolioActivity;
        this.tvRatingDetails = tvRatingDetails;
        this.tvStock = tvStock;
        this.tvStockName = tvStockName;
        this.tvStockValue = tvStockValue;
        this.tvTop25 = tvTop25;
        this.tvTotalHoldingsValue = tvTotalHoldingsValue;
        this.tvTransactionType = tvTransactionType;
        this.tvTransactionTypeValue = tvTransactionTypeValue;
    }

    /**
     * Abstract, so the concrete subclass decides how a new view model is stored and pushed to the
     * views.
     */
    public abstract void setViewModel( InsiderProfileViewModel viewModel);

    /**
     * Returns null until a view model has been set, because nothing else in this class writes
     * mViewModel.
     */
    public InsiderProfileViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Abstract like setViewModel; the concrete subclass decides how the callback is stored and
     * used.
     */
    public abstract void setOnSpannedTickerClicked( Function2<String, StockTypeId, Unit> onSpannedTickerClicked);

    /**
     * Returns null until a callback has been set, because nothing else in this class writes the
     * field.
     */
    public Function2<String, StockTypeId, Unit> getOnSpannedTickerClicked() {
        return mOnSpannedTickerClicked;
    }

    /**
     * Inflates with no parent and without attaching, using the app's default binding component.
     */
    @NonNull
    public static InsiderProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static InsiderProfileFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and attachToRoot false, LayoutInflater ignores the layout params on the
        // XML root, so the caller must apply any needed params before adding the view to a parent.
        return ViewDataBinding.<InsiderProfileFragmentBinding>inflateInternal(inflater, R.layout.insider_profile_fragment, null, false, component);
    }

    @NonNull
    public static InsiderProfileFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static InsiderProfileFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both non-deprecated inflate overloads end in this inflateInternal call with the same
        // layout id, differing only in parent, attach flag and component.
        return ViewDataBinding.<InsiderProfileFragmentBinding>inflateInternal(inflater, R.layout.insider_profile_fragment, root, attachToRoot, component);
    }

    /**
     * For a view that was already inflated from insider_profile_fragment; it wraps that view
     * instead of inflating a new one.
     */
    public static InsiderProfileFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InsiderProfileFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast to this class relies on the layout id passed here matching the inflated layout.
        return (InsiderProfileFragmentBinding)bind(component, view, R.layout.insider_profile_fragment);
    }
}
