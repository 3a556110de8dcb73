/*
 * Binds a card with a title, a subtitle and up to three news rows, each row an included
 * news_item_new binding. Setters store a value, set its own dirty bit and request a rebind;
 * executeBindings then applies only the groups whose bits are set: items and row visibility, then
 * the shared view model and icon for all rows, then the header texts. The row bindings are
 * invalidated, checked for pending work, flushed and given the lifecycle owner together with this
 * binding, so the card and its rows stay in step.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.welmebex.android.R;
import com.welmebex.android.models.BaseNewsListModel;
import com.welmebex.android.ui.BindingAdapters;
import com.welmebex.android.ui.FragmentPosition;

import java.util.List;

public final class NewsListBinding extends CardItemBinding {
  /**
   * Seven binding slots; slot 3, the container, includes three news_item_new layouts whose
   * bindings fill slots 4, 5 and 6.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(3, 
        new String[] {"news_item_new", "news_item_new", "news_item_new"},
        new int[] {4, 5, 6},
        new int[] {R.layout.news_item_new, R.layout.news_item_new, R.layout.news_item_new});
  }

  /**
   * Bits: 0x1 first row, 0x2 third row, 0x4 second row, 0x8 title, 0x10 subtitle, 0x40 icon, 0x80
   * view model, 0x100 items, 0x200 full rebind. It stays -1 until invalidateAll sets 0x200.
   */
  public long mDirtyFlags = -1L;

  public NewsListBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, null));
  }

  private NewsListBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (CardView) bindings[0], (LinearLayout) bindings[3],
        (NewsListItemBinding3) bindings[4], (NewsListItemBinding3) bindings[6], (NewsListItemBinding3) bindings[5],
        (TextView) bindings[1], (TextView) bindings[2]);
    this.cardView.setTag(null);
    this.container.setTag(null);
    // Links each row binding to this one as its containing binding.
    setContainedBinding(this.firstRow);
    setContainedBinding(this.secondRow);
    setContainedBinding(this.thirdRow);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x200 is part of every mask that executeBindings tests, so a full invalidation rebinds
        // every group; the rows keep their own flags, so they are invalidated as well.
        mDirtyFlags = 0x200L;
    }
    firstRow.invalidateAll();
    thirdRow.invalidateAll();
    secondRow.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in any row counts, because executeBindings flushes the rows as part of this
    // binding.
    if (firstRow.hasPendingBindings()) {
        return true;
    }
    if (thirdRow.hasPendingBindings()) {
        return true;
    }
    if (secondRow.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (76 == variableId) {
      setTitle((String) variable);
    }
    else if (64 == variableId) {
      setSubtitle((String) variable);
    }
    else if (47 == variableId) {
      // accepted for type checking only, this layout does not bind it
      FragmentPosition position = (FragmentPosition) variable;
    }
    else if (52 == variableId) {
      setIcon((Drawable) variable);
    }
    else if (49 == variableId) {
      // Both 47 and 49 take a FragmentPosition, but only 49 stores it.
      setViewModel((FragmentPosition) variable);
    }
    else if (18 == variableId) {
      // Unchecked cast: a list of another element type is accepted here and fails only when
      // executeBindings casts an element to NewsListItemModel.
      setItems((List<BaseNewsListModel.NewsListItemModel>) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitle(String title) {
    this.mTitle = title;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(76);
    super.requestRebind();
  }
  @Override
  public void setSubtitle(String subtitle) {
    this.mSubtitle = subtitle;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(64);
    super.requestRebind();
  }
  @Override
  public void setIcon(Drawable icon) {
    this.mIcon = icon;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(52);
    super.requestRebind();
  }
  @Override
  public void setViewModel(FragmentPosition viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(49);
    super.requestRebind();
  }
  @Override
  public void setItems(List<BaseNewsListModel.NewsListItemModel> items) {
    this.mItems = items;
    synchronized(this) {
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids 0, 1 and 2 belong to the first, third and second row, and each one sets its own
    // bit.
    switch (localFieldId) {
      case 0 :
        return onChangeFirstRow((NewsListItemBinding3) object, fieldId);
      case 1 :
        return onChangeThirdRow((NewsListItemBinding3) object, fieldId);
      case 2 :
        return onChangeSecondRow((NewsListItemBinding3) object, fieldId);
    }
    return false;
  }
  // field id 0 stands for a change of the whole observable
  private boolean onChangeFirstRow(NewsListItemBinding3 row, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeThirdRow(NewsListItemBinding3 row, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSecondRow(NewsListItemBinding3 row, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String title = mTitle;
    String subtitle = mSubtitle;
    Drawable icon = mIcon;
    FragmentPosition viewModel = mViewModel;
    List<BaseNewsListModel.NewsListItemModel> items = mItems;
    BaseNewsListModel.NewsListItemModel firstItem = null;
    BaseNewsListModel.NewsListItemModel secondItem = null;
    BaseNewsListModel.NewsListItemModel thirdItem = null;
    boolean firstItemMissing = false;
    boolean secondItemMissing = false;
    boolean thirdItemMissing = false;

    // Items are re-read only when the list changed (0x100) or on a full rebind (0x200).
    // getFromList returns null for a null list or an index past its end, so a short list leaves
    // the later items null.
    if ((dirtyFlags & 0x300L) != 0) {
        if (items != null) {
            secondItem = (BaseNewsListModel.NewsListItemModel) ViewDataBinding.getFromList(items, 1);
            thirdItem = (BaseNewsListModel.NewsListItemModel) ViewDataBinding.getFromList(items, 2);
            firstItem = (BaseNewsListModel.NewsListItemModel) ViewDataBinding.getFromList(items, 0);
        }
        // Example: a list of two items fills firstItem and secondItem and leaves thirdItem null,
        // so only thirdItemMissing is true and the card stays visible; an empty or null list makes
        // all three true.
        firstItemMissing = firstItem == null;
        secondItemMissing = secondItem == null;
        thirdItemMissing = thirdItem == null;
    }
    if ((dirtyFlags & 0x300L) != 0) {
        // the whole card is hidden when there is no first item
        BindingAdapters.setGoneIf(this.cardView, firstItemMissing);
        this.firstRow.setNewsItem(firstItem);
        BindingAdapters.setGoneIf(this.firstRow.getRoot(), firstItemMissing);
        this.secondRow.setNewsItem(thirdItem);
        BindingAdapters.setGoneIf(this.secondRow.getRoot(), thirdItemMissing);
        this.thirdRow.setNewsItem(secondItem);
        BindingAdapters.setGoneIf(this.thirdRow.getRoot(), secondItemMissing);
    }
    // 0x280 covers a new view model or a full rebind; the same value goes to all three rows.
    if ((dirtyFlags & 0x280L) != 0) {
        this.firstRow.setViewModel(viewModel);
        this.secondRow.setViewModel(viewModel);
        this.thirdRow.setViewModel(viewModel);
    }
    // 0x240 does the same for the shared icon.
    if ((dirtyFlags & 0x240L) != 0) {
        this.firstRow.setIcon(icon);
        this.secondRow.setIcon(icon);
        this.thirdRow.setIcon(icon);
    }
    if ((dirtyFlags & 0x208L) != 0) {
        // Title and subtitle have separate bits, so setting one does not rewrite the other.
        TextViewBindingAdapter.setText(this.titleView, title);
    }
    if ((dirtyFlags & 0x210L) != 0) {
        TextViewBindingAdapter.setText(this.subtitleView, subtitle);
    }
    // Flushes the rows' pending bindings now, so values set on them above show up in this same
    // pass.
    ViewDataBinding.executeBindingsOn(firstRow);
    ViewDataBinding.executeBindingsOn(thirdRow);
    ViewDataBinding.executeBindingsOn(secondRow);
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner owner) {
    // Each row gets the owner too, so any LiveData it observes follows the same lifecycle as the
    // card.
    super.setLifecycleOwner(owner);
    firstRow.setLifecycleOwner(owner);
    thirdRow.setLifecycleOwner(owner);
    secondRow.setLifecycleOwner(owner);
  }
}
