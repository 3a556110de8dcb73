/*
 * Abstract binding base for a stock detail screen. It holds a toolbar with avatar, title,
 * subtitle, price and change texts, an included section binding, and a ViewPager2 with its tabs
 * and page indicator, all driven by a StockDetailViewModel given through setViewModel. bind()
 * attaches it to a view that was already inflated from the stock_detail_fragment layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.welmebex.android.ui.customviews.PagerIndicator;
import com.welmebex.android.ui.stockdetails.StockDetailViewModel;

public abstract class StockDetailBinding3 extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  public final ShapeableImageView avatarImage;

  /**
   * This is a nested binding for an included layout rather than a plain view, so it has its own
   * variables and its own rebind cycle.
   */
  public final SectionBinding includedHeader;

  public final PagerIndicator pagerIndicator;

  public final TabLayout tabs;

  public final MaterialToolbar toolbar;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView priceText;

  public final TextView changeText;

  public final ViewPager2 viewPager;

  public StockDetailViewModel mViewModel;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * The subclass supplies the number of observable slots it registers, instead of this base fixing
   * the number.
   */
  public StockDetailBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView avatarImage, SectionBinding includedHeader, PagerIndicator pagerIndicator,
      TabLayout tabs, MaterialToolbar toolbar, TextView titleText, TextView subtitleText,
      TextView priceText, TextView changeText, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.includedHeader = includedHeader;
    this.pagerIndicator = pagerIndicator;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.changeText = changeText;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(StockDetailViewModel viewModel);

  /**
   * The view must come from the stock_detail_fragment layout; the result is cast to this base
   * type.
   */
  public static StockDetailBinding3 bind(View view) {
    return (StockDetailBinding3) ViewDataBinding.bind(null, view, com.welmebex.android.R.layout.stock_detail_fragment);
  }
}
