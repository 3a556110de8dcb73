/*
 * Declares the analyst covering card's views and the five variables its concrete binding reads,
 * and provides an inflate shortcut. A caller inflates through inflate, then sets the item, period,
 * icon and the two LiveData. The concrete binding observes LiveData through the slots reserved in
 * the constructor.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.imageview.ShapeableImageView;
import com.welmebex.android.R;
import com.welmebex.android.entities.CoveringPeriod;
import com.welmebex.android.models.BestCoveringItem;

/**
 * Base of the analyst covering card's binding (analyst_covering_item): its views, and the
 * variables that ForecastCardBinding binds (the item, its period, the price and plan flags as
 * LiveData, the placeholder icon). Callers set the variables through the setters.
 */
public abstract class AnalystCoveringItemBinding extends ViewDataBinding {
    public final FrameLayout emptyStateFrame;
    public final LinearLayout overlayLayout;
    public final ShapeableImageView ivExpertImage;
    public final ImageView ivFollow;
    public final RatingBar tvExpertStars;
    public final TextView tvExpertSource;
    public final TextView tvBloggerName;
    public final TextView tvAverage;
    public final TextView ivSuccessRate;
    public final TextView tvCurrentForecast;
    public final TextView tvExpectedSuccessRate;
    public final TextView tvPeriodLabel;
    public final TextView tvSuccessRate;
    public final ImageView lockView;

    /**
     * Held with a wildcard type, so the compiler does not check which value type the concrete
     * binding reads from them.
     */
    public LiveData<?> priceLiveData;
    public LiveData<?> flagLiveData;
    /**
     * The concrete binding's setters write these fields. Assigning them directly does not go
     * through those setters.
     */
    public BestCoveringItem item;
    public CoveringPeriod period;
    public Drawable icon;

    protected AnalystCoveringItemBinding(Object component, View root, FrameLayout emptyStateFrame,
            LinearLayout overlayLayout, ShapeableImageView ivExpertImage, ImageView ivFollow,
            RatingBar tvExpertStars, TextView tvExpertSource, TextView tvBloggerName, TextView tvAverage,
            TextView ivSuccessRate, TextView tvCurrentForecast, TextView tvExpectedSuccessRate,
            TextView tvPeriodLabel, TextView tvSuccessRate, ImageView lockView) {
        // Four observed LiveData: the price, the item's following flag, the plan flag and the
        // item's follow-loading flag.
        super(component, root, 4);
        this.emptyStateFrame = emptyStateFrame;
        this.overlayLayout = overlayLayout;
        this.ivExpertImage = ivExpertImage;
        this.ivFollow = ivFollow;
        this.tvExpertStars = tvExpertStars;
        this.tvExpertSource = tvExpertSource;
        this.tvBloggerName = tvBloggerName;
        this.tvAverage = tvAverage;
        this.ivSuccessRate = ivSuccessRate;
        this.tvCurrentForecast = tvCurrentForecast;
        this.tvExpectedSuccessRate = tvExpectedSuccessRate;
        this.tvPeriodLabel = tvPeriodLabel;
        this.tvSuccessRate = tvSuccessRate;
        this.lockView = lockView;
    }

    /**
     * The concrete binding implements each setter. The two LiveData setters are how the price and
     * the plan flag reach the card.
     */
    public abstract void setPriceLiveData(LiveData<?> priceLiveData);

    public abstract void setFlagLiveData(LiveData<?> flagLiveData);

    public abstract void setItem(BestCoveringItem item);

    public abstract void setPeriod(CoveringPeriod period);

    public abstract void setIcon(Drawable icon);

    /**
     * Inflates analyst_covering_item through DataBindingUtil, whose generic result is assigned to
     * this type. The layout must map to a subclass of this binding, or the assignment throws
     * ClassCastException at runtime.
     */
    public static AnalystCoveringItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.analyst_covering_item, parent, attachToParent);
    }
}
