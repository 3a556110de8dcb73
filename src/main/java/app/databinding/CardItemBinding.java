/*
 * Abstract data binding base for a card layout. It holds the card, its container, three included
 * row bindings and the title and subtitle views, and it declares abstract setters through which a
 * concrete subclass pushes the card's variables into them.
 */
package app.databinding;

import com.welmebex.android.models.BaseNewsListModel;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.ui.FragmentPosition;

import java.util.List;

public abstract class CardItemBinding extends ViewDataBinding {
    public final CardView cardView;
    public final LinearLayout container;
    public final NewsListItemBinding3 firstRow;
    public final NewsListItemBinding3 secondRow;
    public final NewsListItemBinding3 thirdRow;
    public final TextView titleView;
    public final TextView subtitleView;
    /**
     * These public fields start as null, and the getters below return them as they stand, so each
     * reads null until something assigns it.
     */
    public Drawable mIcon;
    public List mItems;
    public String mTitle;
    public String mSubtitle;
    public FragmentPosition mViewModel;

    public CardItemBinding(Object obj, View view, CardView cardView, LinearLayout linearLayout, NewsListItemBinding3 newsListItemBinding3, NewsListItemBinding3 newsListItemBinding32, NewsListItemBinding3 newsListItemBinding33, TextView textView, TextView textView2) {
        // The 3 reserves three slots for observed fields that a subclass can register for change
        // callbacks.
        super(obj, view, 3);
        this.cardView = cardView;
        this.container = linearLayout;
        this.firstRow = newsListItemBinding3;
        this.secondRow = newsListItemBinding32;
        this.thirdRow = newsListItemBinding33;
        this.titleView = textView;
        this.subtitleView = textView2;
    }

    /**
     * The card's news rows; the first three fill its rows.
     */
    public abstract void setItems(List<BaseNewsListModel.NewsListItemModel> items);

    public abstract void setViewModel(FragmentPosition fragmentPosition);

    public abstract void setIcon(Drawable icon);

    public abstract void setTitle(String title);

    public abstract void setSubtitle(String subtitle);

    /**
     * Returns a raw List, so callers that expect news rows must cast the elements themselves.
     */
    public List getItems() {
        return mItems;
    }

    public FragmentPosition getViewModel() {
        return mViewModel;
    }

    public Drawable getIcon() {
        return mIcon;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getSubtitle() {
        return mSubtitle;
    }
}
