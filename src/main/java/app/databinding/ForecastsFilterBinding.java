/*
 * Abstract binding for a layout with a button, five included chip bindings arranged by a Flow
 * helper, and two labels. Its four variables are a text, a LiveData list of
 * EtfHoldingWithPotential, a LiveData of Boolean, and a callback that takes one
 * EtfHoldingWithPotential. A concrete subclass stores and binds them through the abstract setters.
 */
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

public abstract class ForecastsFilterBinding extends ViewDataBinding {
public  String mText;
public LiveData mOptions;
public LiveData mCounts;
/**
 * A Kotlin Function1, which setOnClick types as taking one EtfHoldingWithPotential and returning
 * Unit.
 */
public Function1 mOnClick;
@NonNull
    public final MaterialButton button;
    /**
     * The Flow helper positions the chip views by referencing them by id; it is not their parent.
     */
    @NonNull
    public final Flow chipFlow;
    /**
     * Each chip is an included EtfHoldingItemBindingBase, not a view, so its own variables are set through it.
     */
    @NonNull
    public final EtfHoldingItemBindingBase chipOne;
    @NonNull
    public final EtfHoldingItemBindingBase chipTwo;
    @NonNull
    public final EtfHoldingItemBindingBase chipThree;
    @NonNull
    public final EtfHoldingItemBindingBase chipFour;
    @NonNull
    public final EtfHoldingItemBindingBase chipFive;
    @NonNull
    public final TextView firstLabel;
    @NonNull
    public final TextView secondLabel;
    public ForecastsFilterBinding(Object _bindingComponent, View _root
        , MaterialButton button, Flow chipFlow, EtfHoldingItemBindingBase chipOne, EtfHoldingItemBindingBase chipTwo
        , EtfHoldingItemBindingBase chipThree, EtfHoldingItemBindingBase chipFour, EtfHoldingItemBindingBase chipFive, TextView firstLabel
        , TextView secondLabel) {
        // 7 is the local observable field count passed to ViewDataBinding.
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

    public abstract void setOptions(@Nullable LiveData<java.util.List<com.welmebex.android.models.EtfHoldingWithPotential>> Options);

    public abstract void setOnClick(@Nullable Function1<com.welmebex.android.models.EtfHoldingWithPotential, kotlin.Unit> OnClick);

    public abstract void setCounts(@Nullable LiveData<Boolean> Counts);

    public abstract void setText(@Nullable  String Text);
}
