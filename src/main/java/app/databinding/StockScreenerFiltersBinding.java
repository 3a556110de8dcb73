/*
 * Abstract data-binding class for the stock screener filters layout. It holds final references to
 * the layout's views: chips grouped by filter category (country, rating, a second rating set,
 * blogger, insider, hedge, market cap, news, smart score, dividend), a toolbar, four clear text
 * views, and the smart score, hot stocks and top analysts sections with their chip groups, lock
 * and info views, a slider and a spinner. A concrete subclass passes the inflated views to the
 * constructor by position and implements setViewModel. The current view model lives in the public
 * mViewModel field, which getViewModel returns and StockScreenerSectorsListener reads directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.slider.Slider;
import com.welmebex.android.R;
import com.welmebex.android.ui.screeners.stockscreener.filters.StockScreenerFiltersViewModel;

public abstract class StockScreenerFiltersBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  /**
   * Null until a view model is stored here. Both getViewModel and outside listeners read this
   * public field, so an implementation of setViewModel that skips it leaves them seeing null.
   */
  public StockScreenerFiltersViewModel mViewModel;

  /**
   * The chip fields follow the constructor's positional parameter order. Adding or moving a view
   * means changing the field, the parameter list and the subclass call together.
   */
  public final Chip countryAustraliaChip;

  public final Chip bloggerBearishChip;

  public final Chip ratingHoldChip;

  public final Chip ratingModerateBuyChip;

  public final Chip ratingModerateSellChip;

  public final Chip ratingStrongBuyChip;

  public final Chip ratingStrongSellChip;

  public final Chip bloggerBullishChip;

  public final Chip countryCanadaChip;

  public final Chip countryGermanyChip;

  public final Chip countrySpainChip;

  public final Chip countryFranceChip;

  public final Chip insiderNegativeChip;

  public final Chip insiderNeutralChip;

  public final Chip insiderPositiveChip;

  public final Chip secondRatingHoldChip;

  public final Chip hedgeNegativeChip;

  public final Chip hedgeNeutralChip;

  public final Chip hedgePositiveChip;

  public final Chip countryItalyChip;

  public final Chip marketCapLargeChip;

  public final Chip marketCapMediumChip;

  public final Chip marketCapMegaChip;

  public final Chip marketCapMicroChip;

  public final Chip secondRatingModerateBuyChip;

  public final Chip secondRatingModerateSellChip;

  public final Chip bloggerNeutralChip;

  public final Chip smartScoreNeutralChip;

  public final Chip newsBearishChip;

  public final Chip newsBullishChip;

  public final Chip newsNeutralChip;

  public final Chip newsVeryBearishChip;

  public final Chip newsVeryBullishChip;

  public final Chip smartScoreOutperformChip;

  public final Chip smartScoreOutperformTenChip;

  public final Chip countrySingaporeChip;

  public final Chip marketCapSmallChip;

  public final Chip secondRatingStrongBuyChip;

  public final Chip secondRatingStrongSellChip;

  public final Chip countryUkChip;

  /**
   * StockScreenerSectorsListener reads the selected enum values from this chip when it is
   * notified.
   */
  public final Chip smartScoreUnderperformChip;

  public final Chip smartScoreUnderperformOneChip;

  public final Chip countryUsChip;

  public final Chip dividendHighChip;

  public final Chip dividendNoneChip;

  public final Chip dividendPositiveChip;

  public final Chip dividendVeryHighChip;

  /**
   * The toolbar and the four clear views are plain references; this class attaches no behavior to
   * them.
   */
  public final MaterialToolbar toolbar;

  public final TextView clearCountryView;

  public final TextView clearSectorView;

  public final TextView clearUltimateView;

  public final TextView clearPremiumView;

  /**
   * The smart score section is a title, chip group, info icon, lock label and slider. The hot
   * stocks and top analysts sections below repeat the title, chip group and lock pattern, and top
   * analysts adds an info icon and a spinner.
   */
  public final TextView smartScoreTitle;

  public final ChipGroup smartScoreChipGroup;

  public final ImageView smartScoreInfo;

  public final TextView smartScoreLock;

  public final Slider smartScoreSlider;

  public final TextView hotStocksTitle;

  public final ChipGroup hotStocksChipGroup;

  public final TextView hotStocksLock;

  public final TextView topAnalystsTitle;

  public final ChipGroup topAnalystsChipGroup;

  public final TextView topAnalystsLock;

  public final ImageView topAnalystsInfo;

  public final Spinner topAnalystsSpinner;


  /**
   * Receives every view by position. It passes 13 to ViewDataBinding as the observed local field
   * count, so a subclass's registration slot ids must lie between 0 and 12.
   */
  public StockScreenerFiltersBinding(Object _bindingComponent, View _root,
      Chip countryAustraliaChip, Chip bloggerBearishChip, Chip ratingHoldChip, Chip ratingModerateBuyChip, Chip ratingModerateSellChip, Chip ratingStrongBuyChip, Chip ratingStrongSellChip, Chip bloggerBullishChip,
      Chip countryCanadaChip, Chip countryGermanyChip, Chip countrySpainChip, Chip countryFranceChip, Chip insiderNegativeChip, Chip insiderNeutralChip, Chip insiderPositiveChip,
      Chip secondRatingHoldChip, Chip hedgeNegativeChip, Chip hedgeNeutralChip, Chip hedgePositiveChip, Chip countryItalyChip, Chip marketCapLargeChip, Chip marketCapMediumChip,
      Chip marketCapMegaChip, Chip marketCapMicroChip, Chip secondRatingModerateBuyChip, Chip secondRatingModerateSellChip, Chip bloggerNeutralChip, Chip smartScoreNeutralChip, Chip newsBearishChip,
      Chip newsBullishChip, Chip newsNeutralChip, Chip newsVeryBearishChip, Chip newsVeryBullishChip, Chip smartScoreOutperformChip, Chip smartScoreOutperformTenChip, Chip countrySingaporeChip,
      Chip marketCapSmallChip, Chip secondRatingStrongBuyChip, Chip secondRatingStrongSellChip, Chip countryUkChip, Chip smartScoreUnderperformChip, Chip smartScoreUnderperformOneChip, Chip countryUsChip,
      Chip dividendHighChip, Chip dividendNoneChip, Chip dividendPositiveChip, Chip dividendVeryHighChip, MaterialToolbar toolbar, TextView clearCountryView,
      TextView clearSectorView, TextView clearUltimateView, TextView clearPremiumView,
      TextView smartScoreTitle, ChipGroup smartScoreChipGroup, ImageView smartScoreInfo, TextView smartScoreLock, Slider smartScoreSlider, TextView hotStocksTitle, ChipGroup hotStocksChipGroup, TextView hotStocksLock, TextView topAnalystsTitle, ChipGroup topAnalystsChipGroup, TextView topAnalystsLock, ImageView topAnalystsInfo, Spinner topAnalystsSpinner) {
    super(_bindingComponent, _root, 13);
    // Each final field is assigned exactly once from its same-named parameter; leaving one out
    // would not compile.
    this.countryAustraliaChip = countryAustraliaChip;
    this.bloggerBearishChip = bloggerBearishChip;
    this.ratingHoldChip = ratingHoldChip;
    this.ratingModerateBuyChip = ratingModerateBuyChip;
    this.ratingModerateSellChip = ratingModerateSellChip;
    this.ratingStrongBuyChip = ratingStrongBuyChip;
    this.ratingStrongSellChip = ratingStrongSellChip;
    this.bloggerBullishChip = bloggerBullishChip;
    this.countryCanadaChip = countryCanadaChip;
    this.countryGermanyChip = countryGermanyChip;
    this.countrySpainChip = countrySpainChip;
    this.countryFranceChip = countryFranceChip;
    this.insiderNegativeChip = insiderNegativeChip;
    this.insiderNeutralChip = insiderNeutralChip;
    this.insiderPositiveChip = insiderPositiveChip;
    this.secondRatingHoldChip = secondRatingHoldChip;
    this.hedgeNegativeChip = hedgeNegativeChip;
    this.hedgeNeutralChip = hedgeNeutralChip;
    this.hedgePositiveChip = hedgePositiveChip;
    this.countryItalyChip = countryItalyChip;
    this.marketCapLargeChip = marketCapLargeChip;
    this.marketCapMediumChip = marketCapMediumChip;
    this.marketCapMegaChip = marketCapMegaChip;
    this.marketCapMicroChip = marketCapMicroChip;
    this.secondRatingModerateBuyChip = secondRatingModerateBuyChip;
    this.secondRatingModerateSellChip = secondRatingModerateSellChip;
    this.bloggerNeutralChip = bloggerNeutralChip;
    this.smartScoreNeutralChip = smartScoreNeutralChip;
    this.newsBearishChip = newsBearishChip;
    this.newsBullishChip = newsBullishChip;
    this.newsNeutralChip = newsNeutralChip;
    this.newsVeryBearishChip = newsVeryBearishChip;
    this.newsVeryBullishChip = newsVeryBullishChip;
    this.smartScoreOutperformChip = smartScoreOutperformChip;
    this.smartScoreOutperformTenChip = smartScoreOutperformTenChip;
    this.countrySingaporeChip = countrySingaporeChip;
    this.marketCapSmallChip = marketCapSmallChip;
    this.secondRatingStrongBuyChip = secondRatingStrongBuyChip;
    this.secondRatingStrongSellChip = secondRatingStrongSellChip;
    this.countryUkChip = countryUkChip;
    this.smartScoreUnderperformChip = smartScoreUnderperformChip;
    this.smartScoreUnderperformOneChip = smartScoreUnderperformOneChip;
    this.countryUsChip = countryUsChip;
    this.dividendHighChip = dividendHighChip;
    this.dividendNoneChip = dividendNoneChip;
    this.dividendPositiveChip = dividendPositiveChip;
    this.dividendVeryHighChip = dividendVeryHighChip;
    this.toolbar = toolbar;
    this.clearCountryView = clearCountryView;
    this.clearSectorView = clearSectorView;
    this.clearUltimateView = clearUltimateView;
    this.clearPremiumView = clearPremiumView;
    this.smartScoreTitle = smartScoreTitle;
    this.smartScoreChipGroup = smartScoreChipGroup;
    this.smartScoreInfo = smartScoreInfo;
    this.smartScoreLock = smartScoreLock;
    this.smartScoreSlider = smartScoreSlider;
    this.hotStocksTitle = hotStocksTitle;
    this.hotStocksChipGroup = hotStocksChipGroup;
    this.hotStocksLock = hotStocksLock;
    this.topAnalystsTitle = topAnalystsTitle;
    this.topAnalystsChipGroup = topAnalystsChipGroup;
    this.topAnalystsLock = topAnalystsLock;
    this.topAnalystsInfo = topAnalystsInfo;
    this.topAnalystsSpinner = topAnalystsSpinner;
  }

  /**
   * getViewModel below returns mViewModel, so it shows the argument only if the implementation
   * stores it there.
   */
  public abstract void setViewModel(StockScreenerFiltersViewModel ViewModel);

  public StockScreenerFiltersViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Binds a view already inflated from fragment_stock_screener_filters, with no binding component.
   * The cast assumes the binding created for that layout is a StockScreenerFiltersBinding.
   */
  public static StockScreenerFiltersBinding bind(View view) {
    return (StockScreenerFiltersBinding) ViewDataBinding.bind(null, view, R.layout.fragment_stock_screener_filters);
  }
}
