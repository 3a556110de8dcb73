/*
 * Declares the row's seven views as final fields and its five variables as public fields. A
 * generated subclass fills those fields in the abstract setters and turns them into view updates.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.welmebex.android.models.BaseNewsListModel;
import com.welmebex.android.ui.FragmentPosition;

/**
 * Base binding for a news list row (news_item_new): the bookmark, logo, title, three ticker chips
 * and the update time, plus five variables, whose setters a subclass implements.
 */
public abstract class NewsListItemBinding3 extends ViewDataBinding {
  public static final int NO_ID = 0x00;
  public final ImageView bookmarkView;
  public final ShapeableImageView logoView;
  public final TextView titleView;
  public final TextView tickerFirst;
  public final TextView tickerThird;
  public final TextView tickerSecond;
  public final TextView updatedAtView;

  public BaseNewsListModel.NewsListItemModel newsItem;

  /**
   * Raw ObservableField: its element type is not fixed here, and the subclass decides how its
   * value reaches the views.
   */
  public ObservableField observableLabel;

  /**
   * Boxed Boolean, so null stays distinct from false at this level.
   */
  public Boolean isBookmarked;

  public FragmentPosition viewModel;

  public Drawable icon;

  public NewsListItemBinding3(Object _bindingComponent, View _root,
      ImageView bookmarkView, ShapeableImageView logoView, TextView titleView, TextView tickerFirst,
      TextView tickerThird, TextView tickerSecond, TextView updatedAtView) {
    // The 2 tells the base class how many observable local fields, such as an ObservableField, the
    // subclass may register for change callbacks.
    super(_bindingComponent, _root, 2);
    this.bookmarkView = bookmarkView;
    this.logoView = logoView;
    this.titleView = titleView;
    this.tickerFirst = tickerFirst;
    this.tickerThird = tickerThird;
    this.tickerSecond = tickerSecond;
    this.updatedAtView = updatedAtView;
  }

  public abstract void setNewsItem(BaseNewsListModel.NewsListItemModel newsItem);

  public abstract void setObservableLabel(ObservableField observableLabel);

  public abstract void setIsBookmarked(Boolean isBookmarked);

  public abstract void setViewModel(FragmentPosition viewModel);

  public abstract void setIcon(Drawable icon);
}
