/*
 * Binds a stock analysis card. A rating model drives the icon, title, date, the coloured verdict
 * with its icon, and whether the company view is shown, while an analyst state supplies the
 * see-more handler used when the company view is clicked. Setters only mark dirty bits (0x1
 * analyst, 0x2 rating) and schedule a rebind. executeBindings updates the views for the rating and
 * full-rebind bits and attaches the click listener only on a full rebind. The click path reads
 * both variables when the click happens, so it uses the latest ones.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.welmebex.android.models.StockAnalysisModels;
import com.welmebex.android.ui.BindingAdapters;

import app.ui.clicks2.ClickHandler;
import app.ui.clicks2.PositionClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import stockanalysis.SmartScoreUiState;
import app.stockanalysis.StockAnalysisSimpleUIModel;

public final class StockAnalysisCardBinding2 extends AnalystRatingBinding implements ClickHandler {

    // bit 0: analyst, bit 1: rating, bit 2: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Built once in the constructor from this binding and the id 1, and attached to companyView on
     * a full rebind.
     */
    public final PositionClickListener mCallback2;

    public StockAnalysisCardBinding2(View root, DataBindingComponent bindingComponent) {
        // Six slots: the card root at 0, the image at 1 and four text views at 2 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private StockAnalysisCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
        );

        this.imageView.setTag(null);
        ((MaterialCardView) bindings[0]).setTag(null);
        this.nameView.setTag(null);
        this.companyView.setTag(null);
        this.dateView.setTag(null);
        this.actionView.setTag(null);
        setRootTag(root);
        mCallback2 = new PositionClickListener(this, 1);
        // Replaces the all-ones start value with 0x4, so the first pass binds the views and
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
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
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 14 and 18 select analyst and rating; any other id returns false.
        if (14 == variableId) {
            setAnalyst((SmartScoreUiState) variable);
        } else if (18 == variableId) {
            setRating((StockAnalysisSimpleUIModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setAnalyst(SmartScoreUiState analyst) {
        this.analyst = analyst;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public final void setRating(StockAnalysisSimpleUIModel rating) {
        // The rating is stored in the base class field named model, which executeBindings and the
        // click handler both read.
        this.model = rating;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Neither variable is registered as an observable, so field changes never need a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StockAnalysisSimpleUIModel rating = model;
        String ratingVerdict = null;
        Integer ratingVerdictIcon = null;
        int ratingActionColorRes = 0;
        int ratingTitleIcon = 0;
        int ratingTitleTextRes = 0;
        int ratingDateRes = 0;
        boolean companyViewVisible = false;

        // Mask 0x6 means a rating or full-rebind change refreshes the views. Example: setAnalyst
        // alone sets 0x1, and 0x1 & 0x6 is 0, so no view is touched; the new analyst is read only
        // when the company view is clicked.
        if ((dirtyFlags & 0x6L) != 0) {
            StockAnalysisModels ratingStockAnalyst = null;
            if (rating != null) {
                ratingTitleTextRes = rating.getTabFragType().getTabTitleRes();
                ratingDateRes = rating.getMetric();
                ratingStockAnalyst = rating.getModel();
                ratingActionColorRes = rating.getTextColorRes();
                ratingTitleIcon = rating.getTitleIcon();
                ratingVerdictIcon = rating.getVerdictDrawable();
                ratingVerdict = rating.getVerdict();
            }
            // With a null rating or a null model, the locked flag stays false, so the company view
            // counts as visible while the other values stay 0 or null.
            boolean ratingStockAnalystLocked = false;
            if (ratingStockAnalyst != null) {
                ratingStockAnalystLocked = !ratingStockAnalyst.canOpenExtraData();
            }
            // the company view is shown unless the analysis is locked
            companyViewVisible = !ratingStockAnalystLocked;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.setFlag(this.imageView, ratingTitleIcon);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setTextRes(this.nameView, ratingTitleTextRes);
            // setGoneIf receives the negation of companyViewVisible, which equals the locked flag.
            BindingAdapters.setGoneIf(this.companyView, !companyViewVisible);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setTextRes(this.dateView, ratingDateRes);
            BindingAdapters.setTextColorRes(this.actionView, ratingActionColorRes);
            TextViewBindingAdapter.setText(this.actionView, ratingVerdict);
            BindingAdapters.setLeadingIcon(this.actionView, ratingVerdictIcon, null);
        }
        // The listener is final, so setting it on full rebinds is enough.
        if ((dirtyFlags & 0x4L) != 0) {
            this.companyView.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int arg0) {
        // Reads the current fields at click time rather than values captured during binding.
        SmartScoreUiState analyst = this.analyst;
        StockAnalysisSimpleUIModel rating = model;

        // The click does nothing unless analyst, its see-more function and rating are all
        // non-null; arg0 is not read.
        if (analyst != null) {
            // The screen's see-more handler opens the tab of the card's analysis model.
            Function1<StockAnalysisModels, Unit> onAnalysisClicked = analyst.getOnSeeMoreClicked();
            if (onAnalysisClicked != null && rating != null) {
                onAnalysisClicked.invoke(rating.getModel());
            }
        }
    }
}
