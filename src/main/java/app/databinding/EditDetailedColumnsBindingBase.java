package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.welmebex.android.ui.portfolio.editdetailed.EditDetailedPortfolioViewModel;

/**
 * Base of the portrait edit_detailed_portfolio_dialog binding (EditDetailedColumnsBinding), its chips
 * named as that Impl binds them; the landscape Impl has EditDetailedPortfolioBinding.
 * The 29 chips and 4 text views are separate final fields. Adding or removing one changes this
 * constructor's signature.
 */
public abstract class EditDetailedColumnsBindingBase extends ViewDataBinding {
  public static final int NONE;

  static {
    NONE = 0;
  }

  public EditDetailedColumnsBindingBase(Object bindingComponent, View root
      , ImageView imageView
      , MaterialButton button
      , ChipGroup chipGroup
      , Chip chip1
      , Chip chip2
      , Chip chip3
      , Chip chip4
      , Chip chip5
      , Chip chip6
      , Chip chip7
      , Chip chip8
      , Chip chip9
      , Chip chip10
      , Chip chip11
      , Chip chip12
      , Chip chip13
      , Chip chip14
      , Chip chip15
      , Chip chip16
      , Chip chip17
      , Chip chip18
      , Chip chip19
      , Chip chip20
      , Chip chip21
      , Chip chip22
      , Chip chip23
      , Chip chip24
      , Chip chip25
      , Chip chip26
      , Chip chip27
      , Chip chip28
      , Chip chip29
      , TextView textView1
      , TextView textView2
      , TextView textView3
      , TextView textView4
      ) {
    // 2 is the number of observable local fields the subclass tracks.
    super(bindingComponent, root, 2);
    this.imageView = imageView;
    this.button = button;
    this.chipGroup = chipGroup;
    this.analystConsensusChip = chip1;
    this.mostProfitableAnalystChip = chip2;
    this.mostAccurateAnalystChip = chip3;
    this.analystPriceTargetChip = chip4;
    this.avgPurchasePriceChip = chip5;
    this.betaChip = chip6;
    this.bloggerSentimentChip = chip7;
    this.dailyHoldingGainChip = chip8;
    this.dailyLowHighChip = chip9;
    this.exDividendDateChip = chip10;
    this.cyraToSignalChip = chip11;
    this.holdingValueChip = chip12;
    this.insiderSignalChip = chip13;
    this.marketCapChip = chip14;
    this.nextEarningsChip = chip15;
    this.peRatioChip = chip16;
    this.percentOfPortfolioChip = chip17;
    this.priceChip = chip18;
    this.reportedEpsChip = chip19;
    this.return1MChip = chip20;
    this.return1YChip = chip21;
    this.returnYtdChip = chip22;
    this.sectorChip = chip23;
    this.sharesChip = chip24;
    this.smartScoreChip = chip25;
    this.topAnalystPriceTargetChip = chip26;
    this.totalGainChip = chip27;
    this.volumeChip = chip28;
    this.weekRange52Chip = chip29;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.titleText = textView4;
  }
  public final ImageView imageView;
  public final MaterialButton button;
  public final ChipGroup chipGroup;
  public final Chip analystConsensusChip;
  public final Chip mostProfitableAnalystChip;
  public final Chip mostAccurateAnalystChip;
  public final Chip analystPriceTargetChip;
  public final Chip avgPurchasePriceChip;
  public final Chip betaChip;
  public final Chip bloggerSentimentChip;
  public final Chip dailyHoldingGainChip;
  public final Chip dailyLowHighChip;
  public final Chip exDividendDateChip;
  public final Chip cyraToSignalChip;
  public final Chip holdingValueChip;
  public final Chip insiderSignalChip;
  public final Chip marketCapChip;
  public final Chip nextEarningsChip;
  public final Chip peRatioChip;
  public final Chip percentOfPortfolioChip;
  public final Chip priceChip;
  public final Chip reportedEpsChip;
  public final Chip return1MChip;
  public final Chip return1YChip;
  public final Chip returnYtdChip;
  public final Chip sectorChip;
  public final Chip sharesChip;
  public final Chip smartScoreChip;
  public final Chip topAnalystPriceTargetChip;
  public final Chip totalGainChip;
  public final Chip volumeChip;
  public final Chip weekRange52Chip;
  public final TextView textView1;
  public final TextView textView2;
  public final TextView textView3;
  public final TextView titleText;
  /**
   * A boxed Boolean, so it can be null as well as false.
   */
  public Boolean mIsSelected;
  /**
   * Null until setViewModel is called.
   */
  public EditDetailedPortfolioViewModel mViewModel;
  public abstract void setIsSelected(Boolean isSelected);
  public abstract void setViewModel(EditDetailedPortfolioViewModel viewModel);
}
