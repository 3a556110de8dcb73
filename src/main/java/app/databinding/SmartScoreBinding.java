/*
 * Declares the typed view fields and the two bindable variables of the smart-score card, and
 * leaves the wiring to a concrete subclass. The subclass passes every view into the protected
 * constructor and implements the two setters that store mViewModel and mOnSeeTopClick. The getters
 * read those fields back. The static inflate and bind methods go through the library's default
 * binding component and return whatever binding the mapper registers for this layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.welmebex.android.R;
import com.welmebex.android.ui.customviews.SmartScoreOctagon;
import com.welmebex.android.ui.customviews.SmartScoreSeekbar;
import com.welmebex.android.ui.stockdetails.stockanalysis.StockAnalysisViewModel;

import kotlin.jvm.functions.Function1;

/**
 * Binding of smart_score_with_analysis_card (the overview's smart-score card: the octagon and
 * seekbar, the analysis buttons and the see-details / info / top-stocks controls).
 * SmartScoreBinding2 is the class the mapper builds.
 */
public abstract class SmartScoreBinding extends ViewDataBinding {

    /**
     * Each view field is public final and is set once by the constructor. The seven
     * CallbackBinding fields are bindings of included layouts, not plain views.
     */
    public final MaterialButton btnSeeWelvaRa;
    public final ImageButton infoButton;
    public final MaterialCardView cardView;
    public final CallbackBinding balanceSheetButton;
    public final CallbackBinding cashFlowButton;
    public final CallbackBinding dividendsButton;
    public final CallbackBinding epsButton;
    public final CallbackBinding priceTargetsButton;
    public final CallbackBinding ratingsButton;
    public final CallbackBinding revenueButton;
    public final SmartScoreOctagon octagon;
    public final SmartScoreSeekbar seekbar;
    public final TextView description;
    public final TextView tvSmartScoreSeeDetails;

    /**
     * Null until the subclass's setViewModel runs; getViewModel returns it unchanged, null
     * included.
     */
    @Nullable
    protected StockAnalysisViewModel mViewModel;

    @Nullable
    protected Function1 mOnSeeTopClick;

    protected SmartScoreBinding(Object _bindingComponent, View _root, MaterialButton btnSeeWelvaRa,
            ImageButton infoButton, MaterialCardView cardView, CallbackBinding balanceSheetButton,
            CallbackBinding cashFlowButton, CallbackBinding dividendsButton, CallbackBinding epsButton,
            CallbackBinding priceTargetsButton, CallbackBinding ratingsButton, CallbackBinding revenueButton,
            SmartScoreOctagon octagon, SmartScoreSeekbar seekbar, TextView description,
            TextView tvSmartScoreSeeDetails) {
        // 13 is the number of local observable slots the base class reserves, so any field id the
        // subclass registers must stay below it.
        super(_bindingComponent, _root, 13);
        this.btnSeeWelvaRa = btnSeeWelvaRa;
        this.infoButton = infoButton;
        this.cardView = cardView;
        this.balanceSheetButton = balanceSheetButton;
        this.cashFlowButton = cashFlowButton;
        this.dividendsButton = dividendsButton;
        this.epsButton = epsButton;
        this.priceTargetsButton = priceTargetsButton;
        this.ratingsButton = ratingsButton;
        this.revenueButton = revenueButton;
        this.octagon = octagon;
        this.seekbar = seekbar;
        this.description = description;
        this.tvSmartScoreSeeDetails = tvSmartScoreSeeDetails;
    }

    public abstract void setViewModel(@Nullable StockAnalysisViewModel viewModel);

    public abstract void setOnSeeTopClick(@Nullable Function1 onSeeTopClick);

    @Nullable
    public StockAnalysisViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public Function1 getOnSeeTopClick() {
        return mOnSeeTopClick;
    }

    /**
     * The generic result is cast unchecked, so if the mapper returns some other binding type for
     * this layout, the caller fails with ClassCastException.
     */
    public static SmartScoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<SmartScoreBinding>inflateInternal(inflater, R.layout.smart_score_with_analysis_card,
                root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Looks up the binder for smart_score_with_analysis_card and casts its result; a binder of any
     * other type fails the cast with ClassCastException.
     */
    public static SmartScoreBinding bind(View view) {
        return (SmartScoreBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.smart_score_with_analysis_card);
    }
}
