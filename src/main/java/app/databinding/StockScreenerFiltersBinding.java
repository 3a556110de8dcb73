package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.Chip;
import com.welmebex.android.ui.screeners.stockscreener.filters.StockScreenerFiltersViewModel;

/**
 * Holds the screener filter views: 47 chips, the toolbar and four text views. Inverse-binding
 * listeners reach into these fields and into mViewModel directly.
 */
public abstract class StockScreenerFiltersBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  /**
   * Read without a getter by StockScreenerSectorsListener. While it is null, that listener drops
   * chip changes instead of storing them.
   */
  public StockScreenerFiltersViewModel mViewModel;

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

  public final Chip chip30;

  public final Chip chip31;

  public final Chip chip32;

  public final Chip chip33;

  public final Chip chip34;

  public final Chip chip35;

  public final Chip chip36;

  public final Chip chip37;

  public final Chip chip38;

  public final Chip chip39;

  public final Chip chip40;

  public final Chip chip41;

  public final Chip chip42;

  public final Chip chip43;

  public final Chip chip44;

  public final Chip chip45;

  public final Chip chip46;

  public final Chip chip47;

  public final MaterialToolbar toolbar;

  public final TextView textView1;

  public final TextView textView2;

  public final TextView textView3;

  public final TextView textView4;

  /**
   * The parameters are positional, and all 47 chips share one type. Swapping two arguments still
   * compiles, but the views end up under the wrong fields and every listener reading them looks at
   * the wrong chip.
   */
  public StockScreenerFiltersBinding(Object _bindingComponent, View _root,
      Chip chip1, Chip chip2, Chip chip3, Chip chip4, Chip chip5, Chip chip6, Chip chip7, Chip chip8,
      Chip chip9, Chip chip10, Chip chip11, Chip chip12, Chip chip13, Chip chip14, Chip chip15,
      Chip chip16, Chip chip17, Chip chip18, Chip chip19, Chip chip20, Chip chip21, Chip chip22,
      Chip chip23, Chip chip24, Chip chip25, Chip chip26, Chip chip27, Chip chip28, Chip chip29,
      Chip chip30, Chip chip31, Chip chip32, Chip chip33, Chip chip34, Chip chip35, Chip chip36,
      Chip chip37, Chip chip38, Chip chip39, Chip chip40, Chip chip41, Chip chip42, Chip chip43,
      Chip chip44, Chip chip45, Chip chip46, Chip chip47, MaterialToolbar toolbar, TextView textView1,
      TextView textView2, TextView textView3, TextView textView4) {
    // 13 is the number of observable field slots reserved for subclasses. Any local field id a
    // subclass registers must be below 13.
    super(_bindingComponent, _root, 13);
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
    this.chip30 = chip30;
    this.chip31 = chip31;
    this.chip32 = chip32;
    this.chip33 = chip33;
    this.chip34 = chip34;
    this.chip35 = chip35;
    this.chip36 = chip36;
    this.chip37 = chip37;
    this.chip38 = chip38;
    this.chip39 = chip39;
    this.chip40 = chip40;
    this.chip41 = chip41;
    this.chip42 = chip42;
    this.chip43 = chip43;
    this.chip44 = chip44;
    this.chip45 = chip45;
    this.chip46 = chip46;
    this.chip47 = chip47;
    this.toolbar = toolbar;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  /**
   * Implementations store the model in mViewModel, which is the field the inverse listeners read.
   */
  public abstract void setViewModel(StockScreenerFiltersViewModel ViewModel);
}
