/*
 * Binds one news list row from three variables: an observable current time, a placeholder drawable
 * and a news item model. Each setter stores its value, sets one dirty bit and requests a rebind.
 * The observable time is also registered in local slot 0, so a change inside it sets the same bit
 * through onFieldChange. executeBindings takes and clears the bits under the lock, reads only the
 * model getters those bits need, and pushes the results to the thumbnail, author, title and
 * time-ago views through binding adapters.
 */
package com.welmebex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.R;

import java.time.LocalDateTime;

public class NewsItemSimpleBindingImpl extends NewsItemSimpleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only tvDot is looked up by id, into slot 5 of the 6-entry bindings array; mapBindings
        // locates the views for slots 0 to 4 itself, and the constructor clears their tags
        // afterwards.
        sViewsWithIds.put(R.id.tvDot, 5);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public NewsItemSimpleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NewsItemSimpleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, used only by nowTime; tvDot in slot 5 is stored
        // but never touched in executeBindings.
        super(bindingComponent, root, 1
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to find these views; setRootTag then ties the root
        // view to this binding.
        this.ivThumbnail.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAuthor.setTag(null);
        this.tvNewsTitle.setTag(null);
        this.tvTimeAgo.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x8 appears in every mask executeBindings
                // checks (0xc, 0xd, 0xe, 0xf), so on its own it forces all reads and all view
                // updates.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll until executeBindings takes and clears
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each id matches the one the corresponding setter passes to notifyPropertyChanged; any other
     * id is ignored and reported with false, and a value of the wrong type throws
     * ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (23 == variableId) {
            setNowTime((androidx.databinding.ObservableField<LocalDateTime>) variable);
        }
        else if (25 == variableId) {
            setPlaceholder((android.graphics.drawable.Drawable) variable);
        }
        else if (9 == variableId) {
            setData((com.welmebex.android.models.BaseNewsListModel.NewsListItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNowTime(@Nullable androidx.databinding.ObservableField<LocalDateTime> NowTime) {
        // Moves the observer from the previous ObservableField to this one, so later changes to
        // this field reach onFieldChange with slot 0.
        updateRegistration(0, NowTime);
        this.mNowTime = NowTime;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setPlaceholder(@Nullable android.graphics.drawable.Drawable Placeholder) {
        // Not observed: only another call to this setter marks the placeholder dirty.
        this.mPlaceholder = Placeholder;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.welmebex.android.models.BaseNewsListModel.NewsListItemModel Data) {
        // Plain reference with no registration, so changes made inside the model object after this
        // call don't trigger a rebind; calling setData again does.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeNowTime((androidx.databinding.ObservableField<LocalDateTime>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNowTime(androidx.databinding.ObservableField<LocalDateTime> NowTime, int fieldId) {
        // Only a notification with field id 0 counts and sets the nowTime bit; returning true asks
        // the framework to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter running after this point sets fresh bits
        // and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<LocalDateTime> nowTime = mNowTime;
        android.graphics.drawable.Drawable placeholder = mPlaceholder;
        com.welmebex.android.models.BaseNewsListModel.NewsListItemModel data = mData;
        java.lang.String dataAuthor = null;
        java.lang.String dataThumbnailUrl = null;
        LocalDateTime dataDate = null;
        java.lang.String dataTitle = null;
        LocalDateTime nowTimeGet = null;

        // 0xd covers the nowTime, data and full-invalidate bits, the inputs of the time-ago text;
        // a null nowTime leaves nowTimeGet null.
        if ((dirtyFlags & 0xdL) != 0) {



                if (nowTime != null) {
                    // read nowTime.get()
                    nowTimeGet = nowTime.get();
                }
        }
        // Example: after only setPlaceholder the flags are 0x2, so 0x2 & 0xc and 0x2 & 0xd are 0,
        // and only the thumbnail URL is read and only the image is rebound. A null data leaves all
        // three strings and the date null, and those nulls go to the adapters.
        if ((dirtyFlags & 0xfL) != 0) {

                if ((dirtyFlags & 0xcL) != 0) {
                        if (data != null) {
                            // read data.getAuthor()
                            dataAuthor = data.getAuthor();
                            // read data.getTitle()
                            dataTitle = data.getTitle();
                        }
                }
                // The thumbnail depends on both data and placeholder, so 0xe includes the
                // placeholder bit as well.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (data != null) {
                            // read data.getThumbnailUrl()
                            dataThumbnailUrl = data.getThumbnailUrl();
                        }
                }
                if ((dirtyFlags & 0xdL) != 0) {

                        if (data != null) {
                            // read data.getDate()
                            dataDate = data.getDate();
                        }
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.welmebex.android.ui.BindingAdaptersUtilsKt.setUrl(this.ivThumbnail, dataThumbnailUrl, placeholder, (android.graphics.drawable.Drawable)null, (java.lang.Boolean)null);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthor, dataAuthor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewsTitle, dataTitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.welmebex.android.ui.portfolio.StocksBindingAdaptersKt.setTimeAgoText(this.tvTimeAgo, dataDate, true, nowTimeGet, (java.lang.String)null, (java.lang.Boolean)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nowTime
        flag 1 (0x2L): placeholder
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
