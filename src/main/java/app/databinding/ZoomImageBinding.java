/*
 * Keeps one string variable and passes it to the zoomable view on each rebind. setUrl sets bit 1
 * and requests a rebind. executeBindings copies and clears the flags under the lock before loading
 * the image.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.jsibbold.zoomage.ZoomageView;
import com.welmebex.android.R;
import com.welmebex.android.databinding.LargeImageFagmentBinding;
import com.welmebex.android.ui.BindingAdaptersUtilsKt;

/**
 * Binds the image url to the zoomable image (large_image_fagment): executeBindings hands it to
 * setUrl for mboundView1.
 */
public final class ZoomImageBinding extends LargeImageFagmentBinding {

    /**
     * Only the close button has no binding tag, so it is the one view found by id, into slot 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ZoomageView mboundView1;
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.btnClose, 2);
    }

    public ZoomImageBinding(View view, DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, null, sViewsWithIds));
    }

    private ZoomImageBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (ImageView) bindings[2]);
        // invalidateAll below replaces this with 2.
        this.mDirtyFlags = -1;
        ((FrameLayout) bindings[0]).setTag(null);
        this.mboundView1 = (ZoomageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so a field change never causes a rebind.
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any id other than 81 returns false, which tells the caller the variable is not part of
        // this layout.
        if (81 == variableId) {
            setUrl((String) variable);
            return true;
        }

        return false;
    }

    @Override
    public final void setUrl(String url) {
        this.mUrl = url;
        synchronized (this) {
            this.mDirtyFlags |= (long)1;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a setUrl call during the pass sets a fresh
            // bit for the next rebind.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String str = this.mUrl;
        // Mask 3 covers bit 1 from setUrl and bit 2 from invalidateAll, so a full rebind reloads
        // the image too.
        if ((dirtyFlags & (long)3) != 0) {
            BindingAdaptersUtilsKt.setUrl(this.mboundView1, str, null, null, null);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 makes the first pass call the image helper even if setUrl was never called; in
            // that case the url passed is null.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

}
