/*
 * Binds five check boxes to one smart score filter whose selected LiveData holds a list of enum
 * values. Setting the filter or a change of that LiveData sets a dirty bit; executeBindings then
 * re-registers the LiveData, reads the list and passes it to setSelectedEnum with each box's own
 * enum. Every box has its own inverse listener for user clicks, attached only on a full rebind, so
 * the listeners are wired once and the list drives the boxes afterwards.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.R;
import com.welmebex.android.models.GlobalFilter;
import com.welmebex.android.models.SmartScoreFilterEnum;
import com.welmebex.android.ui.BindingAdapters;

import java.util.List;

public final class SmartScoreFilterBinding2 extends SmartScoreFilterBinding {
  public static final SparseIntArray viewIdIndexMap;
  static {
    viewIdIndexMap = new SparseIntArray();
    // tvTitle takes slot 6; slots 0 to 5 hold the root layout and the five boxes.
    viewIdIndexMap.put(R.id.tvTitle, 6);
  }

  /**
   * One listener per box, each handed to bindCheckBoxClick only when bit 0x4 is set.
   */
  public final PositiveFilterInverseListener onAllChange = new PositiveFilterInverseListener(this);

  public final GlobalFilterSecondListener onOutperformChange = new GlobalFilterSecondListener(this);

  public final OutperformTenFilterListener onOutperformTenChange = new OutperformTenFilterListener(this);

  public final GlobalFilterListListener4 onUnderperformChange = new GlobalFilterListListener4(this);

  public final FourthFilterListChangeListener onUnderperformOneChange = new FourthFilterListChangeListener(this);

  /**
   * Bit 0x1 means the LiveData changed, 0x2 a filter was set, 0x4 a full rebind; the value stays
   * -1 until the constructor's invalidateAll.
   */
  public long mDirtyFlags = -1L;

  public SmartScoreFilterBinding2(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdIndexMap));
  }

  private SmartScoreFilterBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // The boxes are not taken in slot order: option1Box is slot 3, option2Box slot 2, option3Box
    // slot 1, then slots 4 and 5. Slot 0 is the root LinearLayout, which keeps no field and only
    // has its tag cleared.
    super(bindingComponent, root,
        (CheckBox) bindings[3], (CheckBox) bindings[2], (CheckBox) bindings[1], (CheckBox) bindings[4], (CheckBox) bindings[5]
        );
    this.option1Box.setTag(null);
    this.option2Box.setTag(null);
    this.option3Box.setTag(null);
    this.option4Box.setTag(null);
    this.option5Box.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x4 is enough, since it passes every mask that executeBindings tests.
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
    // 26 is the id that setSmartScoreFilter reports; other ids return false.
    if (26 == variableId) {
      setSmartScoreFilter((GlobalFilter.SmartScoreFilter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSmartScoreFilter(GlobalFilter.SmartScoreFilter SmartScoreFilter) {
    // The old filter's LiveData stays registered until executeBindings swaps it through
    // updateLiveDataRegistration.
    this.smartScoreFilter = SmartScoreFilter;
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
        // Local field 0 is the slot that updateLiveDataRegistration uses below.
        return onChangeSmartScoreFilterSelected((MutableLiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSmartScoreFilterSelected(MutableLiveData SmartScoreFilterSelected, int fieldId) {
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
      mDirtyFlags = 0;
    }
    GlobalFilter smartScoreFilter = this.smartScoreFilter;
    LiveData smartScoreFilterSelected = null;
    List selected = null;

    // Any of the three bits re-reads the list; a null filter registers nothing and leaves selected
    // null.
    if ((dirtyFlags & 0x7L) != 0) {
        if (smartScoreFilter != null) {
            smartScoreFilterSelected = smartScoreFilter.getSelected();
        }
        updateLiveDataRegistration(0, smartScoreFilterSelected);

        if (smartScoreFilterSelected != null) {
            // Raw cast: the value is taken as a List without any check of its element type.
            selected = (List) smartScoreFilterSelected.getValue();
        }
    }
    if ((dirtyFlags & 0x4L) != 0) {
        BindingAdapters.bindCheckBoxClick(this.option1Box, onAllChange);
        BindingAdapters.bindCheckBoxClick(this.option2Box, onOutperformChange);
        BindingAdapters.bindCheckBoxClick(this.option3Box, onOutperformTenChange);
        BindingAdapters.bindCheckBoxClick(this.option4Box, onUnderperformChange);
        BindingAdapters.bindCheckBoxClick(this.option5Box, onUnderperformOneChange);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // Every box gets the same list plus its own enum. Example: when only the LiveData changed,
        // dirtyFlags is 0x1, so this block runs but the listener block above is skipped.
        BindingAdapters.setSelectedEnum(this.option1Box, selected, SmartScoreFilterEnum.NEUTRAL, null, null);
        BindingAdapters.setSelectedEnum(this.option2Box, selected, SmartScoreFilterEnum.OUTPERFORM, null, null);
        BindingAdapters.setSelectedEnum(this.option3Box, selected, SmartScoreFilterEnum.OUTPERFORM_TEN, null, null);
        BindingAdapters.setSelectedEnum(this.option4Box, selected, SmartScoreFilterEnum.UNDERPERFORM, null, null);
        BindingAdapters.setSelectedEnum(this.option5Box, selected, SmartScoreFilterEnum.UNDERPERFORM_ONE, null, null);
    }
  }
}
