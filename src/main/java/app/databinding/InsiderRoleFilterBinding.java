/*
 * Holds the four checkboxes and the insider role filter they edit, and reserves one observed slot
 * in ViewDataBinding. The generated subclass implements setInsiderRoleFilter and does the binding.
 * inflate passes a null binding component rather than the default one used by other bases.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

import com.welmebex.android.R;
import com.welmebex.android.models.GlobalFilter;

/**
 * Data-binding base of global_insider_role_filter (InsiderRoleFilterBindingImpl builds it): the four insider role
 * checkboxes and the role filter they edit.
 */
public abstract class InsiderRoleFilterBinding extends ViewDataBinding {
  public InsiderRoleFilterBinding(Object bindingComponent, View root
      , CheckBox firstCheckBox
      , CheckBox secondCheckBox
      , CheckBox thirdCheckBox
      , CheckBox fourthCheckBox
      ) {
    // One observable: the filter's selected list.
    super(bindingComponent, root, 1);
    this.firstCheckBox = firstCheckBox;
    this.secondCheckBox = secondCheckBox;
    this.thirdCheckBox = thirdCheckBox;
    this.fourthCheckBox = fourthCheckBox;
  }
  public final CheckBox firstCheckBox;
  public final CheckBox secondCheckBox;
  public final CheckBox thirdCheckBox;
  public final CheckBox fourthCheckBox;
  /**
   * A public field that the subclass writes; it is null until a filter is set.
   */
  public GlobalFilter.InsiderRoleFilter mInsiderRoleFilter;
  public abstract void setInsiderRoleFilter(GlobalFilter.InsiderRoleFilter insiderRoleFilter);

  public static InsiderRoleFilterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // The generic return type is inferred from the method's declared result, so no explicit cast
    // is needed here.
    return ViewDataBinding.inflateInternal(inflater, R.layout.global_insider_role_filter, root, attachToRoot, null);
  }
}
