package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

import kotlin.jvm.functions.Function1;

/**
 * Base for a filter layout with a button, a Flow, five included chip bindings and two labels.
 */
public abstract class ForecastsFilterBinding extends ViewDataBinding {
public  String mText;
public LiveData mOptions;
public LiveData mCounts;
/**
 * mOnClick is a Kotlin one-argument function. mOptions and mCounts are LiveData observed by the
 * concrete binding.
 */
public Function1 mOnClick;
@NonNull
    public final MaterialButton button;
    @NonNull
    public final Flow chipFlow;
    /**
     * Each chip is an included ChipBinding, not a view, so its own variables are set through it.
     */
    @NonNull
    public final ChipBinding chipOne;
    @NonNull
    public final ChipBinding chipTwo;
    @NonNull
    public final ChipBinding chipThree;
    @NonNull
    public final ChipBinding chipFour;
    @NonNull
    public final ChipBinding chipFive;
    @NonNull
    public final TextView firstLabel;
    @NonNull
    public final TextView secondLabel;
    public ForecastsFilterBinding(Object _bindingComponent, View _root
        , MaterialButton button, Flow chipFlow, ChipBinding chipOne, ChipBinding chipTwo
        , ChipBinding chipThree, ChipBinding chipFour, ChipBinding chipFive, TextView firstLabel
        , TextView secondLabel) {
        // 7 is the number of observable fields the concrete binding can track, including the two
        // LiveData values.
        super(_bindingComponent, _root, 7);
            this.button = button;

            this.chipFlow = chipFlow;

            this.chipOne = chipOne;

            this.chipTwo = chipTwo;

            this.chipThree = chipThree;

            this.chipFour = chipFour;

            this.chipFive = chipFive;

            this.firstLabel = firstLabel;

            this.secondLabel = secondLabel;
    }

    public abstract void setOptions(@Nullable LiveData Options);

    public abstract void setOnClick(@Nullable Function1 OnClick);

    public abstract void setCounts(@Nullable LiveData Counts);

    public abstract void setText(@Nullable  String Text);
}
