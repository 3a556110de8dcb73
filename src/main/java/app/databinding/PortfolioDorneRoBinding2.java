/*
 * Data binding for a portfolio holding card that merges a PortfolioDorneRoModel and a LiveData of
 * SimplePrice into the card's texts, doughnut chart, visibility and enabled states. setModel,
 * setLiveData and LiveData emissions (through onFieldChange) each set a dirty bit and request a
 * rebind. executeBindings later takes and clears those bits under the lock and updates only the
 * views whose inputs changed. Price-derived values refresh on any change, while model-only values
 * refresh only when the model changes or everything is invalidated.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.card.MaterialCardView;
import com.welmebex.android.R;
import com.welmebex.android.entities.CurrencyType;
import com.welmebex.android.models.PortfolioDorneRoModel;
import com.welmebex.android.models.SimplePrice;
import com.welmebex.android.ui.customviews.DoughnutChart;

import java.time.LocalDateTime;

public final class PortfolioDorneRoBinding2 extends PortfolioDorneRoBinding {
    /**
     * Gives id-only views slots 12 to 20 of the 21-entry array that mapBindings fills; slots 0 to
     * 11 are found through the layout's binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit set of pending changes, guarded by synchronized(this); any nonzero value makes
     * hasPendingBindings return true.
     */
    public long mDirtyFlags;
    /**
     * Group of card views whose visibility follows whether a model is set.
     */
    public final Group group;

    static {
        final SparseIntArray sparseIntArray;
        sViewsWithIds = (sparseIntArray = new SparseIntArray());
        sparseIntArray.put(R.id.tvNumOfSharesTitle, 12);
        sparseIntArray.put(R.id.tvPurchasePriceTitle, 13);
        sparseIntArray.put(R.id.tvDateAddedTitle, 14);
        sparseIntArray.put(R.id.tvHoldingValueTitle, 15);
        sparseIntArray.put(R.id.tvGainSinceAddedTitle, 16);
        sparseIntArray.put(R.id.tvNote, 17);
        sparseIntArray.put(R.id.separatorInfo, 18);
        sparseIntArray.put(R.id.tvSeeAllTransactions, 19);
        sparseIntArray.put(R.id.separatorTransactions, 20);
    }

    public PortfolioDorneRoBinding2(final View view, final DataBindingComponent dataBindingComponent) {
        // mapBindings walks the view tree once and returns the views indexed by tag or by the
        // sViewsWithIds map.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 21, null, sViewsWithIds));
    }

    private PortfolioDorneRoBinding2(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Slots are passed to the superclass by position, so this index order must match its
        // parameter order; slot 19 is tvSeeAllTransactions.
        super(dataBindingComponent, view, (DoughnutChart)array[8], (TextView)array[4], (TextView)array[10], (TextView)array[7], (TextView)array[6], (TextView)array[5], (TextView)array[2], (TextView)array[9], (TextView)array[1], (TextView)array[3], (TextView)array[19]);
        final View separatorInfo = (View)array[18];
        final View separatorTransactions = (View)array[20];
        final TextView textView = (TextView)array[14];
        final TextView textView2 = (TextView)array[16];
        final TextView textView3 = (TextView)array[15];
        final TextView textView4 = (TextView)array[17];
        final TextView textView5 = (TextView)array[12];
        final TextView textView6 = (TextView)array[13];
        // Starts with all bits set, then invalidateAll narrows it to the full-invalidate bit
        // before the first pass.
        this.mDirtyFlags = -1L;
        ((MaterialCardView)array[0]).setTag(null);
        this.group = (Group)array[11];
        this.group.setTag(null);
        this.doughnutChart.setTag(null);
        this.tvDateAddedValue.setTag(null);
        this.tvDeleteFromPortfolio.setTag(null);
        this.tvEditNote.setTag(null);
        this.tvGainSinceAddedValue.setTag(null);
        this.tvHoldingValue.setTag(null);
        this.tvNumOfSharesValue.setTag(null);
        this.tvPercentOfPortfolio.setTag(null);
        this.tvPortfolioName.setTag(null);
        this.tvPurchasePriceValue.setTag(null);
        // Stores this binding on the root view so the data binding library can look it up from
        // that view later.
        this.setRootTag(view);
        this.invalidateAll();
    }

    // Dirty flags: 0x1 live price, 0x2 model, 0x4 invalidate all
    @Override
    public void executeBindings() {
        long mDirtyFlags;
        // Copying and zeroing the bits in one locked step means a change arriving while views are
        // updated sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final LiveData liveData = this.liveData;
        final PortfolioDorneRoModel model = this.model;
        Double percentChange;
        double numOfShares;
        boolean isUser;
        String ticker;
        double percentOfPortfolio;
        boolean isUserWithShares;
        boolean modelIsNull;
        String noteButtonText;
        Double holdingValue;
        String portfolioName;
        LocalDateTime purchaseDate;
        CurrencyType currencyType;
        double purchasePrice;
        // Any of the three bits enters here, so price-derived values are recomputed for every kind
        // of change.
        if ((mDirtyFlags & 0x7L) != 0L) {
            SimplePrice simplePrice;
            if (liveData != null) {
                simplePrice = (SimplePrice)liveData.getValue();
            }
            else {
                simplePrice = null;
            }
            if (model != null) {
                purchasePrice = model.getPurchasePrice();
            }
            else {
                purchasePrice = 0.0;
            }
            double price;
            // An unset LiveData or an empty value gives price 0.0 and a null currency, and the
            // price adapters below receive exactly these.
            if (simplePrice != null) {
                price = simplePrice.getPrice();
                currencyType = simplePrice.getCurrencyType();
            }
            else {
                currencyType = null;
                price = 0.0;
            }
            if (model != null) {
                final Double boxedPrice = price;
                if (boxedPrice != null) {
                    // Holding value is price times shares: a price of 50.0 and 10 shares give
                    // 500.0. With no model, both this and the percent change stay null.
                    holdingValue = boxedPrice * model.getNumOfShares();
                }
                else {
                    holdingValue = null;
                }
                // The model computes the gain from the current live price, so the gain changes on
                // each price emission even when the model does not.
                percentChange = model.getPercentChange(price);
            }
            else {
                holdingValue = null;
                percentChange = null;
            }
            // Bits 0x2 or 0x4 mean the model may differ, so only then are its remaining fields
            // read and the note label resolved.
            final long n2 = mDirtyFlags & 0x6L;
            if (n2 != 0L) {
                boolean hasNote;
                if (model != null) {
                    isUserWithShares = model.isUserWithShares();
                    portfolioName = model.getPortfolioName();
                    ticker = model.getTicker();
                    numOfShares = model.getNumOfShares();
                    percentOfPortfolio = model.getPercentOfPortfolio();
                    purchaseDate = model.getPurchaseDate();
                    hasNote = model.getHasNote();
                    isUser = model.isUser();
                }
                else {
                    hasNote = false;
                    isUser = false;
                    ticker = null;
                    isUserWithShares = false;
                    numOfShares = 0.0;
                    portfolioName = null;
                    percentOfPortfolio = 0.0;
                    purchaseDate = null;
                }
                if (n2 != 0L) {
                    long n4;
                    if (hasNote) {
                        n4 = 16L;
                    }
                    else {
                        n4 = 8L;
                    }
                    mDirtyFlags |= n4;
                }
                // Feeds setGoneIf below, so the group is hidden while no model is bound.
                modelIsNull = model == null;
                Resources resources;
                int stringId;
                // The note button shows edit_note when the model reports a note and add_note
                // otherwise, looked up through the button's own resources so the current
                // configuration applies.
                if (hasNote) {
                    resources = this.tvEditNote.getResources();
                    stringId = R.string.edit_note;
                }
                else {
                    resources = this.tvEditNote.getResources();
                    stringId = R.string.add_note;
                }
                noteButtonText = resources.getString(stringId);
            }
            else {
                // A price-only change (just 0x1) lands here, and these defaults never reach the
                // views because the model-only block below is skipped for that bit.
                noteButtonText = null;
                isUser = false;
                ticker = null;
                portfolioName = null;
                isUserWithShares = false;
                numOfShares = 0.0;
                modelIsNull = false;
                purchaseDate = null;
                percentOfPortfolio = 0.0;
            }
        }
        else {
            // With no bit set nothing is recomputed, and both update blocks below are skipped.
            noteButtonText = null;
            isUser = false;
            ticker = null;
            portfolioName = null;
            currencyType = null;
            percentChange = null;
            isUserWithShares = false;
            numOfShares = 0.0;
            purchasePrice = 0.0;
            modelIsNull = false;
            purchaseDate = null;
            percentOfPortfolio = 0.0;
            holdingValue = null;
        }
        // Model-only views are written here, so a price emission leaves the date, name, chart and
        // enabled states as they were.
        if ((mDirtyFlags & 0x6L) != 0L) {
            com.welmebex.android.ui.BindingAdapters.setGoneIf(this.group, modelIsNull);
            com.welmebex.android.ui.stockdetails.dornero.DorneRoViewBindersKt.setPercentOfPortfolio(this.doughnutChart, percentOfPortfolio);
            com.welmebex.android.ui.BindingAdapters.setTimeText(this.tvDateAddedValue, purchaseDate);
            // Deleting and editing the share count depend on isUser, while the purchase price
            // editor needs isUserWithShares.
            this.tvDeleteFromPortfolio.setEnabled(isUser);
            TextViewBindingAdapter.setText((TextView)this.tvEditNote, (CharSequence)noteButtonText);
            com.welmebex.android.ui.stockdetails.dornero.DorneRoViewBindersKt.setNumOfShares(this.tvNumOfSharesValue, numOfShares);
            this.tvNumOfSharesValue.setEnabled(isUser);
            // The percent text combines share, ticker and portfolio name, all taken from the same
            // model snapshot.
            com.welmebex.android.ui.stockdetails.dornero.DorneRoViewBindersKt.holdingPercentOfPortfolio(this.tvPercentOfPortfolio, percentOfPortfolio, ticker, portfolioName);
            TextViewBindingAdapter.setText((TextView)this.tvPortfolioName, (CharSequence)portfolioName);
            this.tvPurchasePriceValue.setEnabled(isUserWithShares);
        }
        // These three views depend on the live price or its currency, so any bit refreshes them;
        // the purchase price uses the live price's currency, which stays null until a price
        // arrives.
        if ((mDirtyFlags & 0x7L) != 0L) {
            com.welmebex.android.ui.portfolio.StocksBindingAdaptersKt.setGainPercent(this.tvGainSinceAddedValue, percentChange);
            com.welmebex.android.ui.BindingAdapters.setPriceText(this.tvHoldingValue, holdingValue, currencyType, false, true, null);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setPrice(this.tvPurchasePriceValue, purchasePrice, currencyType);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            final long mDirtyFlags = this.mDirtyFlags;
            if (mDirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits instead of OR-ing them: 0x4 alone reaches both update blocks,
            // because masks 0x6 and 0x7 both include it.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        boolean changed = false;
        // Only local slot 0, the price LiveData registered in setLiveData, is observed; other
        // slots are ignored.
        if (n != 0) {
            return false;
        }
        final LiveData changedLiveData = (LiveData)o;
        // Field id 0 is the library's all-properties id, which LiveData changes report; it marks
        // the price bit and returns true so a rebind is scheduled.
        if (n2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public void setLiveData(final LiveData liveData) {
        // Registering slot 0 replaces any observer on a previous LiveData; the new one is observed
        // once a lifecycle owner is set.
        this.updateLiveDataRegistration(0, liveData);
        this.liveData = liveData;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public void setModel(final PortfolioDorneRoModel model) {
        this.model = model;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        // Returns true only for the two ids this layout declares, 56 routed to setLiveData and 54
        // to setModel; any other id leaves the binding untouched and returns false.
        boolean b = false;
        if (56 == n) {
            this.setLiveData((LiveData)o);
        }
        else {
            final boolean b2 = b;
            if (54 != n) {
                return b2;
            }
            this.setModel((PortfolioDorneRoModel)o);
        }
        b = true;
        return b;
    }
}
