/*
 * Holds a row of five SortableHeaderButton views together with a sortOptions LiveData field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.welmebex.android.ui.customviews.sort.SortableHeaderButton;

public abstract class SortableHeaderBinding extends ViewDataBinding {
  /**
   * Raw-typed, so the element type of the options is not checked at compile time.
   */
  public LiveData sortOptions;

  @NonNull
  public final SortableHeaderButton headerOne;

  @NonNull
  public final SortableHeaderButton headerTwo;

  @NonNull
  public final SortableHeaderButton headerThree;

  @NonNull
  public final SortableHeaderButton headerFour;

  @NonNull
  public final SortableHeaderButton headerFive;

  public SortableHeaderBinding(Object _bindingComponent, View _root,
      SortableHeaderButton headerOne, SortableHeaderButton headerTwo,
      SortableHeaderButton headerThree, SortableHeaderButton headerFour,
      SortableHeaderButton headerFive) {
    // Reserves one observable slot for data the implementing subclass registers.
    super(_bindingComponent, _root, 1);
    this.headerOne = headerOne;
    this.headerTwo = headerTwo;
    this.headerThree = headerThree;
    this.headerFour = headerFour;
    this.headerFive = headerFive;
  }
}
