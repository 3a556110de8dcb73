/*
 * Shows a P/E ratio card. setPeRatio stores the model and flags a rebind, and executeBindings
 * reads its ratio, writes it into the value text and hides the icon when it is null. No live data
 * is observed, so only a new model or a full invalidation updates the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.welmebex.android.R;
import com.welmebex.android.models.PeRatioModel;
import com.welmebex.android.ui.BindingAdapters;

public final class PeRatioBinding2 extends PeRatioBinding {

    public static final SparseIntArray viewIds;

    /**
     * Bit 0x1 means a new model was set and 0x2 a full rebind; both lie inside the 0x3 mask, so
     * either one refreshes icon and text.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tvPortfolioPeRatioTitle, 3);
    }

    public PeRatioBinding2(final View rootView, final DataBindingComponent bindingComponent) {
        // Four slots: 0 the CardView root, 1 the icon and 2 the value text handed to the
        // superclass, 3 the title listed in viewIds.
        this(rootView, bindingComponent, mapBindings(bindingComponent, rootView, 4, null, viewIds));
    }

    private PeRatioBinding2(final View rootView, final DataBindingComponent bindingComponent,
            final Object[] bindings) {
        super(bindingComponent, rootView, (ImageView) bindings[1], (TextView) bindings[2]);
        final TextView tvPortfolioPeRatioTitle = (TextView) bindings[3];
        this.icon.setTag(null);
        final CardView root = (CardView) bindings[0];
        root.setTag(null);
        this.value.setTag(null);
        this.setRootTag(rootView);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        if (18 == variableId) {
            this.setPeRatio((PeRatioModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setPeRatio(final PeRatioModel peRatio) {
        this.peRatio = peRatio;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(18);
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Always false: no observable is registered, so there is no field change to react to.
        return false;
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing under the lock lets a setPeRatio that arrives mid-bind keep its bit for the
            // next pass.
            this.dirtyFlags = 0L;
        }
        final PeRatioModel peRatio = this.peRatio;
        boolean peRatioRatioJavaLangObjectNull = false;
        Double peRatioRatio = null;
        if ((dirtyFlags & 0x3L) != 0L) {


            // A null model is treated like a model without a ratio: peRatioRatio stays null and
            // setDecimalText receives null.
            if (peRatio != null) {
                peRatioRatio = peRatio.getRatio();
            }

            // True means the ratio is missing, so the icon shows only when ratio
            // is non-null.
            peRatioRatioJavaLangObjectNull = (peRatioRatio) == (null);
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            BindingAdapters.setGoneIf(this.icon, peRatioRatioJavaLangObjectNull);
            BindingAdapters.setDecimalText(this.value, peRatioRatio);
        }
    }
}
