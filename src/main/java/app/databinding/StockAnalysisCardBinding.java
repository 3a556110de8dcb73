/*
 * Binds a two-column analysis card from a StockAnalysisDoubleColumnUIModel (stockItem) and routes
 * clicks on its lock view to a SmartScoreUiState (actions). Setting either variable marks a dirty
 * bit and requests a rebind. executeBindings then copies the icon, title, metrics, captions,
 * verdicts and colours from stockItem into the views through the shared binding adapters. The
 * click listener is attached only on a full invalidate. The click path reads both variables when
 * the click happens.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.clicks2.ClickHandler;
import app.ui.clicks2.PositionClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import stockanalysis.SmartScoreUiState;
import app.stockanalysis.StockAnalysisDoubleColumnUIModel;

import com.google.android.material.card.MaterialCardView;
import com.welmebex.android.R;
import com.welmebex.android.models.StockAnalysisModels;
import com.welmebex.android.ui.BindingAdapters;

public final class StockAnalysisCardBinding extends LayoutSmartScoreCardBinding implements ClickHandler {
    /**
     * Slots 10 and 11 are guides found by id. Slots 0 to 9 hold the card and the views passed to
     * the base class.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Built once in the constructor with this handler and source id 1, then attached to lockView
     * in executeBindings.
     */
    public final PositionClickListener mCallback6;

    static {
        sViewsWithIds.put(R.id.guide1, 10);
        sViewsWithIds.put(R.id.guide2, 11);
    }

    /**
     * @param root             The root view of the layout
     * @param bindingComponent The bindings to apply
     */
    public StockAnalysisCardBinding(View root, DataBindingComponent bindingComponent) {
        // 12 slots: 0 to 9 for the card and its views, 10 and 11 for the guides.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private StockAnalysisCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (ImageView) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[8]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[9]
                , (TextView) bindings[2]
        );
        this.icon.setTag(null);
        ((MaterialCardView) bindings[0]).setTag(null);
        this.metricA.setTag(null);
        this.metricB.setTag(null);
        this.verdictA.setTag(null);
        this.captionB.setTag(null);
        this.captionA.setTag(null);
        this.verdictB.setTag(null);
        this.lockView.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new PositionClickListener(this, 1);
        // invalidateAll sets mDirtyFlags to 0x4, replacing the all-ones start value, so the first
        // pass both fills the views and attaches the click listener.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Bit meanings: 0x1 actions, 0x2 stockItem, 0x4 full rebind.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            // Id 14 is actions and id 18 is stockItem. Any other id returns false, telling the
            // caller this layout has no such variable.
            setActions((SmartScoreUiState) variable);
        }
        else if (18 == variableId) {
            setStockItem((StockAnalysisDoubleColumnUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setActions(SmartScoreUiState Actions) {
        this.mActions = Actions;
        synchronized(this) {
            // 0x1 lies outside the 0x6 mask that executeBindings tests, so a new actions value
            // changes no view. It matters only when a click reads mActions.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public final void setStockItem(StockAnalysisDoubleColumnUIModel StockItem) {
        this.mStockItem = StockItem;
        synchronized(this) {
            // Example: dirty 0x2 & 0x6 = 0x2, so the views refresh; 0x2 & 0x4 = 0, so the click
            // listener is not set again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter run during this pass leaves
            // a new dirty bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean canOpenExtraData = false;
        int titleIcon = 0;
        StockAnalysisDoubleColumnUIModel stockItem = mStockItem;
        java.lang.CharSequence verdictColB = null;
        StockAnalysisModels model = null;
        int colorColA = 0;
        int metricColA = 0;
        java.lang.CharSequence verdictColA = null;
        int metricColB = 0;
        int colorColB = 0;
        int captionColB = 0;
        boolean canOpenExtraDataModelInvAndCanOpenExtraDataR = false;
        int captionColA = 0;
        int titleTitle = 0;

        // Runs for a stockItem change or a full rebind. If stockItem is null, every value keeps
        // its 0 or null default, and those defaults are written to the views.
        if ((dirtyFlags & 0x6L) != 0) {

                if (stockItem != null) {
                    titleIcon = stockItem.getTitleIcon();
                    verdictColB = stockItem.getVerdictColB();
                    titleTitle = stockItem.getTitleRes();
                    model = stockItem.getModel();
                    colorColA = stockItem.getColorColA();
                    captionColB = stockItem.getCaptionColB();
                    metricColA = stockItem.getMetricColA();
                    verdictColA = stockItem.getVerdictColA();
                    captionColA = stockItem.getCaptionColA();
                    colorColB = stockItem.getColorColB();
                    metricColB = stockItem.getMetricColB();
                }

                // model can be null even when stockItem is set; canOpenExtraData then stays false,
                // so the inverted flag is true.
                if (model != null) {
                    canOpenExtraData = model.canOpenExtraData();
                }

                // the lock is shown while the extra data can't be opened
                canOpenExtraDataModelInvAndCanOpenExtraDataR = !(canOpenExtraData);
        }
        // Uses the same mask as above, so values are always written in the same pass that read
        // them.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.setFlag(this.icon, titleIcon);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setTextRes(this.metricA, metricColA);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setTextRes(this.metricB, metricColB);
            TextViewBindingAdapter.setText(this.verdictA, verdictColA);
            BindingAdapters.setTextColorRes(this.verdictA, colorColA);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setTextRes(this.captionB, captionColB);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setTextRes(this.captionA, captionColA);
            TextViewBindingAdapter.setText(this.verdictB, verdictColB);
            BindingAdapters.setTextColorRes(this.verdictB, colorColB);
            BindingAdapters.setGoneIf(this.lockView, canOpenExtraDataModelInvAndCanOpenExtraDataR);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setTextRes(this.title, titleTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only the 0x4 bit, set by invalidateAll, attaches the listener, and the same instance
            // is used each time.
            this.lockView.setOnClickListener(mCallback6);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // stockItem
        StockAnalysisDoubleColumnUIModel stockItem = mStockItem;
        // actions != null
        boolean actionsJavaLangObjectNull = false;
        // actions
        SmartScoreUiState actions = mActions;
        // stockItem != null
        boolean stockItemJavaLangObjectNull = false;

        // Fields are read at click time, so the click uses the latest actions and stockItem.
        // The screen's see-more handler gets the card's analysis model. A null actions or
        // stockItem makes the click do nothing.
        actionsJavaLangObjectNull = (actions) != (null);
        if (actionsJavaLangObjectNull) {
            // The listener can be null, and it is checked together with stockItem before the call.
            Function1<StockAnalysisModels, Unit> resultListener = actions.getOnSeeMoreClicked();
            stockItemJavaLangObjectNull = (stockItem) != (null);
            if (resultListener != null && stockItemJavaLangObjectNull) {
                // The model passed is whatever stockItem returns, so the listener can receive null
                // if stockItem has no model.
                resultListener.invoke(stockItem.getModel());
            }
        }
    }
}
