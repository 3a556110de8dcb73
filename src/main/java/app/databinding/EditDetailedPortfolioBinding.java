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
 * The 29 chips and 4 text views are separate final fields. Adding or removing one changes this
 * constructor's signature.
 */
public abstract class EditDetailedPortfolioBinding extends ViewDataBinding {
  public static final int NONE;

  static {
    NONE = 0;
  }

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
    // 2 is the number of observable local fields the subclass tracks.
    super(bindingComponent, root, 2);
    this.imageView = imageView;
    this.button = button;
    this.chipGroup = chipGroup;
    this.chip1 = chip1;
    this.chip2 = chip2;
    this.chip3 = chip3;
    this.chip4 = chip4;
    this.chip5 = chip5;
    this.chip6 = chip6;
    this.chip7 = chip7;
    this.chip8 = chip8;
    this.chip9 = chip9;
    this.chip10 = chip10;
    this.chip11 = chip11;
    this.chip12 = chip12;
    this.chip13 = chip13;
    this.chip14 = chip14;
    this.chip15 = chip15;
    this.chip16 = chip16;
    this.chip17 = chip17;
    this.chip18 = chip18;
    this.chip19 = chip19;
    this.chip20 = chip20;
    this.chip21 = chip21;
    this.chip22 = chip22;
    this.chip23 = chip23;
    this.chip24 = chip24;
    this.chip25 = chip25;
    this.chip26 = chip26;
    this.chip27 = chip27;
    this.chip28 = chip28;
    this.chip29 = chip29;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }
  public final ImageView imageView;
  public final MaterialButton button;
  public final ChipGroup chipGroup;
  public final Chip chip1;
  public final Chip chip2;
  public final Chip chip3;
  public final Chip chip4;
  public final Chip chip5;
  public final Chip chip6;
  public final Chip chip7;
  public final Chip chip8;
  public final Chip chip9;
  public final Chip chip10;
  public final Chip chip11;
  public final Chip chip12;
  public final Chip chip13;
  public final Chip chip14;
  public final Chip chip15;
  public final Chip chip16;
  public final Chip chip17;
  public final Chip chip18;
  public final Chip chip19;
  public final Chip chip20;
  public final Chip chip21;
  public final Chip chip22;
  public final Chip chip23;
  public final Chip chip24;
  public final Chip chip25;
  public final Chip chip26;
  public final Chip chip27;
  public final Chip chip28;
  public final Chip chip29;
  public final TextView textView1;
  public final TextView textView2;
  public final TextView textView3;
  public final TextView textView4;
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
