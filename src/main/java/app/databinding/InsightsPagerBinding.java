/*
 * Binds an inflated card layout that holds three included pages, checking that each required view
 * exists and wrapping each page's views in its own binding object. bind walks the card's children
 * in a fixed order. For each included page it opens a nested labeled block that looks up that
 * page's own views beneath the page view, builds the page binding, and then returns to the
 * card-level lookups. A failed lookup leaves its block with the last tried id still stored, so the
 * thrown NullPointerException names exactly the view that was absent. The finished binding exposes
 * the card as its root and holds the three page bindings.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmebex.android.R;
import com.welmebex.android.ui.customviews.PagerIndicator;
import com.welmebex.android.ui.customviews.StaticViewPager;

/**
 * Holds the card root and one binding per included page. All four references are fixed at
 * construction, so another layout instance needs its own call to bind.
 */
public final class InsightsPagerBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Binding over the page whose four gainer and four loser slots are each wrapped in a
   * PortfolioGainerLoserItemBinding.
   */
  @NonNull
  public final GalroRoPageBinding galroRoPage;

  /**
   * Built from the child with id stock_warning_page, once its button, list, placeholder and title
   * have all been found.
   */
  @NonNull
  public final ConsensusNewsBinding stockWarningsPage;

  /**
   * Built from the upcoming_events_page child after all seven of its required children have been
   * found.
   */
  @NonNull
  public final ConstraintRecyclerBinding upcomingEventsPage;

  public InsightsPagerBinding(@NonNull CardView rootView, @NonNull GalroRoPageBinding galroRoPage,
      @NonNull ConsensusNewsBinding stockWarningsPage,
      @NonNull ConstraintRecyclerBinding upcomingEventsPage) {
    this.rootView = rootView;
    this.galroRoPage = galroRoPage;
    this.stockWarningsPage = stockWarningsPage;
    this.upcomingEventsPage = upcomingEventsPage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * rootView must be the card itself, because it is cast to CardView once the first page is bound.
   * A root of another view type throws ClassCastException there rather than the missing-view
   * exception.
   */
  @NonNull
  public static InsightsPagerBinding bind(@NonNull View rootView) {
    // id always holds the last card-level id tried, so after break missingId the code at the end
    // of the method can name the view that was not found.
    int id;
    missingId: {
      id = R.id.galroRoPage;
      // The search runs beneath rootView; a null result means the inflated layout lacks this view,
      // and the whole bind fails.
      View galroRoPage = ViewBindings.findChildViewById(rootView, id);
      if (galroRoPage == null) {
        break missingId;
      }

      // views inside the included gainers/losers page
      GalroRoPageBinding binding_galroRoPage = null;
      // galroRoId plays the same role as id, but for lookups scoped to the page view. Because of
      // that scoping, an id that also appears in another page cannot be matched here.
      int galroRoId;
      missingGalroRoId: {
        galroRoId = R.id.dailyGLSeparator;
        View dailyGLSeparator = ViewBindings.findChildViewById(galroRoPage, galroRoId);
        if (dailyGLSeparator == null) {
          break missingGalroRoId;
        }

        galroRoId = R.id.gainer1;
        View gainer1 = ViewBindings.findChildViewById(galroRoPage, galroRoId);
        if (gainer1 == null) {
          break missingGalroRoId;
        }
        // Each slot is wrapped as soon as it is found, so the item's own bind runs before the rest
        // of this page is checked.
        PortfolioGainerLoserItemBinding binding_gainer1 = PortfolioGainerLoserItemBinding.bind(gainer1);

        galroRoId = R.id.gainer2;
        View gainer2 = ViewBindings.findChildViewById(galroRoPage, galroRoId);
        if (gainer2 == null) {
          break missingGalroRoId;
        }
        PortfolioGainerLoserItemBinding binding_gainer2 = PortfolioGainerLoserItemBinding.bind(gainer2);

        galroRoId = R.id.gainer3;
        View gainer3 = ViewBindings.findChildViewById(galroRoPage, galroRoId);
        if (gainer3 == null) {
          break missingGalroRoId;
        }
        PortfolioGainerLoserItemBinding binding_gainer3 = PortfolioGainerLoserItemBinding.bind(gainer3);

        galroRoId = R.id.gainer4;
        View gainer4 = ViewBindings.findChildViewById(galroRoPage, galroRoId);
        if (gainer4 == null) {
          break missingGalroRoId;
        }
        PortfolioGainerLoserItemBinding binding_gainer4 = PortfolioGainerLoserItemBinding.bind(gainer4);

        // The cast happens before the remaining lookups, so a page root that is not a
        // ConstraintLayout throws ClassCastException even when all its children are present.
        ConstraintLayout galroRoRoot = (ConstraintLayout) galroRoPage;

        // The two containers, the placeholders and the two title views are checked the same way; a
        // missing one stops the page bind.
        galroRoId = R.id.gainersContainer;
        LinearLayout gainersContainer = ViewBindings.findChildViewById(galroRoPage, galroRoId);
        if (gainersContainer == null) {
          break missingGalroRoId;
        }

        galroRoId = R.id.loser1;
        View loser1 = ViewBindings.findChildViewById(galroRoPage, galroRoId);
        if (loser1 == null) {
          break missingGalroRoId;
        }
        PortfolioGainerLoserItemBinding binding_loser1 = PortfolioGainerLoserItemBinding.bind(loser1);

        galroRoId = R.id.loser2;
        View loser2 = ViewBindings.findChildViewById(galroRoPage, galroRoId);
        if (loser2 == null) {
          break missingGalroRoId;
        }
        PortfolioGainerLoserItemBinding binding_loser2 = PortfolioGainerLoserItemBinding.bind(loser2);

        galroRoId = R.id.loser3;
        View loser3 = ViewBindings.findChildViewById(galroRoPage, galroRoId);
        if (loser3 == null) {
          break missingGalroRoId;
        }
        PortfolioGainerLoserItemBinding binding_loser3 = PortfolioGainerLoserItemBinding.bind(loser3);

        galroRoId = R.id.loser4;
        View loser4 = ViewBindings.findChildViewById(galroRoPage, galroRoId);
        if (loser4 == null) {
          break missingGalroRoId;
        }
        PortfolioGainerLoserItemBinding binding_loser4 = PortfolioGainerLoserItemBinding.bind(loser4);

        galroRoId = R.id.losersContainer;
        LinearLayout losersContainer = ViewBindings.findChildViewById(galroRoPage, galroRoId);
        if (losersContainer == null) {
          break missingGalroRoId;
        }

        galroRoId = R.id.tvNoGainersPlaceholder;
        TextView tvNoGainersPlaceholder = ViewBindings.findChildViewById(galroRoPage, galroRoId);
        if (tvNoGainersPlaceholder == null) {
          break missingGalroRoId;
        }

        galroRoId = R.id.tvNoLosersPlaceholder;
        TextView tvNoLosersPlaceholder = ViewBindings.findChildViewById(galroRoPage, galroRoId);
        if (tvNoLosersPlaceholder == null) {
          break missingGalroRoId;
        }

        galroRoId = R.id.tvTopGainers;
        TextView tvTopGainers = ViewBindings.findChildViewById(galroRoPage, galroRoId);
        if (tvTopGainers == null) {
          break missingGalroRoId;
        }

        galroRoId = R.id.tvTopLosers;
        TextView tvTopLosers = ViewBindings.findChildViewById(galroRoPage, galroRoId);
        if (tvTopLosers == null) {
          break missingGalroRoId;
        }

        // Reached only when every lookup above succeeded. The constructor takes the page root, the
        // eight item bindings in gainer-then-loser order, and the two placeholders.
        binding_galroRoPage = new GalroRoPageBinding(galroRoRoot, binding_gainer1, binding_gainer2,
            binding_gainer3, binding_gainer4, binding_loser1, binding_loser2, binding_loser3, binding_loser4,
            tvNoGainersPlaceholder, tvNoLosersPlaceholder);
      }
      // A null here can only come from a break out of missingGalroRoId, and galroRoId then still
      // names the failing view. Example: if loser2 is absent, galroRoId equals R.id.loser2 and the
      // message ends with that id's resource name in package:type/entry form.
      if (binding_galroRoPage == null) {
        String missingPageId = galroRoPage.getResources().getResourceName(galroRoId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingPageId));
      }

      // Cast only after the first page has succeeded, so a missing galroRoPage is reported before
      // a wrong root type.
      CardView cardView = (CardView) rootView;

      // Card-level checks resume here; the indicator, separator and pager must each be present for
      // bind to succeed.
      id = R.id.piIndicator;
      PagerIndicator piIndicator = ViewBindings.findChildViewById(rootView, id);
      if (piIndicator == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.stock_warning_page;
      View stockWarningPage = ViewBindings.findChildViewById(rootView, id);
      if (stockWarningPage == null) {
        break missingId;
      }

      // views inside the included stock warnings page
      ConsensusNewsBinding binding_stockWarningPage = null;
      int stockWarningId;
      missingStockWarningId: {
        // Same scheme as the first page, with stockWarningId tracking the last id tried beneath
        // stockWarningPage.
        stockWarningId = R.id.btnExpandStockWarnings;
        TextView btnExpandStockWarnings = ViewBindings.findChildViewById(stockWarningPage, stockWarningId);
        if (btnExpandStockWarnings == null) {
          break missingStockWarningId;
        }

        stockWarningId = R.id.rvStockWarnings;
        RecyclerView rvStockWarnings = ViewBindings.findChildViewById(stockWarningPage, stockWarningId);
        if (rvStockWarnings == null) {
          break missingStockWarningId;
        }

        stockWarningId = R.id.tvNoWarningsPlaceholder;
        TextView tvNoWarningsPlaceholder = ViewBindings.findChildViewById(stockWarningPage, stockWarningId);
        if (tvNoWarningsPlaceholder == null) {
          break missingStockWarningId;
        }

        stockWarningId = R.id.tvStockWarningsTitle;
        TextView tvStockWarningsTitle = ViewBindings.findChildViewById(stockWarningPage, stockWarningId);
        if (tvStockWarningsTitle == null) {
          break missingStockWarningId;
        }

        // The page root is cast to ConstraintLayout only after all four of its children were
        // found.
        binding_stockWarningPage = new ConsensusNewsBinding((ConstraintLayout) stockWarningPage,
            btnExpandStockWarnings, rvStockWarnings, tvNoWarningsPlaceholder, tvStockWarningsTitle);
      }
      // Reports the inner stock-warning view that broke out of missingStockWarningId, using
      // stockWarningId in the same way as the first page.
      if (binding_stockWarningPage == null) {
        String missingPageId = stockWarningPage.getResources().getResourceName(stockWarningId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingPageId));
      }

      // The order of checks decides which absence is reported. If both this pager and an inner
      // stock-warning view are missing, the inner view's id is the one named.
      id = R.id.svpInsightsPager;
      StaticViewPager svpInsightsPager = ViewBindings.findChildViewById(rootView, id);
      if (svpInsightsPager == null) {
        break missingId;
      }

      id = R.id.upcoming_events_page;
      View upcomingEventsPage = ViewBindings.findChildViewById(rootView, id);
      if (upcomingEventsPage == null) {
        break missingId;
      }

      // views inside the included upcoming events page
      ConstraintRecyclerBinding binding_upcomingEventsPage = null;
      int upcomingEventsId;
      missingUpcomingEventsId: {
        // Lookups are scoped to upcomingEventsPage, with upcomingEventsId holding the last id
        // tried.
        upcomingEventsId = R.id.btnExpandUpcomingEvents;
        TextView btnExpandUpcomingEvents = ViewBindings.findChildViewById(upcomingEventsPage, upcomingEventsId);
        if (btnExpandUpcomingEvents == null) {
          break missingUpcomingEventsId;
        }

        // The header background and the three text views after the guideline are required but
        // are not passed to ConstraintRecyclerBinding; the guideline takes its guideline slot.
        upcomingEventsId = R.id.guideEvents;
        Guideline guideEvents = ViewBindings.findChildViewById(upcomingEventsPage, upcomingEventsId);
        if (guideEvents == null) {
          break missingUpcomingEventsId;
        }

        upcomingEventsId = R.id.headerBackground;
        View headerBackground = ViewBindings.findChildViewById(upcomingEventsPage, upcomingEventsId);
        if (headerBackground == null) {
          break missingUpcomingEventsId;
        }

        upcomingEventsId = R.id.rvEventsContainer;
        RecyclerView rvEventsContainer = ViewBindings.findChildViewById(upcomingEventsPage, upcomingEventsId);
        if (rvEventsContainer == null) {
          break missingUpcomingEventsId;
        }

        upcomingEventsId = R.id.textView;
        TextView textView = ViewBindings.findChildViewById(upcomingEventsPage, upcomingEventsId);
        if (textView == null) {
          break missingUpcomingEventsId;
        }

        upcomingEventsId = R.id.tvHeaderCompanyName;
        TextView tvHeaderCompanyName = ViewBindings.findChildViewById(upcomingEventsPage, upcomingEventsId);
        if (tvHeaderCompanyName == null) {
          break missingUpcomingEventsId;
        }

        upcomingEventsId = R.id.tvNoEventsPlaceholder;
        TextView tvNoEventsPlaceholder = ViewBindings.findChildViewById(upcomingEventsPage, upcomingEventsId);
        if (tvNoEventsPlaceholder == null) {
          break missingUpcomingEventsId;
        }

        upcomingEventsId = R.id.tvupcomingEventsTitle;
        TextView tvupcomingEventsTitle = ViewBindings.findChildViewById(upcomingEventsPage, upcomingEventsId);
        if (tvupcomingEventsTitle == null) {
          break missingUpcomingEventsId;
        }

        // Reached only after all seven children were found; the page root is cast to
        // ConstraintLayout at this point.
        binding_upcomingEventsPage = new ConstraintRecyclerBinding((ConstraintLayout) upcomingEventsPage,
            guideEvents, rvEventsContainer, tvNoEventsPlaceholder);
      }
      // As with the other pages, upcomingEventsId names whichever inner view caused the break.
      if (binding_upcomingEventsPage == null) {
        String missingPageId = upcomingEventsPage.getResources().getResourceName(upcomingEventsId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingPageId));
      }

      // Reached only when all six card-level views and all three complete pages were found.
      return new InsightsPagerBinding(cardView, binding_galroRoPage, binding_stockWarningPage,
          binding_upcomingEventsPage);
    }
    // Reached only through break missingId; id then names the absent card-level view. Example:
    // with no separator, id is R.id.separator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
