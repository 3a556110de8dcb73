/*
 * Binds a market filter to a radio group of nine country buttons: the country held in the filter's
 * LiveData picks the checked button, and mCallback2 is handed to the group through
 * radioEnumChecked. mDirtyFlags tracks 0x1 for the LiveData value, 0x2 for a new filter and 0x4
 * for a full invalidation; setFilter, onFieldChange and invalidateAll set bits, and
 * executeBindings clears them under the lock and redoes only the matching work. The constructor
 * relies on the mapBindings slot order: the group at 0, the buttons at 1 to 9 and tvTitle at 10.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.R;
import com.welmebex.android.databinding.GlobalMarketSingleFilterDialogBinding;
import com.welmebex.android.models.CountryFilterEnum;
import com.welmebex.android.models.GlobalSingleChoiceFilter;

public final class MarketFilterBinding extends GlobalMarketSingleFilterDialogBinding {
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(R.id.tvTitle, 10);
  }

  // listeners
  public final app.databinding.CountryFilterListener mCallback2 = new app.databinding.CountryFilterListener(this);
  public long mDirtyFlags = -1L;

  public MarketFilterBinding(View root, DataBindingComponent bindingComponent) {
      // Eleven slots, the last one (10) being tvTitle from VIEW_IDS.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, VIEW_IDS));
  }
  private MarketFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // 1 is the count of observable local fields, slot 0 being the selected LiveData; the views
      // are passed in the superclass's parameter order rather than slot order, so a layout change
      // must keep both in step.
      super(bindingComponent, root, 1
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioGroup) bindings[0]
            , (android.widget.TextView) bindings[10]
            );
      this.rbAu.setTag(null);
      this.rbCanada.setTag(null);
      this.rbDe.setTag(null);
      this.rbFrance.setTag(null);
      this.rbItaly.setTag(null);
      this.rbSingapore.setTag(null);
      this.rbSpain.setTag(null);
      this.rbUk.setTag(null);
      this.rbUs.setTag(null);
      this.rgFilter.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public final void invalidateAll() {
      synchronized(this) {
              // Only 0x4 is set, but it lies in the selection mask 0x7, so a full pass also
              // re-reads and applies the selection.
              mDirtyFlags = 0x4L;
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
      if (26 == variableId) {
          setFilter((com.welmebex.android.models.GlobalSingleChoiceFilter.MarketFilter) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  @Override
  public final void setFilter(com.welmebex.android.models.GlobalSingleChoiceFilter.MarketFilter MarketFilter) {
      this.mFilter = MarketFilter;
      synchronized(this) {
          // Example: after setFilter, dirtyFlags is 0x2, so selectionFlags is 0x2; the LiveData is
          // re-registered and the group re-selected, while the 0x4 block for button values and the
          // listener is skipped.
          mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(26);
      super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      // Only slot 0 exists; fieldId 0 means the LiveData's value itself changed, which sets 0x1
      // and returns true so a rebind is scheduled.
      if (localFieldId != 0) {
          return false;
      }
      // marketFilter.selected
      MutableLiveData marketFilterSelected = (MutableLiveData) object;
      if (fieldId == 0) {
          synchronized(this) {
                  mDirtyFlags |= 0x1L;
                  changed = true;
          }
      }
      return changed;
  }

  @Override
  public final void executeBindings() {
      long dirtyFlags = 0;
      synchronized(this) {
          dirtyFlags = mDirtyFlags;
          mDirtyFlags = 0;
      }
      GlobalSingleChoiceFilter marketFilter = mFilter;
      // Any of the three bits means the selection must be read again.
      long selectionFlags = dirtyFlags & 0x7L;
      // marketFilter.selected.getValue()
      CountryFilterEnum selectedCountry = null;

      if (selectionFlags != 0) {
          // marketFilter.selected
          LiveData marketFilterSelected = (marketFilter != null) ? marketFilter.getLiveData() : null;

          // Registering under slot 0 routes value changes to onFieldChange with localFieldId 0; a
          // null argument drops the previous observer.
          updateLiveDataRegistration(0, marketFilterSelected);

          CountryFilterEnum marketFilterSelectedValue = (marketFilterSelected != null) ? (CountryFilterEnum) marketFilterSelected.getValue() : null;

          if (marketFilterSelectedValue != null) {
              selectedCountry = marketFilterSelectedValue;
          }
      }
      // Button values and the group listener are set only on a full invalidation; in that pass
      // this runs before the selection is applied below.
      if ((dirtyFlags & 0x4L) != 0) {
          com.welmebex.android.ui.BindingAdapters.setRadioEnum(this.rbAu, com.welmebex.android.models.CountryFilterEnum.AUSTRALIA, Boolean.TRUE);
          com.welmebex.android.ui.BindingAdapters.setRadioEnum(this.rbCanada, com.welmebex.android.models.CountryFilterEnum.CANADA, Boolean.TRUE);
          com.welmebex.android.ui.BindingAdapters.setRadioEnum(this.rbDe, com.welmebex.android.models.CountryFilterEnum.GERMANY, Boolean.TRUE);
          com.welmebex.android.ui.BindingAdapters.setRadioEnum(this.rbFrance, com.welmebex.android.models.CountryFilterEnum.FRANCE, Boolean.TRUE);
          com.welmebex.android.ui.BindingAdapters.setRadioEnum(this.rbItaly, com.welmebex.android.models.CountryFilterEnum.ITALY, Boolean.TRUE);
          com.welmebex.android.ui.BindingAdapters.setRadioEnum(this.rbSingapore, com.welmebex.android.models.CountryFilterEnum.SINGAPORE, Boolean.TRUE);
          com.welmebex.android.ui.BindingAdapters.setRadioEnum(this.rbSpain, com.welmebex.android.models.CountryFilterEnum.SPAIN, Boolean.TRUE);
          com.welmebex.android.ui.BindingAdapters.setRadioEnum(this.rbUk, com.welmebex.android.models.CountryFilterEnum.UK, Boolean.TRUE);
          com.welmebex.android.ui.BindingAdapters.setRadioEnum(this.rbUs, com.welmebex.android.models.CountryFilterEnum.US, Boolean.TRUE);

          com.welmebex.android.ui.BindingAdapters.radioEnumChecked(this.rgFilter, mCallback2);
      }
      if (selectionFlags != 0) {
          com.welmebex.android.ui.BindingAdaptersUtilsKt.setSelectedRadioEnum(this.rgFilter, selectedCountry);
      }
  }
}
