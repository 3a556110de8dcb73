package com.welmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.welmebex.android.R;
import com.welmebex.android.ui.portfolio.editdetailed.EditDetailedPortfolioViewModel;

/**
 * The column-reorder dialog's views as EditDetailedPortfolioFragment reads them: the rows' drag
 * container, the Pro hint and the action buttons. The view model and the Pro flag are held for the
 * fragment, which sets them after binding.
 */
public final class EditDetailedPortfolioDialogBinding implements ViewBinding {
  @NonNull
  private final View rootView;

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

  @Nullable
  private EditDetailedPortfolioViewModel viewModel;

  @Nullable
  private Boolean isSelected;

  private EditDetailedPortfolioDialogBinding(@NonNull View rootView,
      @NonNull LinearLayout dragContainer, @NonNull TextView hintText,
      @NonNull MaterialButton saveButton, @NonNull MaterialButton cancelButton,
      @NonNull MaterialButton moveUpButton, @NonNull MaterialButton moveDownButton,
      @NonNull MaterialButton removeButton, @NonNull ChipGroup columnsGroup) {
    this.rootView = rootView;
    this.dragContainer = dragContainer;
    this.hintText = hintText;
    this.saveButton = saveButton;
    this.cancelButton = cancelButton;
    this.moveUpButton = moveUpButton;
    this.moveDownButton = moveDownButton;
    this.removeButton = removeButton;
    this.columnsGroup = columnsGroup;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @Nullable
  public EditDetailedPortfolioViewModel getViewModel() {
    return viewModel;
  }

  public void setViewModel(@Nullable EditDetailedPortfolioViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Nullable
  public Boolean getIsSelected() {
    return isSelected;
  }

  public void setIsSelected(@Nullable Boolean isSelected) {
    this.isSelected = isSelected;
  }

  @NonNull
  public static EditDetailedPortfolioDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edit_detailed_portfolio_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditDetailedPortfolioDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dragContainer;
      LinearLayout dragContainer = rootView.findViewById(id);
      if (dragContainer == null) {
        break missingId;
      }

      id = R.id.hintText;
      TextView hintText = rootView.findViewById(id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.saveButton;
      MaterialButton saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      MaterialButton cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.moveUpButton;
      MaterialButton moveUpButton = rootView.findViewById(id);
      if (moveUpButton == null) {
        break missingId;
      }

      id = R.id.moveDownButton;
      MaterialButton moveDownButton = rootView.findViewById(id);
      if (moveDownButton == null) {
        break missingId;
      }

      id = R.id.removeButton;
      MaterialButton removeButton = rootView.findViewById(id);
      if (removeButton == null) {
        break missingId;
      }

      id = R.id.cgReorderColumns;
      ChipGroup columnsGroup = rootView.findViewById(id);
      if (columnsGroup == null) {
        break missingId;
      }

      return new EditDetailedPortfolioDialogBinding(rootView, dragContainer,
          hintText, saveButton, cancelButton, moveUpButton, moveDownButton, removeButton, columnsGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
