/*
 * Keeps the side menu's view references and its two bindable variables for a generated subclass.
 * The constructor stores the menu entries, the banner image, the pro banner and user header
 * bindings, the scroll container and the version text. setViewModel and setBanner are abstract, so
 * storing each variable and binding it into these views is the subclass's part.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.welmebex.android.ui.main.MainNavViewModel;

import app.billing.plan.RemoteBanner;

/**
 * Holds view references for navigation_drawer_layout, the main screen's side menu: its entries,
 * the campaign banner, the pro banner and the signed-in user's header. Its variables are the
 * main screen's view model and the remote banner.
 */
public abstract class NavDrawerBindingBase extends ViewDataBinding {
  @Bindable
  protected MainNavViewModel viewModel;

  @Bindable
  protected RemoteBanner banner;

  /**
   * Four entries are LinearLayout rows rather than TextViews. They are containers, so a text
   * change has to go to their children, not to the row itself.
   */
  public final LinearLayout drawerAnalystsTalneVo;
  public final TextView drawerCalendars;
  public final TextView drawerChoosePortfolio;
  public final TextView drawerContactUs;
  public final TextView drawerCryptoScreener;
  public final LinearLayout drawerDailyAnalystRatings;
  public final LinearLayout drawerValteZoTrading;
  public final TextView drawerEtfScreener;
  public final LinearLayout drawerInsidersHotStocks;
  public final TextView drawerObviTia;
  public final TextView drawerReadingList;
  public final TextView drawerSettings;
  public final LinearLayout drawerSmartScoreStocks;
  public final TextView drawerRalsaRen;
  public final TextView drawerStockScreener;
  public final TextView drawerWelvoRo;
  public final ShapeableImageView bannerImage;
  /**
   * proBannerBinding and userLayoutBinding are bindings of included layouts, so their views are
   * reached through them and their own variables are set on them, not on this binding.
   */
  public final BooleanItemBinding proBannerBinding;
  public final NestedScrollView drawerContainer;
  public final TextView tvAppVersion;
  public final BaseProfileBinding userLayoutBinding;

  /**
   * Views arrive in this exact parameter order; the subclass passes them in that order.
   */
  protected NavDrawerBindingBase(Object bindingComponent, View root,
      LinearLayout drawerAnalystsTalneVo, TextView drawerCalendars, TextView drawerChoosePortfolio,
      TextView drawerContactUs, TextView drawerCryptoScreener,
      LinearLayout drawerDailyAnalystRatings, LinearLayout drawerValteZoTrading,
      TextView drawerEtfScreener, LinearLayout drawerInsidersHotStocks, TextView drawerObviTia,
      TextView drawerReadingList, TextView drawerSettings, LinearLayout drawerSmartScoreStocks,
      TextView drawerRalsaRen, TextView drawerStockScreener, TextView drawerWelvoRo,
      ShapeableImageView bannerImage, BooleanItemBinding proBannerBinding,
      NestedScrollView drawerContainer, TextView tvAppVersion, BaseProfileBinding userLayoutBinding) {
    // ViewDataBinding sizes its table of local-field listeners from this count, so the subclass
    // can observe at most five fields, with ids 0 to 4.
    super(bindingComponent, root, 5);
    this.drawerAnalystsTalneVo = drawerAnalystsTalneVo;
    this.drawerCalendars = drawerCalendars;
    this.drawerChoosePortfolio = drawerChoosePortfolio;
    this.drawerContactUs = drawerContactUs;
    this.drawerCryptoScreener = drawerCryptoScreener;
    this.drawerDailyAnalystRatings = drawerDailyAnalystRatings;
    this.drawerValteZoTrading = drawerValteZoTrading;
    this.drawerEtfScreener = drawerEtfScreener;
    this.drawerInsidersHotStocks = drawerInsidersHotStocks;
    this.drawerObviTia = drawerObviTia;
    this.drawerReadingList = drawerReadingList;
    this.drawerSettings = drawerSettings;
    this.drawerSmartScoreStocks = drawerSmartScoreStocks;
    this.drawerRalsaRen = drawerRalsaRen;
    this.drawerStockScreener = drawerStockScreener;
    this.drawerWelvoRo = drawerWelvoRo;
    this.bannerImage = bannerImage;
    this.proBannerBinding = proBannerBinding;
    this.drawerContainer = drawerContainer;
    this.tvAppVersion = tvAppVersion;
    this.userLayoutBinding = userLayoutBinding;
  }

  /**
   * Both setters accept null, so the subclass has to handle a missing model or banner.
   */
  public abstract void setViewModel(@Nullable MainNavViewModel viewModel);

  public abstract void setBanner(@Nullable RemoteBanner banner);
}
