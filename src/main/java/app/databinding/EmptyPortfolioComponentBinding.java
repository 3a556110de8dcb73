/*
 * Declares the empty-portfolio views and a view-model slot, with the binding-specific work left to
 * a subclass. inflate and bind go through DataBindingUtil's default component and the lookup for
 * empty_portfolio_component, so they return whichever class is registered for that layout. getVm
 * returns the protected mVm, so it reflects the model only if the subclass's setVm stores it
 * there.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.welmebex.android.R;
import com.welmebex.android.ui.portfolio.emptyportfolio.EmptyPortfolioComponentViewModel;

/**
 * The empty_portfolio_component binding (the empty portfolio's search, popular tickers and add
 * buttons, included by the portfolio and my-performance screens): its views, and the view model
 * that emptyportfolio.ui's bind() wires them to.
 */
public abstract class EmptyPortfolioComponentBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final FrameLayout stockSearchContainer;

  @NonNull
  public final TextInputEditText searchInput;

  @NonNull
  public final RecyclerView stockSearchRecyclerView;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final ImageView clearTickers;

  @NonNull
  public final ChipGroup popularTickerChipGroup;

  @NonNull
  public final MaterialButton importWelmeBexPortfolioBtn;

  @NonNull
  public final MaterialButton addToPortfolioBtn;

  /**
   * Protected, so only this class, its subclasses and this package can write it. It starts null,
   * because nothing in this class assigns it.
   */
  protected EmptyPortfolioComponentViewModel mVm;

  /**
   * _localFieldCount is passed through unchanged, so the subclass states how many observables it
   * tracks.
   */
  protected EmptyPortfolioComponentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, FrameLayout stockSearchContainer, TextInputEditText searchInput,
      RecyclerView stockSearchRecyclerView, ChipGroup chipGroup, ImageView clearTickers,
      ChipGroup popularTickerChipGroup, MaterialButton importWelmeBexPortfolioBtn,
      MaterialButton addToPortfolioBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.stockSearchContainer = stockSearchContainer;
    this.searchInput = searchInput;
    this.stockSearchRecyclerView = stockSearchRecyclerView;
    this.chipGroup = chipGroup;
    this.clearTickers = clearTickers;
    this.popularTickerChipGroup = popularTickerChipGroup;
    this.importWelmeBexPortfolioBtn = importWelmeBexPortfolioBtn;
    this.addToPortfolioBtn = addToPortfolioBtn;
  }

  /**
   * The parameter is nullable, so a caller may pass null to detach the model.
   */
  public abstract void setVm(@Nullable EmptyPortfolioComponentViewModel vm);

  @Nullable
  public EmptyPortfolioComponentViewModel getVm() {
    return mVm;
  }

  /**
   * Creates the views from empty_portfolio_component under root. With attachToRoot false, root
   * only supplies layout params, and the caller adds the returned root view itself.
   */
  @NonNull
  public static EmptyPortfolioComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<EmptyPortfolioComponentBinding>inflateInternal(inflater,
        R.layout.empty_portfolio_component, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds views that already exist, such as an included layout. The cast assumes the view came
   * from empty_portfolio_component.
   */
  @NonNull
  public static EmptyPortfolioComponentBinding bind(@NonNull View view) {
    return (EmptyPortfolioComponentBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.empty_portfolio_component);
  }
}
