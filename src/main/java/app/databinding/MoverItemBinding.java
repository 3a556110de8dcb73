/*
 * Fills one market-mover row and handles its click. executeBindings copies the ticker, company
 * name, price change and profile flag from the MoversModel into the row views. A click on the row
 * opens that ticker's stock analysis through the PortfolioHolder's menu handler. Each setter
 * stores its variable, ORs a dirty bit under the lock and requests a rebind. executeBindings takes
 * a copy of those bits, clears them, and updates only the views whose bits were set. No view shows
 * the portfolio item; it is read only when the row is clicked, so it must be set before a click
 * for that click to navigate.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.robinhood.ticker.TickerView;
import com.welmebex.android.models.MoversModel;
import com.welmebex.android.models.PriceWithChange;
import com.welmebex.android.ui.BindingAdapters;
import com.welmebex.android.ui.stockdetails.StockTabsAdapter;

import app.ui.clicks2.ClickHandler;
import app.ui.clicks2.PositionClickListener;
import markets.MarketsTextStylesKt;
import app.portfolio2.PortfolioHolder;
import app.portfolio2.PortfolioMenuHandler;

public final class MoverItemBinding extends PortfolioGainerLoserItemBinding implements ClickHandler {

    /**
     * Root row view. It is hidden when no movers model is bound and disabled when the model
     * reports no profile.
     */
    public final ConstraintLayout mboundView0;
    /**
     * Row click listener with source id 1. It is attached to the root only during a full rebind.
     */
    public final PositionClickListener mCallback10;
    /**
     * Bits: 1 is a movers change, 2 a portfolio item change, and 4 a full rebind from
     * invalidateAll.
     */
    public long mDirtyFlags;

    public MoverItemBinding(View view, DataBindingComponent dataBindingComponent) {
        // 5 slots and no id map, so every slot is filled from a binding tag in the layout.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, null, null));
    }

    private MoverItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (TextView) bindings[3], null, (TextView) bindings[4],
                (TickerView) bindings[2], (TextView) bindings[1]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.companyNameView.setTag(null);
        this.changeView.setTag(null);
        this.priceView.setTag(null);
        this.tickerNameView.setTag(null);
        setRootTag(view);
        // The listener sends clicks to _internalCallbackOnClick with source id 1. It is created
        // before invalidateAll so that the first rebind can attach it.
        this.mCallback10 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Variable 71 is the movers model and 14 is the portfolio item. Any other id returns
        // false.
        if (71 == variableId) {
            setMovers((MoversModel) variable);
            return true;
        } else if (14 != variableId) {
            return false;
        } else {
            setPortfolioItem((PortfolioHolder) variable);
            return true;
        }
    }

    @Override
    public final void setMovers(MoversModel movers) {
        this.movers = movers;
        synchronized (this) {
            // Bit 1 falls inside mask 5, so the next executeBindings rewrites every row view.
            this.mDirtyFlags |= (long)1;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public final void setPortfolioItem(PortfolioHolder portfolioItem) {
        this.portfolioItem = portfolioItem;
        synchronized (this) {
            // Bit 2 is in neither mask 5 nor mask 4, so executeBindings writes nothing for it. The
            // value is used only by the click handler.
            this.mDirtyFlags |= (long)2;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        String tickerName;
        String companyName = null;
        Double price;
        boolean missingData = false;
        PriceWithChange priceWithChange;
        long j;
        boolean enabled;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits for another rebind.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MoversModel moversModel = this.movers;
        // Mask 5 matches a movers change (bit 1) or a full rebind (bit 4).
        if ((j & 5) != 0) {
            if (moversModel != null) {
                tickerName = moversModel.getTickerName();
                priceWithChange = moversModel.getPriceWithChange();
                companyName = moversModel.getCompanyName();
                enabled = moversModel.getHasProfile();
            } else {
                enabled = false;
                tickerName = null;
                priceWithChange = null;
                companyName = null;
            }
            // A null model hides the whole row. For example, after setMovers(null) every text is
            // null and missingData is true, so setGoneIf collapses the root.
            missingData = moversModel == null;
            // price holds changePercent: it goes to priceView through showChange, while
            // changeView gets the whole PriceWithChange. A null priceWithChange gives a null
            // price.
            price = priceWithChange != null ? priceWithChange.getChangePercent() : null;
        } else {
            enabled = false;
            price = null;
            tickerName = null;
            priceWithChange = null;
        }
        if ((j & 5) != 0) {
            BindingAdapters.setGoneIf(this.mboundView0, missingData);
            this.mboundView0.setEnabled(enabled);
            TextViewBindingAdapter.setText(this.companyNameView, companyName);
            MarketsTextStylesKt.setPriceText(this.changeView, priceWithChange);
            changes.ChangeColorsKt.showChange(this.priceView, price);
            TextViewBindingAdapter.setText(this.tickerNameView, tickerName);
        }
        // The listener does not depend on any variable, so it is attached only on the full rebind.
        if ((j & 4) != 0) {
            this.mboundView0.setOnClickListener(this.mCallback10);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        PortfolioHolder portfolioHolder = this.portfolioItem;
        MoversModel moversModel = this.movers;
        // Navigation needs both a handler from the portfolio item and a bound model. If either is
        // null, the click does nothing.
        if (portfolioHolder != null) {
            PortfolioMenuHandler goToStockAnalysis = portfolioHolder.viewModelFactory;
            if (goToStockAnalysis != null && moversModel != null) {
                goToStockAnalysis.invoke(moversModel.getTickerName(), StockTabsAdapter.FragTypes.PRE_SAVED);
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the pending bits with 4. Mask 5 also covers bit 4, so the next pass
            // rewrites every view and attaches the click listener.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }
}
