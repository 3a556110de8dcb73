/*
 * Collects the unlocked article section's views into a plain view binding that observes nothing.
 * Each field is set once in the constructor, and getRoot returns the section's LinearLayout. The
 * two related-news areas are NewsListBinding instances, so their inner views are reached through
 * those nested bindings, not through fields here.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.ChipGroup;
import com.taboola.android.TBLClassicUnit;

/**
 * View binding of the article's unlocked part (news_article's unlockedContent): the two paragraph
 * columns, the Taboola cards, the topic chips, the two related-news cards and the disclaimer.
 */
public final class ArticleContentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout partColumn1;
    @NonNull
    public final LinearLayout partColumn2;
    @NonNull
    public final CardView cardTaboolaBottom;
    @NonNull
    public final CardView cardTaboolaMiddle;
    @NonNull
    public final ChipGroup cgTopics;
    /**
     * moreNewsCategory and moreNewsTicker share one type, so their order in the constructor
     * decides which list is which.
     */
    @NonNull
    public final NewsListBinding moreNewsCategory;
    @NonNull
    public final NewsListBinding moreNewsTicker;
    @NonNull
    public final TBLClassicUnit taboolaFooter;
    @NonNull
    public final TBLClassicUnit taboolaMiddle;
    @NonNull
    public final TextView footerView;
    @NonNull
    public final TextView tvRelatedTopics;

    /**
     * Whatever creates this object must find the views and pass them in this order. Two CardView,
     * two NewsListBinding, two TBLClassicUnit and two TextView arguments could each be swapped
     * without a compile error.
     */
    public ArticleContentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout partColumn1,
            @NonNull LinearLayout partColumn2, @NonNull CardView cardTaboolaBottom,
            @NonNull CardView cardTaboolaMiddle, @NonNull ChipGroup cgTopics,
            @NonNull NewsListBinding moreNewsCategory, @NonNull NewsListBinding moreNewsTicker,
            @NonNull TBLClassicUnit taboolaFooter, @NonNull TBLClassicUnit taboolaMiddle,
            @NonNull TextView footerView, @NonNull TextView tvRelatedTopics) {
        this.rootView = rootView;
        this.partColumn1 = partColumn1;
        this.partColumn2 = partColumn2;
        this.cardTaboolaBottom = cardTaboolaBottom;
        this.cardTaboolaMiddle = cardTaboolaMiddle;
        this.cgTopics = cgTopics;
        this.moreNewsCategory = moreNewsCategory;
        this.moreNewsTicker = moreNewsTicker;
        this.taboolaFooter = taboolaFooter;
        this.taboolaMiddle = taboolaMiddle;
        this.footerView = footerView;
        this.tvRelatedTopics = tvRelatedTopics;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
