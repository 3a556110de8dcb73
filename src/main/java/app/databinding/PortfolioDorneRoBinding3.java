/*
 * Fills a portfolio holding card for one stock from two inputs: a PortfolioDorneRoModel with the
 * holding's details and a LiveData carrying the current SimplePrice. Values that depend only on
 * the model are rebuilt when the model is set or on invalidateAll: share count, date, portfolio
 * name, percent of portfolio, note state and enabled states. Values that need the price are
 * rebuilt on any change: holding value, gain since added, and purchase price with its currency.
 * setLiveData observes the LiveData under local id 0, so each new price comes back through
 * onFieldChange as bit 0x1 and triggers a rebind.
 */
package app.databinding;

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
import com.welmebex.android.ui.BindingAdapters;
import com.welmebex.android.ui.customviews.DoughnutChart;

import java.time.LocalDateTime;


public final class PortfolioDorneRoBinding3 extends PortfolioDorneRoBinding {

	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static
	{
		// Views found only by id take slots 12 to 21; slots 1 to 11 are tagged bound views and
		// slot 0 is the card root.
		sViewsWithIds.put(R.id.guideline2, 12);
		sViewsWithIds.put(R.id.tvNumOfSharesTitle, 13);
		sViewsWithIds.put(R.id.tvPurchasePriceTitle, 14);
		sViewsWithIds.put(R.id.tvDateAddedTitle, 15);
		sViewsWithIds.put(R.id.tvHoldingValueTitle, 16);
		sViewsWithIds.put(R.id.tvGainSinceAddedTitle, 17);
		sViewsWithIds.put(R.id.tvNote, 18);
		sViewsWithIds.put(R.id.separatorInfo, 19);
		sViewsWithIds.put(R.id.tvSeeAllTransactions, 20);
		sViewsWithIds.put(R.id.separator, 21);
	}

    public final Group noteGroup;

	public PortfolioDorneRoBinding3(View root, DataBindingComponent bindingComponent) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
	}

	private PortfolioDorneRoBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, (DoughnutChart) bindings[8], (TextView) bindings[4], (TextView) bindings[10],
				(TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[2],
				(TextView) bindings[9], (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[20]);
		((MaterialCardView) bindings[0]).setTag(null);
		// The note group is held in this class rather than the superclass, and it is hidden when
		// there is no model.
		this.noteGroup = (Group) bindings[11];
		this.noteGroup.setTag(null);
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
		setRootTag(root);
        invalidateAll();
	}

	@Override
	public final void executeBindings() {

        // Takes and clears the pending bits under the lock, so bits set by a setter during this
        // run wait for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData liveData = this.liveData;
        CurrencyType liveDataValueGetCurrencyType = null;
        SimplePrice liveDataValue = null;
        PortfolioDorneRoModel model = this.model;
        boolean modelIsUserWithShares = false;
        java.lang.Double modelGetPercentChangeLiveDataValue = null;
        double liveDataValueGetAmount = 0;
        java.lang.String noteActionTextResourcesGetStringEditNoteAddNote = null;
        boolean modelIsUser = false;
        boolean modelHasNote = false;
        double modelPercentOfPortfolio = 0;
        double modelPurchasePrice = 0;
        java.lang.String modelTicker = null;
        double modelNumOfShares = 0;
        LocalDateTime modelPurchaseDate = null;
        boolean isModelNull = false;
        java.lang.Double modelHoldingValue = null;
        java.lang.String modelPortfolioName = null;

        // Mask 0x7 is every input bit: price-based values need both the price and the model, so a
        // change to either one recomputes them.
        if ((dirtyFlags & 0x7L) != 0) {
        	if(liveData != null) {
        		// read liveData.getValue()
        		liveDataValue = (SimplePrice) liveData.getValue();
        	}


        	// Without a price value the amount stays 0 and the currency stays null, so the holding
        	// value becomes 0.0 for any share count.
        	if (liveDataValue != null) {
        		// read liveData.getValue().currencyType
        		liveDataValueGetCurrencyType = liveDataValue.getCurrencyType();
        		// read liveData.getValue().amount
        		liveDataValueGetAmount = liveDataValue.getPrice();
        	}


        	// For example, a price of 12.5 and 4 shares give a holding value of 50.0; with no
        	// model, the holding value and gain stay null and the purchase price stays 0.
        	if (model != null) {
        		// read model.purchasePrice
        		modelPurchasePrice = model.getPurchasePrice();
        		// liveData.getValue().amount * model.numOfShares
        		modelHoldingValue = liveDataValueGetAmount * model.getNumOfShares();
        		// read model.getPercentChange(liveData.getValue().amount)
        		modelGetPercentChangeLiveDataValue = model.getPercentChange(liveDataValueGetAmount);
        	}
        }
        // Mask 0x6 skips pure price changes, since none of these fields depends on the price.
        if ((dirtyFlags & 0x6L) != 0) {

        	if (model != null) {
        		// read model.isUserWithShares
        		modelIsUserWithShares = model.isUserWithShares();
        		// read model.numOfShares
        		modelNumOfShares = model.getNumOfShares();
        		// read model.purchaseDate
        		modelPurchaseDate = model.getPurchaseDate();
        		// read model.portfolioName
        		modelPortfolioName = model.getPortfolioName();
        		// read model.percentOfPortfolio
        		modelPercentOfPortfolio = model.getPercentOfPortfolio();
        		// read model.hasNote
        		modelHasNote = model.getHasNote();
        		// read model.isUser
        		modelIsUser = model.isUser();
        		// read model.ticker
        		modelTicker = model.getTicker();
        	}

        	if((dirtyFlags & 0x6L) != 0) {
        		if(modelHasNote) {
        			dirtyFlags |= 0x10L;
        		} else {
        			dirtyFlags |= 0x8L;
        		}
        	}
        	// read model == null
        	isModelNull = (model) == (null);

        	// hasNote picks the edit_note or add_note text; a null model leaves it false, so
        	// add_note is shown.
        	if (modelHasNote) {
            	noteActionTextResourcesGetStringEditNoteAddNote = tvEditNote.getResources().getString(R.string.edit_note);
            	} else {
            	noteActionTextResourcesGetStringEditNoteAddNote = tvEditNote.getResources().getString(R.string.add_note);
            	}
        }
        if ((dirtyFlags & 0x6L) != 0) {
			// Writes the model fields to their views; delete and share count are enabled only when
			// isUser holds, and purchase price only when isUserWithShares holds.
			BindingAdapters.setGoneIf(this.noteGroup, isModelNull);
			com.welmebex.android.ui.stockdetails.dornero.DorneRoViewBindersKt.setPercentOfPortfolio(this.doughnutChart, modelPercentOfPortfolio);
			BindingAdapters.setTimeText(this.tvDateAddedValue, modelPurchaseDate);
			this.tvDeleteFromPortfolio.setEnabled(modelIsUser);
			TextViewBindingAdapter.setText(this.tvEditNote, noteActionTextResourcesGetStringEditNoteAddNote);
			com.welmebex.android.ui.stockdetails.dornero.DorneRoViewBindersKt.setNumOfShares(this.tvNumOfSharesValue, modelNumOfShares);
			this.tvNumOfSharesValue.setEnabled(modelIsUser);
			// The percent-of-portfolio text is built from the percentage, ticker and portfolio
			// name together.
			com.welmebex.android.ui.stockdetails.dornero.DorneRoViewBindersKt.holdingPercentOfPortfolio(this.tvPercentOfPortfolio, modelPercentOfPortfolio, modelTicker, modelPortfolioName);
			TextViewBindingAdapter.setText(this.tvPortfolioName, modelPortfolioName);
			this.tvPurchasePriceValue.setEnabled(modelIsUserWithShares);
        }
        if ((dirtyFlags & 0x7L) != 0) {
			// The holding value is passed boxed, or as null when there is no model; the remaining
			// false, true and null arguments are fixed for this view.
			com.welmebex.android.ui.portfolio.StocksBindingAdaptersKt.setGainPercent(this.tvGainSinceAddedValue, modelGetPercentChangeLiveDataValue);
			BindingAdapters.setPriceText(this.tvHoldingValue, modelHoldingValue, liveDataValueGetCurrencyType, false, true, null);
			com.welmebex.android.ui.BindingAdaptersUtilsKt.setPrice(this.tvPurchasePriceValue, modelPurchasePrice, liveDataValueGetCurrencyType);
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is in both masks, so a full invalidation rebuilds every view.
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
    public final boolean setVariable(int variableId, java.lang.Object variable) {
        boolean variableSet = true;
        // Two variables are accepted: 56 for the price LiveData and 54 for the model; any other id
        // returns false.
        if (56 == variableId) {
            setLiveData((LiveData) variable);
        }
        else if (54 == variableId) {
            setModel((PortfolioDorneRoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setLiveData(LiveData LiveData) {
        // Moves the observer off any previous LiveData and onto the new one, whose later values
        // set bit 0x1 through onChangeLiveData.
        updateLiveDataRegistration(0, LiveData);
        this.liveData = LiveData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public final void setModel(PortfolioDorneRoModel Model) {
        // The model is not observed, so changing its fields in place does not refresh the card
        // until setModel or invalidateAll runs again.
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLiveData((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveData(LiveData LiveData, int fieldId) {
        // Only field id 0 sets bit 0x1 and reports that a rebind is needed; other ids leave the
        // flags unchanged.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
       /* flag mapping
        flag 0 (0x1L): liveData
        flag 1 (0x2L): model
        flag 2 (0x4L): null
        flag 3 (0x8L): model.hasNote ? edit_note : add_note == false
        flag 4 (0x10L): model.hasNote ? edit_note : add_note == true
    flag mapping end*/
}
