/*
 * Holds typed references to the views of the birthday promotion popup layout, whose root is a
 * ScrollView. Callers get an instance from an inflate overload, which inflates the layout and
 * passes the root to bind, or they call bind directly on a view tree that is already inflated.
 * bind looks up each required child by id in a fixed order. It then either builds the holder with
 * all of them or throws an exception naming the first id it could not find. Every field is final,
 * so the holder keeps pointing at the views of the tree it was built from.
 */
package com.welmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.welmebex.android.R;

public final class BirthdayPromotionPopupBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which ViewBinding requires. Its type is
   * ScrollView because bind casts the root to that type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnLeanMore;

  /**
   * A ConstraintLayout Group, so changing its visibility applies to every view the layout lists in
   * the group, all at once.
   */
  @NonNull
  public final Group groupTimer;

  @NonNull
  public final ShapeableImageView ivBackground;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivWreath;

  /**
   * Declared as a plain View, so only the base View API is available on it.
   */
  @NonNull
  public final View space;

  @NonNull
  public final TextView tvDays;

  /**
   * The Decimal and Digit text views come in pairs for days, hours, minutes and seconds. This
   * class only stores them and never sets their text.
   */
  @NonNull
  public final TextView tvDaysDecimal;

  @NonNull
  public final TextView tvDaysDigit;

  @NonNull
  public final TextView tvHourDecimal;

  @NonNull
  public final TextView tvHourDigit;

  @NonNull
  public final TextView tvHours;

  @NonNull
  public final TextView tvMinDecimal;

  @NonNull
  public final TextView tvMinDigit;

  @NonNull
  public final TextView tvMinutes;

  @NonNull
  public final TextView tvOfferEnds;

  @NonNull
  public final TextView tvPromoSale;

  @NonNull
  public final TextView tvPromoSaleSubtitle;

  @NonNull
  public final TextView tvPromoText;

  @NonNull
  public final TextView tvSecDecimal;

  @NonNull
  public final TextView tvSecDigit;

  @NonNull
  public final TextView tvSeconds;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null. The constructor does no checks of its own.
   */
  private BirthdayPromotionPopupBinding(@NonNull ScrollView rootView, @NonNull ImageView btnClose,
      @NonNull Button btnLeanMore, @NonNull Group groupTimer,
      @NonNull ShapeableImageView ivBackground, @NonNull ImageView ivLogo,
      @NonNull ImageView ivWreath, @NonNull View space, @NonNull TextView tvDays,
      @NonNull TextView tvDaysDecimal, @NonNull TextView tvDaysDigit,
      @NonNull TextView tvHourDecimal, @NonNull TextView tvHourDigit, @NonNull TextView tvHours,
      @NonNull TextView tvMinDecimal, @NonNull TextView tvMinDigit, @NonNull TextView tvMinutes,
      @NonNull TextView tvOfferEnds, @NonNull TextView tvPromoSale,
      @NonNull TextView tvPromoSaleSubtitle, @NonNull TextView tvPromoText,
      @NonNull TextView tvSecDecimal, @NonNull TextView tvSecDigit,
      @NonNull TextView tvSeconds) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnLeanMore = btnLeanMore;
    this.groupTimer = groupTimer;
    this.ivBackground = ivBackground;
    this.ivLogo = ivLogo;
    this.ivWreath = ivWreath;
    this.space = space;
    this.tvDays = tvDays;
    this.tvDaysDecimal = tvDaysDecimal;
    this.tvDaysDigit = tvDaysDigit;
    this.tvHourDecimal = tvHourDecimal;
    this.tvHourDigit = tvHourDigit;
    this.tvHours = tvHours;
    this.tvMinDecimal = tvMinDecimal;
    this.tvMinDigit = tvMinDigit;
    this.tvMinutes = tvMinutes;
    this.tvOfferEnds = tvOfferEnds;
    this.tvPromoSale = tvPromoSale;
    this.tvPromoSaleSubtitle = tvPromoSaleSubtitle;
    this.tvPromoText = tvPromoText;
    this.tvSecDecimal = tvSecDecimal;
    this.tvSecDigit = tvSecDigit;
    this.tvSeconds = tvSeconds;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so layout_* attributes on the layout's root have
   * no parent to resolve against. The caller must add getRoot() to a hierarchy.
   */
  @NonNull
  public static BirthdayPromotionPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BirthdayPromotionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and passes parent only so the root's layout params
    // come from it. Attaching is done separately with addView, so root is the inflated view itself
    // and not the parent, which inflate returns when it attaches.
    View root = inflater.inflate(R.layout.birthday_promotion_popup, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException. A null
    // parent only works when not attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a ScrollView that contains all twenty-three listed ids. If the root
   * has another type, the cast throws ClassCastException at construction, after every lookup has
   * succeeded.
   */
  @NonNull
  public static BirthdayPromotionPopupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labeled block works like a goto. Each failed lookup breaks out while id still holds the
    // id it just tried, so the code after the block knows which view was missing. If every lookup
    // succeeds, the method returns from inside the block.
    missingId: {
      id = R.id.btnClose;
      // findViewById searches the root and all its descendants, so a match anywhere in the tree
      // counts. The generic result is cast to the declared type on assignment, so a view of
      // another type throws ClassCastException.
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnLeanMore;
      Button btnLeanMore = rootView.findViewById(id);
      if (btnLeanMore == null) {
        break missingId;
      }

      id = R.id.groupTimer;
      Group groupTimer = rootView.findViewById(id);
      if (groupTimer == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ShapeableImageView ivBackground = rootView.findViewById(id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivWreath;
      ImageView ivWreath = rootView.findViewById(id);
      if (ivWreath == null) {
        break missingId;
      }

      id = R.id.space;
      View space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tvDays;
      TextView tvDays = rootView.findViewById(id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tvDaysDecimal;
      TextView tvDaysDecimal = rootView.findViewById(id);
      if (tvDaysDecimal == null) {
        break missingId;
      }

      id = R.id.tvDaysDigit;
      TextView tvDaysDigit = rootView.findViewById(id);
      if (tvDaysDigit == null) {
        break missingId;
      }

      id = R.id.tvHourDecimal;
      TextView tvHourDecimal = rootView.findViewById(id);
      if (tvHourDecimal == null) {
        break missingId;
      }

      id = R.id.tvHourDigit;
      TextView tvHourDigit = rootView.findViewById(id);
      if (tvHourDigit == null) {
        break missingId;
      }

      id = R.id.tvHours;
      TextView tvHours = rootView.findViewById(id);
      if (tvHours == null) {
        break missingId;
      }

      id = R.id.tvMinDecimal;
      TextView tvMinDecimal = rootView.findViewById(id);
      if (tvMinDecimal == null) {
        break missingId;
      }

      id = R.id.tvMinDigit;
      TextView tvMinDigit = rootView.findViewById(id);
      if (tvMinDigit == null) {
        break missingId;
      }

      id = R.id.tvMinutes;
      TextView tvMinutes = rootView.findViewById(id);
      if (tvMinutes == null) {
        break missingId;
      }

      id = R.id.tvOfferEnds;
      TextView tvOfferEnds = rootView.findViewById(id);
      if (tvOfferEnds == null) {
        break missingId;
      }

      id = R.id.tvPromoSale;
      TextView tvPromoSale = rootView.findViewById(id);
      if (tvPromoSale == null) {
        break missingId;
      }

      id = R.id.tvPromoSaleSubtitle;
      TextView tvPromoSaleSubtitle = rootView.findViewById(id);
      if (tvPromoSaleSubtitle == null) {
        break missingId;
      }

      id = R.id.tvPromoText;
      TextView tvPromoText = rootView.findViewById(id);
      if (tvPromoText == null) {
        break missingId;
      }

      id = R.id.tvSecDecimal;
      TextView tvSecDecimal = rootView.findViewById(id);
      if (tvSecDecimal == null) {
        break missingId;
      }

      id = R.id.tvSecDigit;
      TextView tvSecDigit = rootView.findViewById(id);
      if (tvSecDigit == null) {
        break missingId;
      }

      id = R.id.tvSeconds;
      TextView tvSeconds = rootView.findViewById(id);
      if (tvSeconds == null) {
        break missingId;
      }

      return new BirthdayPromotionPopupBinding((ScrollView) rootView, btnClose, btnLeanMore,
          groupTimer, ivBackground, ivLogo, ivWreath, space, tvDays, tvDaysDecimal, tvDaysDigit,
          tvHourDecimal, tvHourDigit, tvHours, tvMinDecimal, tvMinDigit, tvMinutes, tvOfferEnds,
          tvPromoSale, tvPromoSaleSubtitle, tvPromoText, tvSecDecimal, tvSecDigit, tvSeconds);
    }
    // Turns the numeric id into its full resource name so the message names the missing view. This
    // line runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
