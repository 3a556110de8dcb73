/*
 * Binds one movers row. A MoversModel fills a title, subtitle, count text, TickerView and change
 * text, and a PortfolioHolder supplies the handler used when the row is clicked. Setters mark bits
 * in mDirtyFlags and request a rebind, and executeBindings applies only the parts those bits
 * cover. The click listener is attached once on the first full pass. The click path reads the
 * model and holder as they are when the click happens, not values captured during binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.robinhood.ticker.TickerView;
import com.welmebex.android.R;
import com.welmebex.android.entities.CurrencyType;
import com.welmebex.android.models.MoversModel;
import com.welmebex.android.models.PriceWithChange;
import com.welmebex.android.ui.BindingAdapters;
import com.welmebex.android.ui.stockdetails.StockTabsAdapter;

import app.ui.clicks2.ClickHandler;
import app.ui.clicks2.PositionClickListener;
import com.welmebex.android.ui.UiUtilsKt;
import com.welmebex.android.ui.compose.NumSign;
import markets.MarketsTextStylesKt;
import app.portfolio2.PortfolioMenuHandler;
import app.portfolio2.PortfolioHolder;

import kotlin.Unit;

public final class MoversItemBinding extends MoversBinding implements ClickHandler {

    /**
     * Slots 6 and 7 of the 8-slot bindings array are found by view id. The constructor never casts
     * them, so these views are located but not kept as fields.
     */
    public static final SparseIntArray GUIDE_IDS = new SparseIntArray();
    static {
        GUIDE_IDS.put(R.id.guide1, 6);
        GUIDE_IDS.put(R.id.guide2, 7);
    }
    public final ConstraintLayout rootLayout;
    public final PositionClickListener clickListener;

    public MoversItemBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, GUIDE_IDS));
    }
    private MoversItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 5 go to the base constructor in the order its parameters expect; slot 0 is
        // taken below as the root ConstraintLayout.
        super(bindingComponent, root
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TickerView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read to find each view.
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.countView.setTag(null);
        this.tickerView.setTag(null);
        this.changeView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new PositionClickListener(this, 1);
        // mDirtyFlags already holds all ones from its initializer. invalidateAll narrows it to
        // 0x4, which both masks 0x5 and 0x4 contain, so the first pass fills the texts and
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // 71 and 14 are the ids the two setters pass to notifyPropertyChanged; any other id
        // returns false.
        boolean variableSet = true;
        if (71 == variableId) {
            setMovers((MoversModel) variable);
        }
        else if (14 == variableId) {
            setUiState((PortfolioHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMovers(MoversModel Movers) {
        // Bit 0x1 is in mask 0x5, so a new model refreshes every text and the root layout's
        // visibility on the next pass.
        this.model = Movers;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    public void setUiState(PortfolioHolder UiState) {
        this.holder = UiState;
        synchronized(this) {
            // Bit 0x2 falls inside no mask, so this rebind changes no view. The click handler
            // reads holder when the click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, so no field change schedules a rebind from this binding.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so changes arriving mid-pass trigger a later
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MoversModel movers = model;
        Double changePct = null;
        CurrencyType currency = null;
        boolean moversJavaLangObjectNull = false;
        String moversTickerName = null;
        String moversCompanyName = null;
        Double price = null;
        PriceWithChange moversPriceWithChange = null;

        // Every value starts as null or false, so a null model, or one with no priceWithChange,
        // binds nulls instead of throwing. Example: setMovers(null) sets bit 0x1, 0x1 & 0x5 is
        // nonzero, moversJavaLangObjectNull becomes true, and the texts receive null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (movers != null) {
                    // read movers.tickerName
                    moversTickerName = movers.getTickerName();
                    // read movers.priceWithChange
                    moversPriceWithChange = movers.getPriceWithChange();
                    // read movers.companyName
                    moversCompanyName = movers.getCompanyName();
                }


                // read movers == null
                moversJavaLangObjectNull = (movers) == (null);
                if (moversPriceWithChange != null) {
                    // read movers.priceWithChange.changePercent
                    changePct = moversPriceWithChange.getChangePercent();
                    // read movers.priceWithChange.price
                    price = moversPriceWithChange.getPrice();
                    // read movers.priceWithChange.currency
                    currency = moversPriceWithChange.getCurrency();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.setGoneIf(this.rootLayout, moversJavaLangObjectNull);
            // titleView takes the company name and changeView the ticker name, while countView
            // gets the whole PriceWithChange.
            TextViewBindingAdapter.setText(this.titleView, moversCompanyName);
            BindingAdapters.setPriceText(this.subtitleView, price, currency, false, false, null);
            MarketsTextStylesKt.setPriceText(this.countView, moversPriceWithChange);
            this.tickerView.setText(UiUtilsKt.formatPercentChange(changePct, false, "-", NumSign.ARROW, true));
            TextViewBindingAdapter.setText(this.changeView, moversTickerName);
        }
        // Only invalidateAll sets 0x4, so the listener is set on the first pass and not again on
        // data changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(this.clickListener);
        }
    }

    // Opens the stock details for the bound ticker when the row is clicked
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // Each ...JavaLangObjectNull flag here is true when its value is non-null. A missing
        // holder, viewModelFactory or model ends the click with no effect.
        PortfolioHolder uiState = holder;
        boolean uiStateJavaLangObjectNull = false;
        boolean uiStateViewModelFactoryJavaLangObjectNull = false;
        PortfolioMenuHandler uiStateViewModelFactory = null;
        Unit uiStateViewModelFactoryInvokeMoversTickerNameFragTypesPRESAVED = null;
        MoversModel movers = model;
        String moversTickerName = null;
        boolean moversJavaLangObjectNull = false;



        uiStateJavaLangObjectNull = (uiState) != (null);
        if (uiStateJavaLangObjectNull) {


            uiStateViewModelFactory = uiState.viewModelFactory;

            uiStateViewModelFactoryJavaLangObjectNull = (uiStateViewModelFactory) != (null);
            if (uiStateViewModelFactoryJavaLangObjectNull) {



                moversJavaLangObjectNull = (movers) != (null);
                if (moversJavaLangObjectNull) {


                    moversTickerName = movers.getTickerName();

                    // Calls viewModelFactory with the ticker name and
                    // StockTabsAdapter.FragTypes.PRE_SAVED, and casts the result to Unit.
                    uiStateViewModelFactoryInvokeMoversTickerNameFragTypesPRESAVED = (Unit) uiStateViewModelFactory.invoke(moversTickerName, StockTabsAdapter.FragTypes.PRE_SAVED);
                }
            }
        }
    }
    /**
     * All ones until invalidateAll in the constructor replaces it with 0x4. Bit 0x2 from
     * setUiState is cleared by the next pass without changing any view.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): movers
        flag 1 (0x2L): uiState
        flag 2 (0x4L): null
    flag mapping end*/
}
