/*
 * Binds one MoversModel to a row showing ticker, company name, price, price change and gain
 * percent. The row is hidden when there is no model. Setters only store their value, set a dirty
 * bit, notify and request a rebind. executeBindings reads the model once and pushes every text,
 * visibility and enabled state. A row click goes through mCallback to _internalCallbackOnClick,
 * which reads portfolioItem and movers as they are at click time. It passes the ticker and
 * PRE_SAVED to the portfolio item's viewModelFactory.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.ui.clicks2.ClickHandler;
import app.ui.clicks2.PositionClickListener;
import com.robinhood.ticker.TickerView;
import com.welmebex.android.models.MoversModel;
import com.welmebex.android.ui.BindingAdapters;
import com.welmebex.android.ui.stockdetails.StockTabsAdapter;
import kotlin.Unit;
import markets.MarketsTextStylesKt;
import app.portfolio2.PortfolioHolder;
import app.portfolio2.PortfolioMenuHandler;
import com.welmebex.android.ui.portfolio.StocksBindingAdaptersKt;

/**
 * Shows one MoversModel as a row and handles its clicks in _internalCallbackOnClick. Dirty bits: 0x1 means
 * movers changed, 0x2 means portfolioItem changed, and 0x4 means a full rebind.
 */
public final class MoversBinding2 extends PortfolioGainerLoserItemBinding implements ClickHandler {
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Created with id 1 in the constructor and attached to rootLayout only on a full rebind; it
     * routes clicks to _internalCallbackOnClick.
     */
    public final PositionClickListener mCallback;
    // dirty flag
    public long mDirtyFlags = -1;


    public MoversBinding2(@NonNull View root, @NonNull DataBindingComponent bindingComponent) {
        // No id map is passed, so all 6 slots come from the layout's own binding tags. Slot 0 is
        // rootLayout and slots 1 to 5 are the text and ticker views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private MoversBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matters: slots 3, 4, 5, 2 and 1 become companyNameView, priceView, changeView,
        // nameView and tickerNameView in the parent constructor.
        super(bindingComponent, root
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TickerView) bindings[2]
                , (TextView) bindings[1]
                );

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.companyNameView.setTag(null);
        this.priceView.setTag(null);
        this.changeView.setTag(null);
        this.nameView.setTag(null);
        this.tickerNameView.setTag(null);

        setRootTag(root);
        // listeners
        mCallback = new PositionClickListener(this, 1);
        // Sets the flags to 0x4, so the first bind fills every view and attaches the click
        // listener.
        invalidateAll();
    }


    @Override
    public void setPortfolioItem(@Nullable PortfolioHolder portfolioItem) {
        this.portfolioItem = portfolioItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 14 is the id setVariable routes to this setter. Its bit 0x2 is not tested in
        // executeBindings, since portfolioItem is only read on click.
        notifyPropertyChanged(14);
        super.requestRebind();
    }


    @Override
    public void setMovers(@Nullable MoversModel movers) {
        this.movers = movers;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 71 is the id setVariable routes to this setter.
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String movers$tickerName = null;
        com.welmebex.android.models.PriceWithChange movers$priceWithChange = null;
        java.lang.Double movers$priceWithChangeChangePercent = null;
        com.welmebex.android.models.MoversModel movers = this.movers;
        java.lang.Double movers$priceWithChangePrice = null;
        boolean movcastAndroidCastBooleanMoversViewNullTxtViewNullVisible = false;
        boolean movers$hasProfile = false;
        com.welmebex.android.entities.CurrencyType movers$priceWithChangeCurrency = null;
        java.lang.String movers$companyName = null;

        // Runs when movers changed (0x1) or on a full rebind (0x4). A portfolioItem-only change
        // (0x2) skips the views.
        if ((dirtyFlags & 0x5L) != 0) {
            if (movers != null) {
                // read movers.tickerName
                movers$tickerName = movers.getTickerName();
                // read movers.priceWithChange
                movers$priceWithChange = movers.getPriceWithChange();
                // read movers.companyName
                movers$companyName = movers.getCompanyName();
                // read movers.hasProfile
                movers$hasProfile = movers.getHasProfile();
            }


            // read movers == null
            movcastAndroidCastBooleanMoversViewNullTxtViewNullVisible = (movers == null);


            // With no priceWithChange, price, percent and currency stay null and are passed on as
            // null below.
            if (movers$priceWithChange != null) {
                // read movers.priceWithChange.changePercent
                movers$priceWithChangeChangePercent = movers$priceWithChange.getChangePercent();
                // read movers.priceWithChange.price
                movers$priceWithChangePrice = movers$priceWithChange.getPrice();
                // read movers.priceWithChange.currency
                movers$priceWithChangeCurrency = movers$priceWithChange.getCurrency();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A null model hides the row. The view calls below still run with null text and a
            // false enabled state.
            BindingAdapters.setGoneIf(this.rootLayout, movcastAndroidCastBooleanMoversViewNullTxtViewNullVisible);
            // A disabled view does not deliver clicks, so rows without a profile never reach
            // _internalCallbackOnClick.
            this.rootLayout.setEnabled(movers$hasProfile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyNameView, movers$companyName);
            // Formats price with its currency; the "-" argument is handed over together with a
            // possibly null price.
            this.priceView.setText(com.welmebex.android.ui.UiUtilsKt.formatAmount(movers$priceWithChangePrice, movers$priceWithChangeCurrency, false, false, false, true, "-", false));

            MarketsTextStylesKt.setPriceText(this.changeView, movers$priceWithChange);
            // nameView receives the change percent, not a name; only the view name differs.
            StocksBindingAdaptersKt.setGainPercent(this.nameView, movers$priceWithChangeChangePercent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tickerNameView, movers$tickerName);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Set only on a full rebind, because mCallback never changes after construction.
            this.rootLayout.setOnClickListener(mCallback);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding observes no LiveData or observable fields, so no field change ever triggers
        // a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than 71 and 14 return false.
        if (71 == variableId) {
            setMovers((MoversModel) variable);
        }
        else if (14 == variableId) {
            setPortfolioItem((PortfolioHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int position) {
        // Uses the current fields rather than values from the last bind, so a click after a setter
        // runs sees the new item even before the rebind.
        PortfolioHolder portfolioItem = this.portfolioItem;

        com.welmebex.android.models.MoversModel movers = this.movers;


        boolean javaLangObjectNull = false;
        boolean javaLangObjectNull1 = false;

        javaLangObjectNull1 = (portfolioItem) != (null);
        if (javaLangObjectNull1) {
            // read view model factory
            PortfolioMenuHandler viewModelFactory = portfolioItem.viewModelFactory;

            // Needs both a factory and a model; if either is null the click does nothing.
            javaLangObjectNull = ((viewModelFactory) != null) && ((movers) != (null));
            if (javaLangObjectNull) {


                // invoke factory(movers.tickerName, PRE_SAVED)
                java.lang.String coercedIntoVarargTickerName = movers.getTickerName();
                StockTabsAdapter.FragTypes coercedIntoVarargAssetClass = StockTabsAdapter.FragTypes.PRE_SAVED;
                // The factory takes the ticker and PRE_SAVED; its result is cast to Unit and not
                // used.
                Unit coercedIntoVarargAssetClassForTickerResult = (Unit) viewModelFactory.invoke(coercedIntoVarargTickerName, coercedIntoVarargAssetClass);
            }
        }
    }
}
