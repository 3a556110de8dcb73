/*
 * Declares the typed view holder for the top_gainers_losers_card layout: one final field per view,
 * with four GainerLoserItemBinding rows under gainersContainer, four under losersContainer, and a
 * placeholder text for each side. Two bindable variables, a MarketsViewModel and a
 * BindingClickHandler, live in protected fields that are written only through abstract setters,
 * which TopGalroRoCardBindingImpl overrides to mark itself for a rebind. The static inflate and
 * bind factories go through ViewDataBinding with the default DataBindingUtil component, so callers
 * get the concrete subclass without naming it.
 */
package com.welmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.R;
import com.welmebex.android.ui.markets.BindingClickHandler;
import com.welmebex.android.ui.markets.MarketsViewModel;

public abstract class TopGalroRoCardBinding extends ViewDataBinding {
  @NonNull
  public final View dailyGLSeparator;

  /**
   * First of the four gainer rows. Each row is a data binding of its own, so it holds its own
   * variables and pending state apart from this card.
   */
  @NonNull
  public final GainerLoserItemBinding gainer1;

  @NonNull
  public final GainerLoserItemBinding gainer2;

  @NonNull
  public final GainerLoserItemBinding gainer3;

  @NonNull
  public final GainerLoserItemBinding gainer4;

  @NonNull
  public final ConstraintLayout gainerLoserContainer;

  @NonNull
  public final LinearLayout gainersContainer;

  @NonNull
  public final View horizontalSeparator;

  /**
   * The looser rows mirror the gainer rows and are filled from the other half of the same data.
   */
  @NonNull
  public final GainerLoserItemBinding looser1;

  @NonNull
  public final GainerLoserItemBinding looser2;

  @NonNull
  public final GainerLoserItemBinding looser3;

  @NonNull
  public final GainerLoserItemBinding looser4;

  @NonNull
  public final LinearLayout losersContainer;

  @NonNull
  public final TextView tvNoGainersPlaceholder;

  @NonNull
  public final TextView tvNoLosersPlaceholder;

  @NonNull
  public final TextView tvTopGalroRoTitle;

  /**
   * Protected so a subclass setter can assign it before asking for a rebind. getViewModel returns
   * whatever was last set, including null.
   */
  @Bindable
  protected MarketsViewModel mViewModel;

  @Bindable
  protected BindingClickHandler mClickHandler;

  /**
   * Receives views that are already resolved from the inflated layout. _localFieldCount tells the
   * base class how many observable slots the subclass will track.
   */
  protected TopGalroRoCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dailyGLSeparator, GainerLoserItemBinding gainer1, GainerLoserItemBinding gainer2,
      GainerLoserItemBinding gainer3, GainerLoserItemBinding gainer4,
      ConstraintLayout gainerLoserContainer, LinearLayout gainersContainer,
      View horizontalSeparator, GainerLoserItemBinding looser1, GainerLoserItemBinding looser2,
      GainerLoserItemBinding looser3, GainerLoserItemBinding looser4, LinearLayout losersContainer,
      TextView tvNoGainersPlaceholder, TextView tvNoLosersPlaceholder,
      TextView tvTopGalroRoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dailyGLSeparator = dailyGLSeparator;
    this.gainer1 = gainer1;
    this.gainer2 = gainer2;
    this.gainer3 = gainer3;
    this.gainer4 = gainer4;
    this.gainerLoserContainer = gainerLoserContainer;
    this.gainersContainer = gainersContainer;
    this.horizontalSeparator = horizontalSeparator;
    this.looser1 = looser1;
    this.looser2 = looser2;
    this.looser3 = looser3;
    this.looser4 = looser4;
    this.losersContainer = losersContainer;
    this.tvNoGainersPlaceholder = tvNoGainersPlaceholder;
    this.tvNoLosersPlaceholder = tvNoLosersPlaceholder;
    this.tvTopGalroRoTitle = tvTopGalroRoTitle;
  }

  public abstract void setViewModel(@Nullable MarketsViewModel viewModel);

  @Nullable
  public MarketsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClickHandler(@Nullable BindingClickHandler clickHandler);

  @Nullable
  public BindingClickHandler getClickHandler() {
    return mClickHandler;
  }

  /**
   * Uses the default binding component. attachToRoot decides whether the card is added to root
   * right away, as in LayoutInflater.inflate.
   */
  @NonNull
  public static TopGalroRoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopGalroRoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TopGalroRoCardBinding>inflateInternal(inflater, R.layout.top_gainers_losers_card, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container's layout params apply until the card is added
   * somewhere.
   */
  @NonNull
  public static TopGalroRoCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopGalroRoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TopGalroRoCardBinding>inflateInternal(inflater, R.layout.top_gainers_losers_card, null, false, component);
  }

  /**
   * For a view that was already inflated from top_gainers_losers_card. The cast in the
   * two-argument overload assumes that layout.
   */
  public static TopGalroRoCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopGalroRoCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (TopGalroRoCardBinding)bind(component, view, R.layout.top_gainers_losers_card);
  }
}
