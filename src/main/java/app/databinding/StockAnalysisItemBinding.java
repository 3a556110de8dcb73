/*
 * Binds one stock-analysis row to a StockTabType. The row shows the tab's position as a count, its
 * title colored by tab index, and an arrow when extra data can be opened. The whole row is hidden
 * when the analysis models say not to show it on the overview. A Function1 listener is stored
 * separately, and clicking the row calls it with the tab's fragment type. The listener's dirty bit
 * 0x1 is in no mask in executeBindings, so setting it changes no view; it is read only when a
 * click arrives.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welmebex.android.models.StockAnalysisModels;
import com.welmebex.android.ui.BindingAdapters;

import kotlin.jvm.functions.Function1;

import app.stockanalysis.StockTabType;
import app.ui.clicks2.ClickHandler;
import app.ui.clicks2.PositionClickListener;

public final class StockAnalysisItemBinding extends CallbackBinding implements ClickHandler {

    public final LinearLayout rootLayout;
    public final TextView countText;
    public final TextView detailText;
    public final ImageView arrowIcon;
    public final PositionClickListener rootClickListener;

	public StockAnalysisItemBinding(View root, DataBindingComponent bindingComponent) {
		// No views are found by id alone; all four bound views come from the tagged slots 0 to 3.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
	}

	private StockAnalysisItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.countText = (TextView) bindings[1];
		this.countText.setTag(null);
		this.detailText = (TextView) bindings[2];
		this.detailText.setTag(null);
		this.arrowIcon = (ImageView) bindings[3];
		this.arrowIcon.setTag(null);
		setRootTag(root);
        // The click listener is built with this binding as its handler and id 1, and
        // executeBindings attaches it to the row.
        rootClickListener = new PositionClickListener(this, 1);
        invalidateAll();
	}

	@Override
	public final void executeBindings() {

        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemsViewModelTitle = null;
        int itemsViewModelPosition = 0;
        boolean itemsModelShowOnOverview = false;
        int itemsViewModelTabIndex = 0;
        StockTabType itemsViewModel = mItemsViewModel;
        StockAnalysisModels itemsModel = null;
        boolean itemsModelCanOpenExtraData = false;
        boolean itemsModelShowOnOverviewNot = false;
        boolean itemsModelCanOpenExtraDataNot = false;

        // Mask 0x6 is the tab bit 0x2 plus the full-rebind bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {


                if (itemsViewModel != null) {
                    // read itemsViewModel.getAnalysisModels()
                    itemsModel = itemsViewModel.getAnalysisModels();
                    // read itemsViewModel.getPosition()
                    itemsViewModelPosition = itemsViewModel.getPosition();
                    // read itemsViewModel.getTitle()
                    itemsViewModelTitle = itemsViewModel.getTitle();
                    // read itemsViewModel.getTabIndex()
                    itemsViewModelTabIndex = itemsViewModel.getTabIndex();
                }

                // With no tab or no analysis models, both flags stay false, so their negations
                // hide the row and make the arrow invisible, and the count receives position 0.
                if (itemsModel != null) {
                    // read itemsModel.showOnOverview()
                    itemsModelShowOnOverview = itemsModel.showOnOverview();
                    // read itemsModel.canOpenExtraData()
                    itemsModelCanOpenExtraData = itemsModel.canOpenExtraData();
                }
                // read !itemsModel.showOnOverview()
                itemsModelShowOnOverviewNot = !itemsModelShowOnOverview;
                // read !itemsModel.canOpenExtraData()
                itemsModelCanOpenExtraDataNot = !itemsModelCanOpenExtraData;
        }
        if ((dirtyFlags & 0x6L) != 0) {
			// The row is set gone when it is not shown on the overview, while the arrow is only
			// made invisible when extra data cannot be opened.
			BindingAdapters.setGoneIf(this.rootLayout, itemsModelShowOnOverviewNot);
			com.welmebex.android.ui.BindingAdaptersUtilsKt.textFromInt(this.countText, itemsViewModelPosition);
			TextViewBindingAdapter.setText(this.detailText, itemsViewModelTitle);
			BindingAdapters.setTextColorRes(this.detailText, itemsViewModelTabIndex);
			BindingAdapters.setInvisibleIf(this.arrowIcon, itemsModelCanOpenExtraDataNot);
        }
        // The click listener is attached only on invalidateAll, since a click reads the current
        // listener and tab when it happens, not when bound.
        if ((dirtyFlags & 0x4L) != 0) {
			this.rootLayout.setOnClickListener(rootClickListener);
        }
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
    public final boolean setVariable(int variableId, java.lang.Object variable) {
        boolean variableSet = true;
        // Accepts 46 for the click listener and 18 for the tab; other ids return false.
        if (46 == variableId) {
            setListener((Function1) variable);
        }
        else if (18 == variableId) {
            setItemsViewModel((StockTabType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItemsViewModel(StockTabType ItemsViewModel) {
        // The tab is not observed, so changes inside it show only after the next setItemsViewModel
        // or invalidateAll.
        this.mItemsViewModel = ItemsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public final void setListener(Function1 Listener) {
        // Bit 0x1 triggers a rebind pass but no view update, because the listener is read in
        // _internalCallbackOnClick.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        // Nothing is observed here, so no field change can mark this binding dirty.
        return false;
    }
    @Override
    public final void _internalCallbackOnClick(int position) {
        // localize variables for thread safety
		Function1 listener = mListener;
		StockTabType itemsViewModel = mItemsViewModel;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // itemsViewModel != null
        boolean itemsViewModelJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        itemsViewModelJavaLangObjectNull = (itemsViewModel) != (null);
        // A click with no listener or no tab set is dropped; otherwise the listener receives the
        // tab's fragment type.
        if (listenerJavaLangObjectNull && itemsViewModelJavaLangObjectNull) {



            listener.invoke(itemsViewModel.getFragType());
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
       /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): itemsViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
