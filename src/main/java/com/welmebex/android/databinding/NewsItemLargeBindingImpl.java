/*
 * Fills the news_item_large views from a news item model. Title and author go into text views, the
 * image URL and placeholder go into the ImageView, and the item date with the current time goes
 * into the time-ago text. setData, setPlaceholder, setNowTime and changes inside the nowTime field
 * each set one bit in mDirtyFlags. executeBindings then uses bit masks to redo only the updates
 * that depend on the changed inputs. Because nowTime is observed as local field 0, a new time
 * value refreshes the time-ago text without the model being set again.
 */
package com.welmebex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.R;

public class NewsItemLargeBindingImpl extends NewsItemLargeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tvDot is the only view here found by its id. It has no bound expression, while slots 0
        // to 4 are located by tags.
        sViewsWithIds.put(R.id.tvDot, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    /**
     * Bits: 0x1 means nowTime or its value changed, 0x2 the placeholder, 0x4 the data, and 0x8 a
     * full rebind. The initial -1 is replaced by 0x8 in the constructor.
     */
    private long mDirtyFlags = -1L;
    public NewsItemLargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NewsItemLargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is tvAuthor, 5 is tvDot, 2 is tvNewsTitle and 3 is tvTimeAgo, passed in the order
        // the parent constructor takes them.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvAuthor.setTag(null);
        this.tvNewsTitle.setTag(null);
        this.tvTimeAgo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Three variable ids are recognised, each routed to its typed setter. A value of the wrong
        // type makes the cast throw, and an unknown id returns false.
        if (23 == variableId) {
            setNowTime((androidx.databinding.ObservableField<java.time.LocalDateTime>) variable);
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
    public void setNowTime(@Nullable androidx.databinding.ObservableField<java.time.LocalDateTime> NowTime) {
        // Swaps the field observed in slot 0 for the new one and drops any previous subscription,
        // so later set calls on the field reach onFieldChange.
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
        this.mPlaceholder = Placeholder;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.welmebex.android.models.BaseNewsListModel.NewsListItemModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNowTime((androidx.databinding.ObservableField<java.time.LocalDateTime>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNowTime(androidx.databinding.ObservableField<java.time.LocalDateTime> NowTime, int fieldId) {
        // Only fieldId 0 sets 0x1, the same bit setNowTime uses, so both a new time value and a
        // new field rerun just the time-ago binding.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.time.LocalDateTime nowTimeGet = null;
        androidx.databinding.ObservableField<java.time.LocalDateTime> nowTime = mNowTime;
        android.graphics.drawable.Drawable placeholder = mPlaceholder;
        java.lang.String dataTitle = null;
        java.lang.String dataAuthor = null;
        java.lang.String dataImageUrl = null;
        com.welmebex.android.models.BaseNewsListModel.NewsListItemModel data = mData;
        java.time.LocalDateTime dataDate = null;

        // 0xf covers all four bits. Inside, each read is guarded by the mask of the inputs it
        // depends on.
        if ((dirtyFlags & 0xfL) != 0) {


                    // 0xd combines 0x1, 0x4 and 0x8: the time value is read when the field, the
                    // data or everything changed.
                    if ((dirtyFlags & 0xdL) != 0) {

                        if (nowTime != null) {
                            // read nowTime.get()
                            nowTimeGet = nowTime.get();
                        }
                    }

            // 0xc combines 0x4 and 0x8, because title and author depend only on data. Example: a
            // time change gives dirtyFlags 0x1, and 0x1 & 0xc is zero, so the text views keep
            // their values.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (data != null) {
                        // read data.title
                        dataTitle = data.getTitle();
                        // read data.author
                        dataAuthor = data.getAuthor();
                    }
            }
            // 0xe adds placeholder bit 0x2, since the image binding takes both the URL and the
            // placeholder.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (data != null) {
                        // read data.imageUrl
                        dataImageUrl = data.getImageUrl();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (data != null) {
                        // read data.date
                        dataDate = data.getDate();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A placeholder change alone (0x2) reaches only this call, which reapplies the image
            // with the same URL.
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setUrl(this.mboundView1, dataImageUrl, placeholder, null, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthor, dataAuthor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewsTitle, dataTitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Null data or a null nowTime passes a null date or null time to setTimeAgoText.
            com.welmebex.android.ui.portfolio.StocksBindingAdaptersKt.setTimeAgoText(this.tvTimeAgo, dataDate, true, nowTimeGet, null, null);
        }
    }
}
