/*
 * Data binding for an upgrade prompt: a String set through setText is formatted into the
 * to_see_feature resource and shown on the button. setText marks bit 0x1 and invalidateAll marks
 * 0x2, each followed by a rebind request. executeBindings takes both bits under the lock and
 * rewrites the button text when either is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.welmebex.android.R;

public final class ProUpgradeBinding extends ButtonWithTextBinding {
    /**
     * Gives proLogo, tvPro and btnUpgradeNow slots 2 to 4 of the five-entry mapBindings array;
     * slot 0 is the root and slot 1 a tagged TextView.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        final SparseIntArray sparseIntArray;
        sViewsWithIds = (sparseIntArray = new SparseIntArray());
        sparseIntArray.put(R.id.proLogo, 2);
        sparseIntArray.put(R.id.tvPro, 3);
        sparseIntArray.put(R.id.btnUpgradeNow, 4);
    }

    public ProUpgradeBinding(final View view, final DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, sViewsWithIds));
    }

    private ProUpgradeBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Slot 4 becomes the superclass button and slot 1 its TextView, so the array order must
        // match the superclass constructor.
        super(dataBindingComponent, view, (MaterialButton)array[4], (TextView)array[1]);
        final ImageView imageView = (ImageView)array[2];
        final TextView textView = (TextView)array[3];
        // invalidateAll below overwrites this, so only 0x2 is set for the first pass.
        this.mDirtyFlags = -1L;
        this.button.setTag(null);
        ((ConstraintLayout)array[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits in one locked step keeps a setText made during binding
            // from being lost.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final String mText = this.mText;
        final long n2 = mDirtyFlags & 0x3L;
        final String string;
        if (n2 != 0L) {
            // Resolved through the button's resources so the text follows the current locale and
            // configuration.
            string = this.button.getResources().getString(R.string.to_see_feature, new Object[]{mText});
        }
        else {
            string = null;
        }
        if (n2 != 0L) {
            TextViewBindingAdapter.setText((TextView)this.button, (CharSequence)string);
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
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observables are registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    public void setText(final String mText) {
        this.mText = mText;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        boolean b2 = true;
        // Returns true only for id 25, the id setText announces; other ids are ignored and
        // reported as unused.
        if (25 == n) {
            this.setText((String)o);
        }
        else {
            b2 = false;
        }
        return b2;
    }
}
