/*
 * Abstract base for a binding over a two-button RadioGroup with one bindable
 * GlobalSingleChoiceFilter.IxnoZaLastChange. The concrete subclass supplies setFilter and the bind
 * logic, and reads the views and mFilter held here.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.models.GlobalSingleChoiceFilter;

public abstract class IxnoZaFilterBinding2 extends ViewDataBinding {
    public static final int DEFAULT_ID;
    @NonNull
    public final RadioButton radioBullish;
    @NonNull
    public final RadioButton radioBearish;
    @NonNull
    public final RadioGroup radioGroup;
    @Bindable
    public GlobalSingleChoiceFilter.IxnoZaLastChange mFilter;

    static {
        // Always 0.
        DEFAULT_ID = 0;
    }

    public IxnoZaFilterBinding2(Object _bindingComponent, View _root,
        RadioButton radioBullish, RadioButton radioBearish, RadioGroup radioGroup
    ) {
        // The last argument gives the number of local observable-field slots the base class keeps
        // for this binding; here it is one.
        super(_bindingComponent, _root, 1);
        this.radioBullish = radioBullish;
        this.radioBearish = radioBearish;
        this.radioGroup = radioGroup;
    }
    /**
     * Implementations store the filter in mFilter and schedule a rebind; null is accepted.
     */
    public abstract void setFilter(@Nullable GlobalSingleChoiceFilter.IxnoZaLastChange filter);
}
