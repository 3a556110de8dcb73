/*
 * Abstract data-binding base for a five-checkbox stock-rating filter with a title. It exposes the
 * views and two bindable variables, a rating LiveData and the rating filter, whose setters a
 * generated subclass implements. The subclass is expected to tick boxes from those variables and
 * write user changes back.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.welmebex.android.models.GlobalFilter;

public abstract class StockRatingFilterBinding extends ViewDataBinding {
  public static final int NO_ID;

  @NonNull
  public final CheckBox fifthCheckBox;

  @NonNull
  public final CheckBox firstCheckBox;

  @NonNull
  public final CheckBox fourthCheckBox;

  @NonNull
  public final CheckBox secondCheckBox;

  @NonNull
  public final CheckBox thirdCheckBox;

  @NonNull
  public final TextView titleView;

  @Bindable
  public LiveData ratingLiveData;

  @Bindable
  public GlobalFilter.StockRatingFilter ratingFilter;

  static {
    NO_ID = 0;
  }

  public StockRatingFilterBinding(Object _bindingComponent, View _root,
      CheckBox firstCheckBox, CheckBox secondCheckBox, CheckBox thirdCheckBox,
      CheckBox fourthCheckBox, CheckBox fifthCheckBox, TextView titleView) {
    // The 2 passed here reserves two observable local-field slots for the subclass's
    // registrations.
    super(_bindingComponent, _root, 2);
    this.firstCheckBox = firstCheckBox;
    this.secondCheckBox = secondCheckBox;
    this.thirdCheckBox = thirdCheckBox;
    this.fourthCheckBox = fourthCheckBox;
    this.fifthCheckBox = fifthCheckBox;
    this.titleView = titleView;
  }

  /**
   * The implementer is expected to store the LiveData and request a rebind, and to accept null.
   */
  public abstract void setRatingLiveData(@Nullable LiveData ratingLiveData);

  public abstract void setRatingFilter(@Nullable GlobalFilter.StockRatingFilter ratingFilter);
}
