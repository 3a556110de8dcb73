/*
 * Fills six shared slots with one of two layouts: inflate builds an analyst row (avatar, lock,
 * name, price target, rating), and bind wraps a broker-link card (action button, close icon, three
 * texts). Each looks its children up by ID in a fixed order and throws on the first missing one,
 * naming it. layoutType records which shape was built, and getRoot and the named getters cast the
 * shared fields back, so each getter holds only for its matching type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.welmebex.android.R;

/**
 * Shared binding for several layouts; {@link #layoutType} selects which root type is in use.
 */
public final class CoveringCellBinding implements ViewBinding {
  /**
   * 0 for the row built by inflate, 2 for the LinearLayout constructor and 3 for the card built by
   * bind; getRoot switches on it to cast rootView.
   */
  public final int layoutType;

  @NonNull
  public final ViewGroup rootView;

  @NonNull
  public final View leadingView;

  /**
   * Typed Object because it can hold a view or a nested ProLockBinding, as inflate passes; callers
   * must cast it according to layoutType.
   */
  @NonNull
  public final Object accessory;

  @NonNull
  public final View firstText;

  @NonNull
  public final View secondText;

  @NonNull
  public final View thirdText;

  public CoveringCellBinding(@NonNull ViewGroup rootView, @NonNull View leadingView,
      @NonNull Object accessory, @NonNull View firstText, @NonNull View secondText,
      @NonNull View thirdText, int layoutType) {
    this.layoutType = layoutType;
    this.rootView = rootView;
    this.leadingView = leadingView;
    this.accessory = accessory;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  /**
   * Builds the LinearLayout shape with layoutType fixed at 2; the fourth TextView becomes
   * leadingView and the fifth accessory, so the arguments do not follow field order.
   */
  public CoveringCellBinding(@NonNull LinearLayout rootView, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull TextView thirdText, @NonNull TextView leadingView,
      @NonNull TextView accessory) {
    this.layoutType = 2;
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.leadingView = leadingView;
    this.accessory = accessory;
  }

  /** The broker-link card's views by the names its binder reads (the layout bind() builds, type 3). */
  @NonNull
  public TextView getTvPlaidTitleView() {
    return (TextView) thirdText;
  }

  @NonNull
  public MaterialButton getPlaidCard() {
    // Returns btnPlaidAction, which bind stores in leadingView; on a type-0 binding leadingView is
    // a ShapeableImageView, and this cast throws ClassCastException.
    return (MaterialButton) leadingView;
  }

  @NonNull
  public TextView getTvPlaidTextButtonView() {
    return (TextView) secondText;
  }

  /** The card's close icon. */
  @NonNull
  public View getCoveringCellData() {
    // For type 3 accessory is the ImageView ivClosePlaid; for type 0 it is a ProLockBinding, which
    // is not a View, so this cast fails.
    return (View) accessory;
  }

  @NonNull
  public static CoveringCellBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labeled block with id still holding the ID that was not
    // found, so the single error path below can name it.
    missingId: {
      id = R.id.btnPlaidAction;
      MaterialButton btnPlaidAction = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnPlaidAction == null) {
        break missingId;
      }

      id = R.id.ivClosePlaid;
      ImageView ivClosePlaid = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClosePlaid == null) {
        break missingId;
      }

      id = R.id.tvPlaidSubtitle;
      TextView tvPlaidSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlaidSubtitle == null) {
        break missingId;
      }

      id = R.id.tvPlaidTextButton;
      TextView tvPlaidTextButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlaidTextButton == null) {
        break missingId;
      }

      id = R.id.tvPlaidTitle;
      TextView tvPlaidTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlaidTitle == null) {
        break missingId;
      }

      // bind's argument order puts btnPlaidAction in leadingView, ivClosePlaid in accessory, and
      // the subtitle, text-button and title TextViews in firstText, secondText and thirdText.
      return new CoveringCellBinding((MaterialCardView) rootView,
          btnPlaidAction, ivClosePlaid, tvPlaidSubtitle, tvPlaidTextButton, tvPlaidTitle, 3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CoveringCellBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull LinearLayout parent) {
    // The layout is inflated unattached and then added to parent here, so the row is already in
    // parent before any child lookup; a missing child still throws after that addView.
    View root = inflater.inflate(R.layout.analyst_covering_cell, parent, false);
    parent.addView(root);
    int id;
    missingId: {
      id = R.id.ivAvatar;
      ShapeableImageView ivAvatar = (ShapeableImageView) ViewBindings.findChildViewById(root, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.lockPro;
      View lockPro = ViewBindings.findChildViewById(root, id);
      if (lockPro == null) {
        break missingId;
      }
      // The lock view is bound as a nested ProLockBinding, and that binding object, not the view,
      // is what fills accessory.
      ProLockBinding lockProBinding = ProLockBinding.bind(lockPro);

      id = R.id.tvAnalystName;
      TextView tvAnalystName = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvAnalystName == null) {
        break missingId;
      }

      id = R.id.tvPriceTarget;
      TextView tvPriceTarget = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvPriceTarget == null) {
        break missingId;
      }

      id = R.id.tvRating;
      TextView tvRating = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvRating == null) {
        break missingId;
      }

      return new CoveringCellBinding((ConstraintLayout) root, ivAvatar, lockProBinding,
          tvAnalystName, tvPriceTarget, tvRating, 0);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public final LinearLayout getLinearRoot() {
    // Casts to LinearLayout whatever the type; only types 1 and 2 hold a LinearLayout root, so a
    // call on type 0 or 3 throws ClassCastException.
    int layoutType = this.layoutType;
    ViewGroup rootView = this.rootView;
    switch (layoutType) {
      case 1:
        return (LinearLayout) rootView;
      default:
        return (LinearLayout) rootView;
    }
  }

  @Override
  @NonNull
  public final View getRoot() {
    int layoutType = this.layoutType;
    ViewGroup rootView = this.rootView;
    // Type 0 is inflate's ConstraintLayout row, types 1 and 2 go through getLinearRoot, and any
    // other value, including bind's 3, is cast to MaterialCardView.
    switch (layoutType) {
      case 0:
        return (ConstraintLayout) rootView;
      case 1:
        return getLinearRoot();
      case 2:
        return getLinearRoot();
      default:
        return (MaterialCardView) rootView;
    }
  }
}
