/*
 * Binds one ETF holding row: a TopEtfHolding fills three text views and hides the whole row when
 * absent, and a Function1 callback receives the holding's ticker when weightView is clicked.
 * Setters set dirty bits and request a rebind; executeBindings later applies what the bits select,
 * and _internalCallbackOnClick reads both fields at click time.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welmebex.android.models.TopEtfHolding;
import com.welmebex.android.ui.BindingAdapters;

import app.ui.clicks2.ClickHandler;
import app.ui.clicks2.PositionClickListener;

import kotlin.jvm.functions.Function1;

public final class EtfHoldingItemBinding2 extends TopEtfHoldingItemBinding implements ClickHandler {

    /**
     * Bits: 0x1 new holding, 0x2 new click listener, 0x4 full invalidate; the constructor's
     * invalidateAll replaces the initial -1 with 0x4.
     */
    public long mDirtyFlags = -1L;
    
    public final PositionClickListener mCallback1;
    public final LinearLayout mboundView0;

    public EtfHoldingItemBinding2(View root, DataBindingComponent bindingComponent) {
        // Four tagged views, with no includes and no id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }
    private EtfHoldingItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.symbolView.setTag(null);
        this.nameView.setTag(null);
        this.weightView.setTag(null);
        setRootTag(root);
        // Built once with this binding and source id 1 before invalidateAll, so the pending full
        // pass installs a non-null listener on weightView under bit 0x4.
        mCallback1 = new PositionClickListener(this, 1);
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
        boolean variableSet = true;
        // Id 37 is the holding and 49 the click listener; other ids return false.
        if (37 == variableId) {
            setHolding((TopEtfHolding) variable);
        }
        else if (49 == variableId) {
            setClickListener((Function1) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setHolding(TopEtfHolding holding) {
        this.holding = holding;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public final void setClickListener(Function1 ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);

        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TopEtfHolding holding = this.holding;
        String holdingCompany = null;
        String holdingTicker = null;
        String holdingPercentText = null;
        boolean holdingHasProfile = false;
        boolean holdingIsNull = false;

        // 0x5 means the holding changed or a full invalidate. Example: setHolding gives 0x1, which
        // matches 0x5, so all three texts and the row visibility are refreshed.
        if ((dirtyFlags & 0x5L) != 0) {
                if (holding != null) {
                    holdingTicker = holding.getTicker();
                    holdingHasProfile = holding.getHasProfile();
                    holdingCompany = holding.getCompany();
                    holdingPercentText = holding.getPercentText();
                }

                // With a null holding the three texts become null, hasProfile stays false and
                // setGoneIf hides the row.
                holdingIsNull = (holding) == (null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.setGoneIf(this.mboundView0, holdingIsNull);
            TextViewBindingAdapter.setText(this.symbolView, holdingCompany);
            TextViewBindingAdapter.setText(this.nameView, holdingPercentText);
            TextViewBindingAdapter.setText(this.weightView, holdingTicker);
            // Enabled follows hasProfile; a disabled view does not deliver clicks, so rows without
            // a profile never reach the callback.
            this.weightView.setEnabled(holdingHasProfile);
        }
        // The click callback is installed only on a full invalidate. A new listener needs no
        // rebind, because onClick reads clickListener when the click happens, which is why bit
        // 0x2 is in no mask.
        if ((dirtyFlags & 0x4L) != 0) {
            this.weightView.setOnClickListener(mCallback1);
        }
    }

    /**
     * sourceId is not used, as there is one callback. Nothing happens unless both the listener and
     * the holding are set when the click arrives.
     */
    @Override public final void _internalCallbackOnClick(int sourceId) {
        TopEtfHolding holding = this.holding;
        Function1 clickListener = this.clickListener;

        if (clickListener != null) {
            if (holding != null) {
                    // passes the holding's ticker to the click listener
                    clickListener.invoke(holding.getTicker());
            }
        }
    }
}
