/*
 * Abstract data binding that holds a holdings RecyclerView, a title and the DorneRoViewModel, and
 * leaves setViewModel to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welmebex.android.R;

import com.welmebex.android.ui.stockdetails.dornero.DorneRoViewModel;

public abstract class DorneRoBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAGS;

  public DorneRoViewModel mViewModel;

  @NonNull
  public final RecyclerView holdingsList;

  @NonNull
  public final TextView titleText;

  static {
    DEFAULT_FLAGS = 0;
  }

  public DorneRoBinding(Object _bindingComponent, View _root,
      RecyclerView holdingsList, TextView titleText) {
    // Reserves one local field slot, which a subclass can use to observe a value.
    super(_bindingComponent, _root, 1);
    this.holdingsList = holdingsList;
    this.titleText = titleText;
  }

  public abstract void setViewModel(
      @Nullable DorneRoViewModel viewModel);

  public static DorneRoBinding bind(View view) {
    // Binds an already inflated view against holding_details_fragment. The cast assumes the view
    // came from that layout.
    return (DorneRoBinding) ViewDataBinding.bind(null, view, R.layout.holding_details_fragment);
  }
}
