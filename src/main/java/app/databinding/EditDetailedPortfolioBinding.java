/*
 * Exposes the views of the detailed portfolio edit dialog layout: an image, a button, a chip group
 * with twenty-nine named chips, and four text views. It adds two variables, a selection flag and
 * an EditDetailedPortfolioViewModel. A concrete subclass implements their setters, while the
 * getters here simply read the stored fields. The binding component, the root and the count 2 go
 * to EditDetailedPortfolioDialogBinding unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welmebex.android.databinding.EditDetailedPortfolioDialogBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.welmebex.android.ui.portfolio.editdetailed.EditDetailedPortfolioViewModel;

public abstract class EditDetailedPortfolioBinding extends EditDetailedPortfolioDialogBinding {
  public static final int NONE;

  static {
    NONE = 0;
  }

  /**
   * Chips arrive by position and are stored in named fields in a fixed order, so a caller must
   * pass them in exactly that order. For example, chip11 becomes chipCyraToSignal and chip25
   * becomes chipSmartScore. Swapping two arguments still compiles but puts each name on the wrong
   * chip.
   */
  public EditDetailedPortfolioBinding(Object bindingComponent, View root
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
    super(bindingComponent, root, 2);
    this.imageView = imageView;
    this.button = button;
    this.chipGroup = chipGroup;
    this.chipAnalystConsensus = chip1;
    this.chipMostProfitableAnalyst = chip2;
    this.chipMostAccurateAnalyst = chip3;
    this.chipAnalystPriceTarget = chip4;
    this.chipAvgPurchasePrice = chip5;
    this.chipBeta = chip6;
    this.chipBloggerSentiment = chip7;
    this.chipDailyHoldingGain = chip8;
    this.chipDailyLowHigh = chip9;
    this.chipExDividendDate = chip10;
    this.chipCyraToSignal = chip11;
    this.chipHoldingValue = chip12;
    this.chipInsiderSignal = chip13;
    this.chipMarketCap = chip14;
    this.chipNextEarnings = chip15;
    this.chipPeRatio = chip16;
    this.chipPercentOfPortfolio = chip17;
    this.chipPrice = chip18;
    this.chipReportedEps = chip19;
    this.chipReturn1M = chip20;
    this.chipReturn1Y = chip21;
    this.chipReturnYtd = chip22;
    this.chipSector = chip23;
    this.chipShares = chip24;
    this.chipSmartScore = chip25;
    this.chipTopAnalystPriceTarget = chip26;
    this.chipTotalGain = chip27;
    this.chipVolume = chip28;
    this.chipWeekRange52 = chip29;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    // The fourth text view is stored as tvNotice, unlike the first three, which keep their
    // parameter names.
    this.tvNotice = textView4;
  }
  public final ImageView imageView;
  public final MaterialButton button;
  public final ChipGroup chipGroup;
  public final Chip chipAnalystConsensus;
  public final Chip chipMostProfitableAnalyst;
  public final Chip chipMostAccurateAnalyst;
  public final Chip chipAnalystPriceTarget;
  public final Chip chipAvgPurchasePrice;
  public final Chip chipBeta;
  public final Chip chipBloggerSentiment;
  public final Chip chipDailyHoldingGain;
  public final Chip chipDailyLowHigh;
  public final Chip chipExDividendDate;
  public final Chip chipCyraToSignal;
  public final Chip chipHoldingValue;
  public final Chip chipInsiderSignal;
  public final Chip chipMarketCap;
  public final Chip chipNextEarnings;
  public final Chip chipPeRatio;
  public final Chip chipPercentOfPortfolio;
  public final Chip chipPrice;
  public final Chip chipReportedEps;
  public final Chip chipReturn1M;
  public final Chip chipReturn1Y;
  public final Chip chipReturnYtd;
  public final Chip chipSector;
  public final Chip chipShares;
  public final Chip chipSmartScore;
  public final Chip chipTopAnalystPriceTarget;
  public final Chip chipTotalGain;
  public final Chip chipVolume;
  public final Chip chipWeekRange52;
  public final TextView textView1;
  public final TextView textView2;
  public final TextView textView3;
  public final TextView tvNotice;
  /**
   * These are boxed, so null is a third state apart from true and false. Both variables stay null
   * until a setter runs or a direct write is made to these public fields.
   */
  public Boolean mIsSelected;
  public EditDetailedPortfolioViewModel mViewModel;
  public abstract void setIsSelected(Boolean isSelected);
  public abstract void setViewModel(EditDetailedPortfolioViewModel viewModel);
  /**
   * The getters return the stored fields directly and start no binding work.
   */
  public Boolean getIsSelected() { return mIsSelected; }
  public EditDetailedPortfolioViewModel getViewModel() { return mViewModel; }
}
