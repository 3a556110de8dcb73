package databinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * View binding of seldenix_campaign_popup: the campaign's background image, its close and
 * call-to-action buttons and the countdown block. SeldenixBindingFunction builds it from the
 * inflated root.
 */
public final class SeldenixCampaignPopupBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final Button ctaButton;

  @NonNull
  public final ShapeableImageView campaignImage;

  @NonNull
  public final WidgetSeldenixCampaignBinding popupTimer;

  public SeldenixCampaignPopupBinding(@NonNull ScrollView rootView, @NonNull ImageView closeButton,
      @NonNull Button ctaButton, @NonNull ShapeableImageView campaignImage,
      @NonNull WidgetSeldenixCampaignBinding popupTimer) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.ctaButton = ctaButton;
    this.campaignImage = campaignImage;
    this.popupTimer = popupTimer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }
}
