/*
 * Binds a two-option radio group to a single-choice filter whose LiveData holds the selected enum.
 * Setting the filter or a change of that LiveData sets a dirty bit and requests a rebind;
 * executeBindings then re-registers the LiveData, reads its value and selects the matching radio.
 * The radios' enums and the change listener are installed only on a full rebind, so they are wired
 * once while the LiveData drives the selection afterwards.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.R;
import com.welmebex.android.models.GlobalSingleChoiceFilter;
import com.welmebex.android.models.IndividualIxnoZaEnum;
import com.welmebex.android.ui.BindingAdapters;

public final class IxnoZaBinding4 extends IxnoZaFilterBinding3 {
  /**
   * Maps tvTitle to binding slot 3 so mapBindings finds it by id.
   */
  public static final SparseIntArray viewIdIndexMap;
  static {
    viewIdIndexMap = new SparseIntArray();
    viewIdIndexMap.put(R.id.tvTitle, 3);
  }

  /**
   * Passed to radioEnumChecked only when bit 0x4 is set, so it is attached once per full rebind.
   */
  public final IxnoZaListener onChange = new IxnoZaListener(this);

  /**
   * Bit 0x1 means the filter's LiveData changed, 0x2 a new filter was set, 0x4 a full rebind. It
   * starts at -1, so every bit is set until the constructor's invalidateAll narrows it to 0x4.
   */
  public long mDirtyFlags = -1L;

  public IxnoZaBinding4(View root, DataBindingComponent bindingComponent) {
    // Four slots: 0 the radio group, 1 and 2 the radios, 3 the title.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdIndexMap));
  }

  private IxnoZaBinding4(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root,
        (RadioButton) bindings[1], (RadioButton) bindings[2], (RadioGroup) bindings[0]
        );
    // Removes the layout tags that mapBindings used to locate these views.
    this.firstRadio.setTag(null);
    this.secondRadio.setTag(null);
    this.radioGroup.setTag(null);
    setRootTag(root);
    // Marks the whole layout dirty, so the first executeBindings installs the radio enums and the
    // listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x4 alone already passes every mask that
        // executeBindings tests.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 26 is the id setIxnoZa reports to notifyPropertyChanged; any other id returns false, so the
    // caller can tell the variable is not part of this layout.
    if (26 == variableId) {
      setIxnoZa((GlobalSingleChoiceFilter.IxnoZaIndividualInvestors) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIxnoZa(GlobalSingleChoiceFilter.IxnoZaIndividualInvestors IxnoZa) {
    this.mIxnoZa = IxnoZa;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIxnoZaSelected((MutableLiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIxnoZaSelected(MutableLiveData IxnoZaSelected, int fieldId) {
    // field id 0 stands for a change of the whole observable
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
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
      // Snapshot and clear under the lock, so a setter that runs during this pass sets fresh bits
      // for the next pass instead of losing them.
      mDirtyFlags = 0;
    }
    GlobalSingleChoiceFilter ixnoZa = mIxnoZa;
    LiveData ixnoZaSelected = null;
    IndividualIxnoZaEnum selected = null;

    if ((dirtyFlags & 0x7L) != 0) {
        if (ixnoZa != null) {
            ixnoZaSelected = ixnoZa.getLiveData();
        }
        // Registers the current LiveData, or none when the filter is null, under local field 0;
        // that is why its changes come back through onFieldChange as case 0 and set bit 0x1.
        updateLiveDataRegistration(0, ixnoZaSelected);

        if (ixnoZaSelected != null) {
            selected = (IndividualIxnoZaEnum) ixnoZaSelected.getValue();
        }
    }
    // Only on a full rebind: tag each radio with its enum and attach the listener once, not on
    // every value change.
    if ((dirtyFlags & 0x4L) != 0) {
        BindingAdapters.setRadioEnum(this.firstRadio, IndividualIxnoZaEnum.ALL_INVESTORS, null);
        BindingAdapters.setRadioEnum(this.secondRadio, IndividualIxnoZaEnum.BEST_PERFORMING_INVESTORS, null);
        BindingAdapters.radioEnumChecked(this.radioGroup, onChange);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // Example: after setIxnoZa, dirtyFlags is 0x2, so the LiveData is re-read and the
        // selection updated, while the 0x4 block above is skipped. A null value is passed on as
        // is.
        com.welmebex.android.ui.BindingAdaptersUtilsKt.setSelectedRadioEnum(this.radioGroup, selected);
    }
  }
}
