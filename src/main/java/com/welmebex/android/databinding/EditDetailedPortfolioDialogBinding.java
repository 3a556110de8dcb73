package com.welmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.welmebex.android.R;
import com.welmebex.android.ui.portfolio.editdetailed.EditDetailedPortfolioViewModel;

/**
 * edit_detailed_portfolio_dialog's binding as EditDetailedPortfolioFragment reads it: the rows' drag
 * container, the Pro hint and the action buttons, found by their ids. DataBinderMapperImpl builds one of
 * its data-binding variants (app.databinding.EditDetailedPortfolioBinding's two Impls), which bind the
 * column chips to the view model and the Pro flag.
 */
public abstract class EditDetailedPortfolioDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dragContainer;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton moveUpButton;

  @NonNull
  public final MaterialButton moveDownButton;

  @NonNull
  public final MaterialButton removeButton;

  /** The reorder list's column chips (the layout's cgReorderColumns group). */
  @NonNull
  public final ChipGroup columnsGroup;

  protected EditDetailedPortfolioDialogBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
    this.dragContainer = root.findViewById(R.id.dragContainer);
    this.hintText = root.findViewById(R.id.hintText);
    this.saveButton = root.findViewById(R.id.saveButton);
    this.cancelButton = root.findViewById(R.id.cancelButton);
    this.moveUpButton = root.findViewById(R.id.moveUpButton);
    this.moveDownButton = root.findViewById(R.id.moveDownButton);
    this.removeButton = root.findViewById(R.id.removeButton);
    this.columnsGroup = root.findViewById(R.id.cgReorderColumns);
  }

  @Nullable
  public abstract EditDetailedPortfolioViewModel getViewModel();

  public abstract void setViewModel(@Nullable EditDetailedPortfolioViewModel viewModel);

  @Nullable
  public abstract Boolean getIsSelected();

  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @NonNull
  public static EditDetailedPortfolioDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return DataBindingUtil.inflate(inflater, R.layout.edit_detailed_portfolio_dialog, parent, attachToParent);
  }

  @NonNull
  public static EditDetailedPortfolioDialogBinding bind(@NonNull View rootView) {
    return DataBindingUtil.bind(rootView);
  }
}
