/*
 * Fills one news list row: the title, up to three ticker chips, the news image, a bookmark icon,
 * an updated-at line with an optional badge, and chip clicks that navigate to a ticker. Each
 * setter stores its variable, ORs one dirty bit and requests a rebind. The observable label and
 * the item's saved-state LiveData are also registered, so their own changes set bits 1 and 2.
 * executeBindings takes a copy of the bits, derives values only for the groups whose mask matches,
 * and writes each group of views under that same mask. Bit 64 from invalidateAll is in every view
 * mask.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.imageview.ShapeableImageView;
import com.welmebex.android.R;
import com.welmebex.android.models.BaseNewsListModel.NewsListItemModel;
import com.welmebex.android.ui.BindingAdapters;
import com.welmebex.android.ui.FragmentPosition;

import app.ui.clicks2.ClickHandler;
import app.ui.clicks2.PositionClickListener;
import com.welmebex.android.ui.portfolio.StocksBindingAdaptersKt;
import navigation.TickerNavigator;
import app.binding.ContextUtils;

import java.time.LocalDateTime;
import java.util.List;

public final class NewsItemBinding extends NewsListItemBinding3 implements ClickHandler {

    /**
     * Only the ticker-chip flow helper has no binding tag, so it is the one view found by id, into
     * slot 8.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Chip listeners: mCallback5 has source id 1 for the first chip, mCallback3 id 2 for the
     * second, and mCallback4 id 3 for the third. executeBindings attaches each one to its chip.
     */
    public final PositionClickListener mCallback3;
    public final PositionClickListener mCallback4;
    public final PositionClickListener mCallback5;
    /**
     * Bits: 1 label, 2 saved state, 4 news item, 8 view model, 16 icon, 32 isBookmarked variable,
     * 64 full rebind. Bits 128 to 4096 are set only on executeBindings' local copy.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.flowTickerChips, 8);
    }

    public NewsItemBinding(View view, DataBindingComponent dataBindingComponent) {
        // 9 slots: 0 to 7 come from binding tags and 8 comes from the id map.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 9, null, sViewsWithIds));
    }

    private NewsItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (ImageView) bindings[4], (ShapeableImageView) bindings[1],
                (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[6],
                (TextView) bindings[3]);
        Flow flowTickerChips = (Flow) bindings[8];
        // invalidateAll below replaces this with 64.
        this.mDirtyFlags = -1;
        this.bookmarkView.setTag(null);
        this.logoView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.tickerFirst.setTag(null);
        this.tickerThird.setTag(null);
        this.tickerSecond.setTag(null);
        this.updatedAtView.setTag(null);
        setRootTag(view);
        this.mCallback3 = new PositionClickListener(this, 2);
        this.mCallback4 = new PositionClickListener(this, 3);
        this.mCallback5 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the observable label, and field 1 is the saved-state LiveData that
        // executeBindings registers.
        switch(localFieldId) {
            case 0:
                return onChangeObservableLabel((ObservableField) object, fieldId);
            case 1:
                return onChangeNewsItemBookmarked((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeObservableLabel(ObservableField<LocalDateTime> object, int fieldId) {
        // A label change sets bit 1, which mask 0x45 picks up to redraw the time text.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= (long)1;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeNewsItemBookmarked(MutableLiveData object, int fieldId) {
        // A saved-state change sets bit 2, so mask 0x46 reloads the bookmark icon.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= (long)2;
                return true;
            }
        }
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
        if (44 == variableId) {
            setObservableLabel((ObservableField) variable);
            return true;
        } else if (18 == variableId) {
            setNewsItem((NewsListItemModel) variable);
            return true;
        } else if (49 == variableId) {
            setViewModel((FragmentPosition) variable);
            return true;
        } else if (52 == variableId) {
            setIcon((Drawable) variable);
            return true;
        } else if (53 != variableId) {
            return false;
        } else {
            setIsBookmarked((Boolean) variable);
            return true;
        }
    }

    @Override
    public final void setObservableLabel(ObservableField observableLabel) {
        // Registering as field 0 moves the change listener from any earlier label to this one, so
        // only the current label can mark the binding dirty.
        updateRegistration(0, observableLabel);
        this.observableLabel = observableLabel;
        synchronized (this) {
            this.mDirtyFlags |= (long)1;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(FragmentPosition viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 8 is in no view mask. The view model is read only when a chip is clicked.
            this.mDirtyFlags |= (long)8;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public final void setNewsItem(NewsListItemModel newsItem) {
        this.newsItem = newsItem;
        synchronized (this) {
            // Bit 4 is in every item-derived mask, so a new item refreshes the title, chips,
            // image, bookmark icon, badge and time.
            this.mDirtyFlags |= (long)4;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public final void setIcon(Drawable icon) {
        this.icon = icon;
        synchronized (this) {
            // Bit 16 matches only mask 0x54, so a new icon re-runs only the setNewsImage call.
            this.mDirtyFlags |= (long)16;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    /** Whether the row belongs to a debug build's list (set once per holder). */
    public Boolean mIsDebug;

    public final void setIsDebug(Boolean isDebug) {
        this.mIsDebug = isDebug;
    }

    @Override
    public final void setIsBookmarked(Boolean bookmarked) {
        this.isBookmarked = bookmarked;
        synchronized (this) {
            // Bit 32 matches only mask 0x64, so only the updated-at badge is evaluated again.
            this.mDirtyFlags |= (long)32;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so a change that arrives during the
            // pass schedules another rebind.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ObservableField observableField = this.observableLabel;
        NewsListItemModel newsListItemModel = this.newsItem;
        Drawable drawable3 = this.icon;
        Boolean bool = this.isBookmarked;
        // Mask 0x45: a label change, an item change or a full rebind all need the time text
        // redrawn.
        long dateFlags = dirtyFlags & 0x45L;
        // The label value is read only when the time text will be redrawn. A null label gives
        // null.
        LocalDateTime updatedTime = dateFlags != 0 && observableField != null ? (LocalDateTime) observableField.get() : null;
        String title;
        boolean hideBookmarkView;
        String thirdTicker;
        String secondTicker;
        String logoUrl;
        Drawable bookmarkDrawable;
        boolean showBadge;
        boolean firstTickerMissing;
        String siteName;
        boolean thirdTickerMissing;
        String imageUrl;
        boolean secondTickerMissing;
        LocalDateTime localDateTime;
        String firstTicker;
        // 0x77 covers every bit except 8, the view model's bit, which no derived value needs.
        if ((0x77L & dirtyFlags) != 0) {
            // The title, bookmarkability and chips depend only on the item (bit 4) or a full
            // rebind (bit 64).
            if ((dirtyFlags & 0x44L) != 0) {
                boolean bookmarkable;
                List list;
                if (newsListItemModel != null) {
                    bookmarkable = newsListItemModel.isBookmarkable();
                    title = newsListItemModel.getTitle();
                    list = newsListItemModel.getStocks();
                } else {
                    bookmarkable = false;
                    title = null;
                    list = null;
                }
                // An item that is not bookmarkable, or no item at all, hides the bookmark view.
                hideBookmarkView = !bookmarkable;
                if (list != null) {
                    // getFromList returns null for an index past the end. For example, an item
                    // with stocks [A, B] leaves thirdTicker null, and that chip is hidden below.
                    firstTicker = (String) ViewDataBinding.getFromList(list, 0);
                    thirdTicker = (String) ViewDataBinding.getFromList(list, 2);
                    secondTicker = (String) ViewDataBinding.getFromList(list, 1);
                } else {
                    secondTicker = null;
                    thirdTicker = null;
                    firstTicker = null;
                }
                firstTickerMissing = firstTicker == null;
                thirdTickerMissing = thirdTicker == null;
                secondTickerMissing = secondTicker == null;
            } else {
                // The false and null defaults set here are never applied, because the views that
                // use them are written only under this same 0x44 mask.
                hideBookmarkView = false;
                title = null;
                secondTicker = null;
                thirdTicker = null;
                firstTicker = null;
                firstTickerMissing = false;
                thirdTickerMissing = false;
                secondTickerMissing = false;
            }
            // With no item all three image values stay null, and they are passed to the image
            // helper as null.
            if ((dirtyFlags & 0x54L) != 0 && newsListItemModel != null) {
                logoUrl = newsListItemModel.getThumbnailUrl();
                siteName = newsListItemModel.getAuthor();
                imageUrl = newsListItemModel.getImageUrl();
            } else {
                siteName = null;
                imageUrl = null;
                logoUrl = null;
            }
            // Read under the same 0x45 mask as the label value, so both time inputs are current
            // together.
            localDateTime = dateFlags != 0 && newsListItemModel != null ? newsListItemModel.getDate() : null;
            long bookmarkFlags = dirtyFlags & 0x46L;
            if (bookmarkFlags != 0) {
                // Registering field 1 again on each item change moves the observer to the new
                // item's saved-state LiveData. A null item removes the registration.
                LiveData bookmarked = newsListItemModel != null ? newsListItemModel.isSaved() : null;
                updateLiveDataRegistration(1, bookmarked);
                // A missing LiveData or a null value unboxes to false and selects the bookmark_add
                // icon. True selects bookmark_added.
                boolean bookmarkedValue = ViewDataBinding.safeUnbox(bookmarked != null ? (Boolean) bookmarked.getValue() : null);
                dirtyFlags |= bookmarkedValue ? 1024L : 512L;
                bookmarkDrawable = AppCompatResources.getDrawable(this.bookmarkView.getContext(),
                        bookmarkedValue ? R.drawable.bookmark_added : R.drawable.bookmark_add);
            } else {
                bookmarkDrawable = null;
            }
            long badgeFlags = dirtyFlags & 0x64L;
            if (badgeFlags != 0) {
                // A null item counts as not paid-only.
                showBadge = newsListItemModel != null ? newsListItemModel.getPaidOnly() : false;
                // Bit 0x1000 marks that the badge flag of the bound Boolean has to be read
                dirtyFlags |= showBadge ? 0x1000L : 0x800L;
            } else {
                showBadge = false;
            }
        } else {
            hideBookmarkView = false;
            thirdTickerMissing = false;
            secondTickerMissing = false;
            showBadge = false;
            title = null;
            secondTicker = null;
            firstTicker = null;
            logoUrl = null;
            bookmarkDrawable = null;
            firstTickerMissing = false;
            thirdTicker = null;
            localDateTime = null;
            siteName = null;
            imageUrl = null;
        }
        // Bit 0x1000 is set only when showBadge was true in this pass, so the bound Boolean is
        // read only then. A null Boolean unboxes to false.
        boolean badgeEnabled = (dirtyFlags & 0x1000L) != 0 ? ViewDataBinding.safeUnbox(bool) : false;
        long badgeFlags = dirtyFlags & 0x64L;
        Drawable badgeDrawable;
        if (badgeFlags != 0) {
            // The badge needs both conditions. For example, paid-only true with isBookmarked true
            // gives the badge drawable, and paid-only true with isBookmarked null gives none.
            if (!showBadge) {
                badgeEnabled = false;
            }
            dirtyFlags |= badgeEnabled ? 256L : 128L;
            badgeDrawable = badgeEnabled
                    ? AppCompatResources.getDrawable(this.updatedAtView.getContext(), R.drawable.android_badges_tr)
                    : null;
        } else {
            badgeDrawable = null;
        }
        // Each group of views is written under the mask its values were derived with, so the
        // defaults from the other branches never reach a view.
        if ((dirtyFlags & 0x44L) != 0) {
            BindingAdapters.setGoneIf(this.bookmarkView, hideBookmarkView);
            BindingAdapters.setHtmlText(this.titleView, title);
            TextViewBindingAdapter.setText(this.tickerFirst, firstTicker);
            BindingAdapters.setGoneIf(this.tickerFirst, firstTickerMissing);
            TextViewBindingAdapter.setText(this.tickerThird, thirdTicker);
            BindingAdapters.setGoneIf(this.tickerThird, thirdTickerMissing);
            TextViewBindingAdapter.setText(this.tickerSecond, secondTicker);
            BindingAdapters.setGoneIf(this.tickerSecond, secondTickerMissing);
        }
        if ((0x46L & dirtyFlags) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.bookmarkView, bookmarkDrawable);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            ContextUtils.setNewsImage(this.logoView, imageUrl, logoUrl, drawable3, siteName);
        }
        // The chip listeners depend on no variable, so they are attached only on a full rebind.
        if ((0x40L & dirtyFlags) != 0) {
            this.tickerFirst.setOnClickListener(this.mCallback5);
            this.tickerThird.setOnClickListener(this.mCallback4);
            this.tickerSecond.setOnClickListener(this.mCallback3);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // A null drawable clears any badge left on the view from an earlier item.
            TextViewBindingAdapter.setDrawableStart(this.updatedAtView, badgeDrawable);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            StocksBindingAdaptersKt.setTimeAgoText(this.updatedAtView, localDateTime, Boolean.TRUE, updatedTime, null, null);
        }
    }

    // Source ids 1, 2 and 3 open the first, second and third ticker of the news item
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        if (sourceId == 1) {
            FragmentPosition fragmentPosition = this.viewModel;
            NewsListItemModel newsListItemModel = this.newsItem;
            // A new navigator is built on every click from the view model's position, enabled flag
            // and fragment. With no view model, no item or no stocks list, the click does nothing.
            if (fragmentPosition != null) {
                TickerNavigator navigator = new TickerNavigator(fragmentPosition.position, fragmentPosition.enabled, fragmentPosition.fragment);
                if (newsListItemModel != null) {
                    List tickers = newsListItemModel.getStocks();
                    if (tickers != null) {
                        navigator.invoke((String) ViewDataBinding.getFromList(tickers, 0));
                    }
                }
            }
        } else if (sourceId == 2) {
            FragmentPosition fragmentPosition = this.viewModel;
            NewsListItemModel newsListItemModel = this.newsItem;
            if (fragmentPosition != null) {
                TickerNavigator navigator = new TickerNavigator(fragmentPosition.position, fragmentPosition.enabled, fragmentPosition.fragment);
                if (newsListItemModel != null) {
                    List tickers = newsListItemModel.getStocks();
                    if (tickers != null) {
                        navigator.invoke((String) ViewDataBinding.getFromList(tickers, 1));
                    }
                }
            }
        } else if (sourceId == 3) {
            FragmentPosition fragmentPosition = this.viewModel;
            NewsListItemModel newsListItemModel = this.newsItem;
            if (fragmentPosition != null) {
                TickerNavigator navigator = new TickerNavigator(fragmentPosition.position, fragmentPosition.enabled, fragmentPosition.fragment);
                if (newsListItemModel != null) {
                    List tickers = newsListItemModel.getStocks();
                    if (tickers != null) {
                        navigator.invoke((String) ViewDataBinding.getFromList(tickers, 2));
                    }
                }
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the pending bits with 64 alone. Every view mask includes 64, so the next
            // pass rebuilds the whole row.
            this.mDirtyFlags = 64;
        }
        requestRebind();
    }

}
