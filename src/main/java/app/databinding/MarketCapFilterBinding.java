/*
 * Keeps five market-cap checkboxes in step with a GlobalFilter's selected list. Setting the
 * filter, or a change in its selected LiveData, ORs a bit into dirtyFlags and requests a rebind.
 * executeBindings then reads the list and hands it to setSelectedEnum for each checkbox, together
 * with that box's MarketCapFilterGlobalEnum constant. The five listener fields are created with
 * the binding and attached only on a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.R;
import com.welmebex.android.models.GlobalFilter;
import com.welmebex.android.models.MarketCapFilterGlobalEnum;
import com.welmebex.android.ui.BindingAdapters;

import java.util.List;

public final class MarketCapFilterBinding extends MarketCapFilterBinding2 {
  public MarketCapFilterBinding(View view, DataBindingComponent bindingComponent) {
    // mapBindings fills 7 slots: 0 is the root layout, 1 to 5 are the checkboxes assigned below,
    // and 6 is the title found through VIEW_INDEXES.
    this(bindingComponent, view,
        ViewDataBinding.mapBindings(bindingComponent, view, 7, null, VIEW_INDEXES));
  }

  private MarketCapFilterBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view);
    ((LinearLayout) bindings[0]).setTag(null);
    this.megaCheckBox = (CheckBox) bindings[1];
    this.megaCheckBox.setTag(null);
    this.largeCheckBox = (CheckBox) bindings[2];
    this.largeCheckBox.setTag(null);
    this.mediumCheckBox = (CheckBox) bindings[3];
    this.mediumCheckBox.setTag(null);
    this.smallCheckBox = (CheckBox) bindings[4];
    this.smallCheckBox.setTag(null);
    this.microCheckBox = (CheckBox) bindings[5];
    this.microCheckBox.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  /**
   * Bits: 0b1 for a selected-LiveData change, 0b10 for the filter being set, and 0b100 for full
   * invalidation. The -1 keeps every bit pending until the constructor's invalidateAll replaces it
   * with 0b100.
   */
  public long dirtyFlags = -1;

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 26 is the binding variable id of the filter
    if (26 == variableId) {
      setMarketCapFilter((GlobalFilter.MarketCapFilter) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setMarketCapFilter(GlobalFilter.MarketCapFilter value) {
    this.marketCapFilter = value;
    synchronized (this) {
      // Only the filter bit is set, so the next pass re-reads the list and re-checks the boxes but
      // leaves the click listeners as they are.
      dirtyFlags |= 0b10;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0b100;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeMarketCapFilterSelected((MutableLiveData) object, fieldId);
    }
    return false;
  }

  private boolean onChangeMarketCapFilterSelected(MutableLiveData marketCapFilterSelected,
      int fieldId) {
    // Only fieldId 0, a change of the whole LiveData value, marks the list dirty.
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0b1;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    MutableLiveData marketCapFilterSelectedGetValue = null;
    GlobalFilter marketCapFilter = this.marketCapFilter;
    List marketCapFilterSelectedEnm = null;

    // Any of the three bits re-reads the filter. With a null filter or null LiveData, the list
    // stays null and local field 0 is unregistered.
    if ((dirtyFlags & 0b111) != 0) {

      if (marketCapFilter != null) {
        // read marketCapFilter.selected
        marketCapFilterSelectedGetValue = marketCapFilter.getSelected();
      }
      // Registering under id 0 routes later value changes to onFieldChange case 0, which sets bit
      // 0b1.
      updateLiveDataRegistration(0, marketCapFilterSelectedGetValue);

      if (marketCapFilterSelectedGetValue != null) {
        // read marketCapFilter.selected.getValue()
        marketCapFilterSelectedEnm = (List) marketCapFilterSelectedGetValue.getValue();
      }
    }
    // Listeners are attached only on full invalidation. For example, a pass with flags 0b10 from
    // setMarketCapFilter skips this block.
    if ((dirtyFlags & 0b100) != 0) {
      BindingAdapters.bindCheckBoxClick(this.megaCheckBox, this.firstCheckListener);
      BindingAdapters.bindCheckBoxClick(this.largeCheckBox, this.secondCheckListener);
      BindingAdapters.bindCheckBoxClick(this.mediumCheckBox, this.thirdCheckListener);
      BindingAdapters.bindCheckBoxClick(this.smallCheckBox, this.fourthCheckListener);
      BindingAdapters.bindCheckBoxClick(this.microCheckBox, this.fifthCheckListener);
    }
    // Every checkbox gets the same list with its own constant, in the order mega, large, medium,
    // small, micro. A null list reaches all five calls.
    if ((dirtyFlags & 0b111) != 0) {
      BindingAdapters.setSelectedEnum(this.megaCheckBox, marketCapFilterSelectedEnm, MarketCapFilterGlobalEnum.MEGA, null, null);
      BindingAdapters.setSelectedEnum(this.largeCheckBox, marketCapFilterSelectedEnm, MarketCapFilterGlobalEnum.LARGE, null, null);
      BindingAdapters.setSelectedEnum(this.mediumCheckBox, marketCapFilterSelectedEnm, MarketCapFilterGlobalEnum.MEDIUM, null, null);
      BindingAdapters.setSelectedEnum(this.smallCheckBox, marketCapFilterSelectedEnm, MarketCapFilterGlobalEnum.SMALL, null, null);
      BindingAdapters.setSelectedEnum(this.microCheckBox, marketCapFilterSelectedEnm, MarketCapFilterGlobalEnum.MICRO, null, null);
    }
  }
  // Listener Stub Implementations
  public final CountryFilterListener22 firstCheckListener = new CountryFilterListener22(this);
  /**
   * These fields are initialized after the superclass constructor returns and before the
   * constructor body runs, so they exist before any pass can attach them.
   */
  public final FilterDataListener secondCheckListener = new FilterDataListener(this);
  public final GlobalFilterValueListener thirdCheckListener = new GlobalFilterValueListener(this);
  public final FilterSourceListListener fourthCheckListener = new FilterSourceListListener(this);
  public final ScreenerExchangesListener fifthCheckListener = new ScreenerExchangesListener(this);
  public static final SparseIntArray VIEW_INDEXES;
  static {
    VIEW_INDEXES = new SparseIntArray();
    VIEW_INDEXES.put(R.id.tvTitle, 6);
  }
  // views
  public final CheckBox largeCheckBox;
  public final CheckBox mediumCheckBox;
  public final CheckBox megaCheckBox;
  public final CheckBox microCheckBox;
  public final CheckBox smallCheckBox;
}
