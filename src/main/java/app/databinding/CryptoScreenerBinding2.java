/*
 * Concrete data binding for the crypto screener screen. It maps the layout's views, including an
 * included header row whose views are looked up one by one, and keeps the tab layout and the
 * results title in step with the view model. Changes to the view model variable or to its two
 * LiveData values set bits in a dirty-flag mask and request a rebind. executeBindings then
 * snapshots the mask and re-runs only the adapters whose inputs changed. The tab layout also
 * receives the listener mCallback3 through bindTabSelected.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.welmebex.android.R;
import com.welmebex.android.ui.BindingAdapters;
import com.welmebex.android.ui.customviews.CoordinatedHorizontalScrollView;
import com.welmebex.android.ui.customviews.sort.SortableHeaderButton;
import com.welmebex.android.ui.screeners.crypto.CryptoScreenerViewModel;

public final class CryptoScreenerBinding2 extends CryptoScreenerBinding {
  /**
   * Maps untagged view IDs to slots 4 to 12 of the bindings array. Slots 0 to 3 are the views the
   * layout tags for binding.
   */
  public static final SparseIntArray sIdToIndexMap;

  /**
   * Created once per binding and handed to the tab layout on each full refresh.
   */
  public final TwoWayBindingListener mCallback3;

  /**
   * Bits: 0x1 means the selectedIndex LiveData changed, 0x2 means selectedIndexInput changed, 0x4
   * means the view model was replaced, and 0x8 means full refresh. After construction it is
   * updated only under a lock on this.
   */
  public long mDirtyFlags;

  static {
    sIdToIndexMap = new SparseIntArray();
    sIdToIndexMap.put(R.id.headerRow, 4);

    sIdToIndexMap.put(R.id.toolbarScreener, 5);

    sIdToIndexMap.put(R.id.tabDefault, 6);

    sIdToIndexMap.put(R.id.tabChange, 7);

    sIdToIndexMap.put(R.id.tabSupply, 8);

    sIdToIndexMap.put(R.id.tabOthers, 9);

    sIdToIndexMap.put(R.id.headerRowSeparatorTop, 10);

    sIdToIndexMap.put(R.id.headerRowSeparatorBottom, 11);

    sIdToIndexMap.put(R.id.tvEmptyList, 12);
  }

  public CryptoScreenerBinding2(View view, DataBindingComponent component) {
    // mapBindings walks the view tree once and returns 13 slots, filled from the binding tags and
    // from sIdToIndexMap.
    this(view, component, ViewDataBinding.mapBindings(component, view, 13, null, sIdToIndexMap));
  }

  private CryptoScreenerBinding2(View view, DataBindingComponent component, Object[] bindings) {
    // Slot 4 is the included header row, which is converted to its own binding before being passed
    // to the base constructor.
    super(component, view, bindHeaderRow(bindings[4]), (RecyclerView) bindings[3], (TabLayout) bindings[2],
        (MaterialToolbar) bindings[5], (TextView) bindings[1], (TextView) bindings[12]);
    this.mCallback3 = new TwoWayBindingListener(this, 2);
    // -1 marks every bit dirty until invalidateAll replaces it with 0x8.
    this.mDirtyFlags = -1L;
    // Views that are only type-checked here
    View headerRowSeparatorBottom = (View) bindings[11];
    View headerRowSeparatorTop = (View) bindings[10];
    TabItem tabChange = (TabItem) bindings[7];
    TabItem tabDefault = (TabItem) bindings[6];
    TabItem tabOthers = (TabItem) bindings[9];
    TabItem tabSupply = (TabItem) bindings[8];
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.recyclerView.setTag(null);
    this.tabLayout.setTag(null);
    this.title.setTag(null);
    setRootTag(view);
    // Schedules the first full binding pass.
    invalidateAll();
  }

  // Binds the included header row, failing if one of its required views is missing.
  private static ScreenerViewBindings bindHeaderRow(Object headerRow) {
    // A null slot means the header row was not found in this layout, and null is then passed on in
    // its place.
    if (headerRow == null) {
      return null;
    }
    View rootView = (View) headerRow;
    // id always holds the ID of the view being looked up, so when a lookup fails, the break leaves
    // it naming the missing view for the exception below.
    int id = R.id.containerDynamicColumns;
    missingView: {
      // Views are checked in a fixed order, and the first absent one ends the search.
      LinearLayout containerDynamicColumns = ViewBindings.findChildViewById(rootView, id);
      if (containerDynamicColumns == null) {
        break missingView;
      }
      id = R.id.coordinatedScrollView;
      CoordinatedHorizontalScrollView coordinatedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (coordinatedScrollView == null) {
        break missingView;
      }
      id = R.id.cryptoScreenerColumnChange1Y;
      SortableHeaderButton cryptoScreenerColumnChange1Y = ViewBindings.findChildViewById(rootView, id);
      if (cryptoScreenerColumnChange1Y == null) {
        break missingView;
      }
      id = R.id.cryptoScreenerColumnChange1m;
      SortableHeaderButton cryptoScreenerColumnChange1m = ViewBindings.findChildViewById(rootView, id);
      if (cryptoScreenerColumnChange1m == null) {
        break missingView;
      }
      id = R.id.cryptoScreenerColumnChange24h;
      MaterialButton cryptoScreenerColumnChange24h = ViewBindings.findChildViewById(rootView, id);
      if (cryptoScreenerColumnChange24h == null) {
        break missingView;
      }
      id = R.id.cryptoScreenerColumnChange3m;
      SortableHeaderButton cryptoScreenerColumnChange3m = ViewBindings.findChildViewById(rootView, id);
      if (cryptoScreenerColumnChange3m == null) {
        break missingView;
      }
      id = R.id.cryptoScreenerColumnChange6m;
      SortableHeaderButton cryptoScreenerColumnChange6m = ViewBindings.findChildViewById(rootView, id);
      if (cryptoScreenerColumnChange6m == null) {
        break missingView;
      }
      id = R.id.cryptoScreenerColumnChange7d;
      SortableHeaderButton cryptoScreenerColumnChange7d = ViewBindings.findChildViewById(rootView, id);
      if (cryptoScreenerColumnChange7d == null) {
        break missingView;
      }
      id = R.id.cryptoScreenerColumnChangeAllTime;
      SortableHeaderButton cryptoScreenerColumnChangeAllTime = ViewBindings.findChildViewById(rootView, id);
      if (cryptoScreenerColumnChangeAllTime == null) {
        break missingView;
      }
      id = R.id.cryptoScreenerColumnChangeYTD;
      SortableHeaderButton cryptoScreenerColumnChangeYTD = ViewBindings.findChildViewById(rootView, id);
      if (cryptoScreenerColumnChangeYTD == null) {
        break missingView;
      }
      id = R.id.cryptoScreenerColumnCirculationSupply;
      MaterialButton cryptoScreenerColumnCirculationSupply = ViewBindings.findChildViewById(rootView, id);
      if (cryptoScreenerColumnCirculationSupply == null) {
        break missingView;
      }
      id = R.id.cryptoScreenerColumnDominance;
      SortableHeaderButton cryptoScreenerColumnDominance = ViewBindings.findChildViewById(rootView, id);
      if (cryptoScreenerColumnDominance == null) {
        break missingView;
      }
      id = R.id.cryptoScreenerColumnMarketCap;
      SortableHeaderButton cryptoScreenerColumnMarketCap = ViewBindings.findChildViewById(rootView, id);
      if (cryptoScreenerColumnMarketCap == null) {
        break missingView;
      }
      id = R.id.cryptoScreenerColumnMaxSupply;
      MaterialButton cryptoScreenerColumnMaxSupply = ViewBindings.findChildViewById(rootView, id);
      if (cryptoScreenerColumnMaxSupply == null) {
        break missingView;
      }
      id = R.id.cryptoScreenerColumnPrice;
      SortableHeaderButton cryptoScreenerColumnPrice = ViewBindings.findChildViewById(rootView, id);
      if (cryptoScreenerColumnPrice == null) {
        break missingView;
      }
      id = R.id.cryptoScreenerColumnTotalSupply;
      MaterialButton cryptoScreenerColumnTotalSupply = ViewBindings.findChildViewById(rootView, id);
      if (cryptoScreenerColumnTotalSupply == null) {
        break missingView;
      }
      id = R.id.cryptoScreenerColumnVolume;
      MaterialButton cryptoScreenerColumnVolume = ViewBindings.findChildViewById(rootView, id);
      if (cryptoScreenerColumnVolume == null) {
        break missingView;
      }
      id = R.id.cryptoScreenerTickerCell;
      SortableHeaderButton cryptoScreenerTickerCell = ViewBindings.findChildViewById(rootView, id);
      if (cryptoScreenerTickerCell == null) {
        break missingView;
      }
      return new ScreenerViewBindings((LinearLayout) rootView, coordinatedScrollView,
          cryptoScreenerColumnChange1Y, cryptoScreenerColumnChange1m, cryptoScreenerColumnChange24h,
          cryptoScreenerColumnChange3m, cryptoScreenerColumnChange6m, cryptoScreenerColumnChange7d,
          cryptoScreenerColumnChangeAllTime, cryptoScreenerColumnChangeYTD,
          cryptoScreenerColumnCirculationSupply, cryptoScreenerColumnDominance,
          cryptoScreenerColumnMarketCap, cryptoScreenerColumnMaxSupply, cryptoScreenerColumnPrice,
          cryptoScreenerColumnTotalSupply, cryptoScreenerColumnVolume, cryptoScreenerTickerCell);
    }
    // Example: if coordinatedScrollView is absent, id is R.id.coordinatedScrollView and the
    // message ends with that view's full resource name.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs the flag. 0x8 is in every mask executeBindings tests, so it
        // alone covers any pending bits it replaces.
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

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 84 is the ID that setViewModel also passes to notifyPropertyChanged. Other IDs are reported
    // as not handled by returning false.
    if (84 == variableId) {
      setViewModel((CryptoScreenerViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(CryptoScreenerViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 re-reads both LiveData values, because the new view model may hold different
      // LiveData objects.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(84);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Local field 0 is the slot executeBindings registers selectedIndex in, and 1 is the slot
      // for selectedIndexInput.
      case 0 :
        return onChangeViewModelSelectedIndex((MutableLiveData<Integer>) object, fieldId);
      case 1 :
        return onChangeViewModelSelectedIndexInput((LiveData<Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelSelectedIndex(MutableLiveData<Integer> ViewModelSelectedIndex, int fieldId) {
    // Only field ID 0, which LiveData changes report, sets the bit. Returning true makes the base
    // class request a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSelectedIndexInput(LiveData<Integer> ViewModelSelectedIndexInput, int fieldId) {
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
    // Snapshot and clear under the lock so that changes arriving during this pass set bits for the
    // next one instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelSelectedIndexGetValue = 0;
    LiveData<Integer> viewModelSelectedIndex = null;
    String stringValueOfViewModelSelectedIndexInputGetValue = null;
    LiveData<Integer> viewModelSelectedIndexInput = null;
    CryptoScreenerViewModel viewModel = mViewModel;
    // Starts at 0, so if the view model or its selectedIndexInput is null, the title is built for
    // a count of 0.
    Integer viewModelSelectedIndexInputGetValue = 0;

    // 0xf covers every bit, so nothing is read when no bit is set.
    if ((dirtyFlags & 0xfL) != 0) {
        // 0xd covers a selectedIndex change, a replaced view model, or a full refresh.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    viewModelSelectedIndex = viewModel.getSelectedIndex();
                }
                // Re-registering slot 0 moves the observer to the current LiveData, or drops it
                // when the view model or LiveData is null.
                updateLiveDataRegistration(0, viewModelSelectedIndex);

                // safeUnbox turns a null value into 0, so index 0 is passed on when there is no
                // value.
                viewModelSelectedIndexGetValue = ViewDataBinding.safeUnbox(
                        viewModelSelectedIndex != null ? viewModelSelectedIndex.getValue() : null);
        }
        // 0xe covers a selectedIndexInput change, a replaced view model, or a full refresh.
        if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    viewModelSelectedIndexInput = viewModel.getSelectedIndexInput();
                }
                updateLiveDataRegistration(1, viewModelSelectedIndexInput);

                if (viewModelSelectedIndexInput != null) {
                    viewModelSelectedIndexInputGetValue = ViewDataBinding.safeUnbox(viewModelSelectedIndexInput.getValue());
                }

                title.getResources().getQuantityString(R.plurals.displaying_results_crypto,
                        viewModelSelectedIndexInputGetValue.intValue(), viewModelSelectedIndexInputGetValue);
                // getQuantityString picks the plural form by the count and also uses the count as
                // the format argument. In English, 1 selects the one form and 5 the other form.
                stringValueOfViewModelSelectedIndexInputGetValue = title.getResources().getQuantityString(
                        R.plurals.displaying_results_crypto, viewModelSelectedIndexInputGetValue.intValue(),
                        viewModelSelectedIndexInputGetValue);
        }
    }
    // Only a full refresh rebinds the list divider color and the tab listener, so setting a new
    // view model does not repeat them.
    if ((dirtyFlags & 0x8L) != 0) {
        BindingAdapters.setListDivider(this.recyclerView, false, ViewDataBinding.getColorFromResource(recyclerView, R.color.primary));
        BindingAdapters.bindTabSelected(tabLayout, null, mCallback3);
    }
    // Example: a selectedIndex change gives flags 0x1. Since 0x1 & 0xd is nonzero, the tab is
    // reselected; since 0x1 & 0xe is 0, the title is left alone.
    if ((dirtyFlags & 0xdL) != 0) {
        com.welmebex.android.ui.BindingAdaptersUtilsKt.setSelectedTab(this.tabLayout, viewModelSelectedIndexGetValue);
    }
    // The string was computed under this same mask, so it is always the current value when this
    // runs.
    if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.title, stringValueOfViewModelSelectedIndexInputGetValue);
    }
  }
}
