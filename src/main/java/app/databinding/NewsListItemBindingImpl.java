/*
 * Binds one news list row: an image loaded from the item's URL with a drawable passed alongside, a
 * highlighted title, and a subtitle showing the item's date as time-ago text against an observable
 * date-time value. Each of the three variables sets its own dirty bit. executeBindings turns the
 * set bits into masks, so each view is updated only when a value it uses has changed or a full
 * rebind is pending. The observable value is registered as local field 0, so its changes return
 * through onFieldChange as bit 0x1.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class NewsListItemBindingImpl extends NewsListItemBinding4  {

    public NewsListItemBindingImpl(@NonNull android.view.View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private NewsListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.image.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x8. That bit is part of every mask in
                // executeBindings, so all three views are refreshed.
                mDirtyFlags = 0x8L;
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

    // variable ids: 44 observableValue, 52 drawable, 18 item
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (44 == variableId) {
            androidx.databinding.ObservableField<java.time.LocalDateTime> ObservableValue = (androidx.databinding.ObservableField<java.time.LocalDateTime>) variable;
            // Unlike the drawable and item, this field is registered right away, so later set()
            // calls on it reach onFieldChange and mark bit 0x1.
            updateRegistration(0, ObservableValue);
            this.mObservableValue = ObservableValue;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(44);
            super.requestRebind();
        }
        else if (52 == variableId) {
            this.mDrawable = (android.graphics.drawable.Drawable) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(52);
            super.requestRebind();
        }
        else if (18 == variableId) {
            this.mItem = (com.welmebex.android.models.BaseNewsListModel.NewsListItemModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(18);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeObservableValue((androidx.databinding.ObservableField<java.time.LocalDateTime>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObservableValue(androidx.databinding.ObservableField<java.time.LocalDateTime> ObservableValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.time.LocalDateTime> observableValue = mObservableValue;
        android.graphics.drawable.Drawable drawable = mDrawable;
        com.welmebex.android.models.BaseNewsListModel.NewsListItemModel item = mItem;
        java.lang.String title = null;
        java.time.LocalDateTime itemDate = null;
        java.lang.String imageUrl = null;
        java.time.LocalDateTime observableValueGet = null;

        // Mask 0xd is 0x1|0x4|0x8, the inputs of the subtitle. The observable value is read only
        // when the subtitle will be rebound.
        if ((dirtyFlags & 0xdL) != 0) {



                    if (observableValue != null) {
                        // read observableValue.get()
                        observableValueGet = observableValue.get();
                    }
        }
        // Mask 0xf matches any bit. Inside it, each item getter runs only under the mask of the
        // view it feeds, and a null item leaves title, URL and date null for the adapters.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xcL) != 0) {

                    if (item != null) {
                        // read item.title
                        title = item.getTitle();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (item != null) {
                        // read item.imageUrl
                        imageUrl = item.getImageUrl();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (item != null) {
                        // read item.date
                        itemDate = item.getDate();
                    }
            }
        }
        // For example, a call that sets only the drawable gives bits 0x2. 0x2 & 0xe is nonzero, so
        // the image reloads with the item's URL. 0x2 & 0xc and 0x2 & 0xd are zero, so the title
        // and subtitle stay as they are.
        if ((dirtyFlags & 0xeL) != 0) {

            com.welmebex.android.ui.BindingAdapters.setUrl(this.image, imageUrl, drawable, drawable, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.welmebex.android.ui.BindingAdapters.setHighlight(this.title, title, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The subtitle uses both the item's date and the observable value, so either change
            // (0x4 or 0x1) refreshes it.
            com.welmebex.android.ui.portfolio.StocksBindingAdaptersKt.setTimeAgoText(this.subtitle, itemDate, java.lang.Boolean.TRUE, observableValueGet, null, null);
        }
    }
    // dirty flags: 0x1 observableValue, 0x2 drawable, 0x4 item, 0x8 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
