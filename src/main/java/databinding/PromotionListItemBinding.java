package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * View binding of promotion_list_itme, the promotion row between news items: its title, its
 * description and its learn-more button.
 */
public final class PromotionListItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final MaterialButton btnLeanMore;
    @NonNull
    public final TextView tvPromotionDescription;
    @NonNull
    public final TextView tvPromotionTitle;

    public PromotionListItemBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnLeanMore,
            @NonNull TextView tvPromotionDescription, @NonNull TextView tvPromotionTitle) {
        this.rootView = rootView;
        this.btnLeanMore = btnLeanMore;
        this.tvPromotionDescription = tvPromotionDescription;
        this.tvPromotionTitle = tvPromotionTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
