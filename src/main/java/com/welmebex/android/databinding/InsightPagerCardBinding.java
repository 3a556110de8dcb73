/*
 * Holds typed references to the views of the insight_pager_card layout: a card with a pager, a
 * page indicator, a separator and three nested page bindings. inflate builds the layout and hands
 * it to bind. bind looks up each required child by id and wraps the three included pages in their
 * own bindings. It fails with a NullPointerException that names the first id it cannot find.
 */
package com.welmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.welmebex.android.R;
import com.welmebex.android.ui.customviews.PagerIndicator;
import com.welmebex.android.ui.customviews.StaticViewPager;

public final class InsightPagerCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final DailyGalroRoPageBinding dailyGalroRoPage;

  @NonNull
  public final CardView insightPagerCard;

  @NonNull
  public final PagerIndicator piIndicator;

  @NonNull
  public final View separator;

  @NonNull
  public final StockWarningPageBinding stockWarningPage;

  @NonNull
  public final StaticViewPager svpInsightsPager;

  @NonNull
  public final UpcomingEventsPageBinding upcomingEventsPage;

  private InsightPagerCardBinding(@NonNull CardView rootView,
      @NonNull DailyGalroRoPageBinding dailyGalroRoPage,
      @NonNull CardView insightPagerCard, @NonNull PagerIndicator piIndicator,
      @NonNull View separator, @NonNull StockWarningPageBinding stockWarningPage,
      @NonNull StaticViewPager svpInsightsPager,
      @NonNull UpcomingEventsPageBinding upcomingEventsPage) {
    this.rootView = rootView;
    this.dailyGalroRoPage = dailyGalroRoPage;
    this.insightPagerCard = insightPagerCard;
    this.piIndicator = piIndicator;
    this.separator = separator;
    this.stockWarningPage = stockWarningPage;
    this.svpInsightsPager = svpInsightsPager;
    this.upcomingEventsPage = upcomingEventsPage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static InsightPagerCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsightPagerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added afterwards, so the parent still supplies
    // layout params. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.insight_pager_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsightPagerCardBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    // Each step sets id before its lookup, so a break leaves id pointing at the view that was
    // missing.
    missingId: {
      id = R.id.daily_gainers_losers_page;
      View dailyGalroRoPage = rootView.findViewById(R.id.daily_gainers_losers_page);
      if (dailyGalroRoPage == null) {
        break missingId;
      }
      // Each nested page binding runs its own bind on the view found here and can throw for its
      // own missing children.
      DailyGalroRoPageBinding binding_dailyGalroRoPage = DailyGalroRoPageBinding.bind(dailyGalroRoPage);

      // The root itself is the card, so the view passed in must be a CardView or this cast throws
      // ClassCastException.
      CardView insightPagerCard = (CardView) rootView;

      id = R.id.piIndicator;
      PagerIndicator piIndicator = rootView.findViewById(R.id.piIndicator);
      if (piIndicator == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = rootView.findViewById(R.id.separator);
      if (separator == null) {
        break missingId;
      }

      id = R.id.stock_warning_page;
      View stockWarningPage = rootView.findViewById(R.id.stock_warning_page);
      if (stockWarningPage == null) {
        break missingId;
      }
      StockWarningPageBinding binding_stockWarningPage = StockWarningPageBinding.bind(stockWarningPage);

      id = R.id.svpInsightsPager;
      StaticViewPager svpInsightsPager = rootView.findViewById(R.id.svpInsightsPager);
      if (svpInsightsPager == null) {
        break missingId;
      }

      id = R.id.upcoming_events_page;
      View upcomingEventsPage = rootView.findViewById(R.id.upcoming_events_page);
      if (upcomingEventsPage == null) {
        break missingId;
      }
      UpcomingEventsPageBinding binding_upcomingEventsPage = UpcomingEventsPageBinding.bind(upcomingEventsPage);

      return new InsightPagerCardBinding((CardView) rootView, binding_dailyGalroRoPage,
          insightPagerCard, piIndicator, separator, binding_stockWarningPage, svpInsightsPager,
          binding_upcomingEventsPage);
    }
    // getResourceName turns the missing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
