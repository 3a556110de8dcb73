/*
 * Binds a single-column score card and sends clicks on its see-more view to a click handler.
 * setData and setClickHandler store their values and set separate dirty bits. executeBindings
 * copies the model's caption, metric, title, verdict text and verdict icon into the views and
 * shows or hides see-more; the click listener is attached only on a full rebind.
 * _internalCallbackOnClick reads the handler and the model again at click time, so a handler set
 * after binding takes effect without a rebind.
 */
package com.welmebex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welmebex.android.models.SmartScoreModels;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class SmartScoreDatasetCardBindingImpl extends SmartScoreDatasetCardBinding implements com.welmebex.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id-only views, every view is found through its layout tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback6;

    public SmartScoreDatasetCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The six slots run from 0, the card itself, to 5; the order passed to super must match
        // the parent constructor's parameters, tvCaption to tvVerdict.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SmartScoreDatasetCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCaption.setTag(null);
        this.tvMetric.setTag(null);
        this.tvSeeMore.setTag(null);
        this.tvTitle.setTag(null);
        this.tvVerdict.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.welmebex.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone stands for a full rebind: it makes executeBindings refresh all
                // views and attach the click listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 8 selects the click handler and id 9 the model; any other id returns false without
        // changing anything.
        if (8 == variableId) {
            setClickHandler((com.welmebex.android.ui.stockdetails.smartscore.BindingSmartScoreClickHandler) variable);
        }
        else if (9 == variableId) {
            setData((com.welmebex.android.ui.stockdetails.smartscore.SmartScoreUiModels.SmartScoreSimpleUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.welmebex.android.ui.stockdetails.smartscore.BindingSmartScoreClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.welmebex.android.ui.stockdetails.smartscore.SmartScoreUiModels.SmartScoreSimpleUIModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // As in the two-column card, the bits are swapped out under the lock so that updates
        // arriving during the rebind request another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer dataVerdictDrawable = null;
        android.text.Spannable dataCaption = null;
        boolean dataShowSeeMoreBtn = false;
        com.welmebex.android.ui.stockdetails.smartscore.BindingSmartScoreClickHandler clickHandler = mClickHandler;
        int dataTitle = 0;
        int dataMetric = 0;
        boolean showSeeMoreBtnValueGone = false;
        com.welmebex.android.ui.stockdetails.smartscore.SmartScoreUiModels.SmartScoreSimpleUIModel data = mData;
        android.text.Spannable dataVerdict = null;

        // Mask 0x6 reacts to the data bit or the full-rebind bit but not to the handler bit. For
        // example, after setClickHandler alone the flags are 0x1, and 0x1 & 0x6 is 0, so nothing
        // is read or written.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null model the defaults stand: showSeeMoreBtn stays false, so the negated
                // gone flag becomes true and see-more is hidden.
                if (data != null) {
                    // read data.verdictDrawable
                    dataVerdictDrawable = data.getVerdictDrawable();
                    // read data.caption
                    dataCaption = data.getCaption();
                    // read data.showSeeMoreBtn
                    dataShowSeeMoreBtn = data.getShowSeeMoreBtn();
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.metric
                    dataMetric = data.getMetric();
                    // read data.verdict
                    dataVerdict = data.getVerdict();
                }



                // read !data.showSeeMoreBtn
                showSeeMoreBtnValueGone = !dataShowSeeMoreBtn;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCaption, dataCaption);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setTextRes(this.tvMetric, dataMetric);
            // isGone receives the negated flag, so a model with showSeeMoreBtn true keeps see-more
            // visible.
            com.welmebex.android.ui.BindingAdaptersUtilsKt.isGone(this.tvSeeMore, showSeeMoreBtnValueGone);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setTextRes(this.tvTitle, dataTitle);
            // The icon and the text go to the same view; the icon resource id is an Integer that
            // stays null when there is no model.
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setStartDrawableRes(this.tvVerdict, dataVerdictDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVerdict, dataVerdict);
        }
        // Only a full rebind attaches the listener; the listener object never changes, so data
        // updates do not need to attach it again.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvSeeMore.setOnClickListener(mCallback6);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // data != null
        boolean dataJavaLangObjectNull = false;
        // clickHandler.onSeeMoreClicked != null
        boolean clickHandlerOnSeeMoreClickedJavaLangObjectNull = false;
        // clickHandler
        com.welmebex.android.ui.stockdetails.smartscore.BindingSmartScoreClickHandler clickHandler = mClickHandler;
        // data
        com.welmebex.android.ui.stockdetails.smartscore.SmartScoreUiModels.SmartScoreSimpleUIModel data = mData;
        // clickHandler.onSeeMoreClicked
        Function1<SmartScoreModels, Unit> clickHandlerOnSeeMoreClicked = null;
        // The handler and model were copied into locals once, so the checks and the call use the
        // same objects. The click does nothing unless the handler, its onSeeMoreClicked function
        // and the model are all non-null, and sourceId is never consulted.
        clickHandlerJavaLangObjectNull = null != clickHandler;
        // clickHandler != null
        if (clickHandlerJavaLangObjectNull) {

            // clickHandler.onSeeMoreClicked
            clickHandlerOnSeeMoreClicked = clickHandler.getOnSeeMoreClicked();
            // clickHandler.onSeeMoreClicked != null
            clickHandlerOnSeeMoreClickedJavaLangObjectNull = null != clickHandlerOnSeeMoreClicked;
            // clickHandler != null && clickHandler.onSeeMoreClicked != null
            if (clickHandlerOnSeeMoreClickedJavaLangObjectNull) {

                // data != null
                dataJavaLangObjectNull = null != data;
                // clickHandler != null && clickHandler.onSeeMoreClicked != null && data != null
                if (dataJavaLangObjectNull) {
                    // complex command = data.getModel()
                    SmartScoreModels dataGetModel = data.getModel();

                    // clickHandler.onSeeMoreClicked.invoke(data.getModel())
                    clickHandlerOnSeeMoreClicked.invoke(dataGetModel);
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
