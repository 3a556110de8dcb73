/*
 * Concrete data binding for one news list row, made of a headline, a relative publish time, a news
 * image and a bookmark icon. Three variables, a time source, a placeholder drawable and the news
 * item, are stored by setters that each mark their own dirty bit. The time source and the item's
 * bookmarked LiveData are observed as local fields 0 and 1. executeBindings snapshots and clears
 * the bits, then updates only the views whose inputs changed, using one mask per view, so a
 * bookmark toggle redraws only the icon and a clock tick redraws only the subtitle.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.ContextUtils;

import com.welmebex.android.R;
import com.welmebex.android.models.BaseNewsListModel;
import com.welmebex.android.ui.BindingAdapters;

import java.time.LocalDateTime;

public final class NewsListItemBinding2 extends NewsListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // bit 0: now, bit 1: item.isBookmarked, bit 2: drawable, bit 3: item, bit 4: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final ImageView newsImageView;

    public NewsListItemBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings collects five tagged views: 0 the FrameLayout root, 1 the news image, 2 the
        // title, 3 the subtitle, and 4 the bookmark icon passed to the superclass as image.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private NewsListItemBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[4], (TextView) bindings[2], (TextView) bindings[3]);
        this.image.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.newsImageView = (ImageView) bindings[1];
        this.newsImageView.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 44, 52 and 18 go to the time source, drawable and item setters. An unknown id
        // returns false, and a value of the wrong type throws ClassCastException.
        if (44 == variableId) {
            setObservable((ObservableField<LocalDateTime>) variable);
        }
        else if (52 == variableId) {
            setDrawable((Drawable) variable);
        }
        else if (18 == variableId) {
            setItem((BaseNewsListModel.NewsListItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setObservable(@Nullable ObservableField Now) {
        // Registering local field 0 makes later changes of this ObservableField call
        // onFieldChange, and drops whatever time source was observed before. Passing null just
        // stops observation.
        updateRegistration(0, Now);
        this.mObservable = Now;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public final void setDrawable(@Nullable Drawable Drawable) {
        // The drawable is not observed, so only a new setDrawable call marks bit 0x4.
        this.mDrawable = Drawable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public final void setItem(@Nullable BaseNewsListModel.NewsListItemModel Item) {
        // The item is not observed directly. Its bookmarked LiveData is registered in
        // executeBindings, so a new item re-registers field 1 there.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the time source from setObservable and slot 1 is the bookmarked LiveData from
        // executeBindings; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeNow((ObservableField) object, fieldId);
            case 1 :
                return onChangeItemModelIsBookmarked((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNow(ObservableField Now, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelIsBookmarked(MutableLiveData ItemModelIsBookmarked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving during the pass sets a fresh
            // bit for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<LocalDateTime> now = this.mObservable;
        Drawable drawable = this.mDrawable;
        String itemAndroidxDatabindingObservableFieldToStringImageUrl = null;
        BaseNewsListModel.NewsListItemModel item = this.mItem;
        String itemToStringFallbackImageUrl = null;
        LocalDateTime nowGetValue = null;
        String itemAbstractNewsModelToStringTitle = null;
        LiveData itemModelIsBookmarked = null;
        Drawable imageAndroidDrawableGetDrawable = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemModelIsBookmarkedGetValue = false;
        LocalDateTime itemModelPublishDate = null;

        // 0x19 joins now, item and full rebind. For example, a tick of the time source leaves
        // flags at 0x1, and 0x1 & 0x19 is nonzero, so both the publish date and the current time
        // are read for the subtitle.
        if ((dirtyFlags & 0x19L) != 0) {



                if (now != null) {
                    // read now.get()
                    nowGetValue = now.get();
                }


                if (item != null) {
                    // read item.publishDate
                    itemModelPublishDate = item.getDate();
                }
        }
        // 0x1a joins bookmarked, item and full rebind. A bookmark change alone gives 0x2, which
        // passes this mask but fails 0x19, 0x1c and 0x18, so only the icon is rebuilt.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (item != null) {
                    // read item.isBookmarked
                    itemModelIsBookmarked = item.isSaved();
                }
                // Registering the current item's LiveData, or null, moves observation off any
                // previous item's bookmark state.
                updateLiveDataRegistration(1, itemModelIsBookmarked);


                // safeUnbox turns a null LiveData or a null value into false, so a row without
                // bookmark data shows the bookmark_add icon.
                androidxDatabindingViewDataBindingSafeUnboxItemModelIsBookmarkedGetValue = ViewDataBinding.safeUnbox(itemModelIsBookmarked != null ? (Boolean) itemModelIsBookmarked.getValue() : null);
            if((dirtyFlags & 0x1aL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxItemModelIsBookmarkedGetValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // bookmarked items show the filled bookmark icon
                imageAndroidDrawableGetDrawable = androidxDatabindingViewDataBindingSafeUnboxItemModelIsBookmarkedGetValue ? AppCompatResources.getDrawable(image.getContext(), R.drawable.bookmark_added) : AppCompatResources.getDrawable(image.getContext(), R.drawable.bookmark_add);
        }
        // 0x1c joins drawable, item and full rebind, because the image call needs both URLs from
        // the item and the stored drawable.
        if ((dirtyFlags & 0x1cL) != 0) {



                if (item != null) {
                    // read item.imageUrl
                    itemAndroidxDatabindingObservableFieldToStringImageUrl = item.getImageUrl();
                    // read item.fallbackImageUrl
                    itemToStringFallbackImageUrl = item.getThumbnailUrl();
                }
        }
        // The title depends only on the item, hence mask 0x18 without the now, drawable or
        // bookmark bits.
        if ((dirtyFlags & 0x18L) != 0) {



                if (item != null) {
                    // read item.title
                    itemAbstractNewsModelToStringTitle = item.getTitle();
                }
        }

        if ((dirtyFlags & 0x1aL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.image, imageAndroidDrawableGetDrawable);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // With a null item both URLs stay null and only the drawable carries a value.
            ContextUtils.setNewsImage(this.newsImageView, itemAndroidxDatabindingObservableFieldToStringImageUrl, itemToStringFallbackImageUrl, drawable, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The title passes through setHtmlText instead of being set as plain text.
            BindingAdapters.setHtmlText(this.title, itemAbstractNewsModelToStringTitle);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The publish date and the current time from the time source feed the relative-time
            // text; either may be null when the item or the time source is unset.
            com.welmebex.android.ui.portfolio.StocksBindingAdaptersKt.setTimeAgoText(this.subtitle, itemModelPublishDate, true, nowGetValue, null, null);
        }
    }
}
