/*
 * Abstract binding that only holds a bindable ExpertsFilter.RankFilter. Its concrete subclass
 * implements setFilter and binds the views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.models.ExpertsFilter;

public abstract class RankFilterBinding3 extends ViewDataBinding {
    public static final int DEFAULT_ID;
    @Bindable
    public ExpertsFilter.RankFilter mFilter;

    static {
        DEFAULT_ID = 0;
    }

    public RankFilterBinding3(Object _bindingComponent, View _root
    ) {
        // Reserves five local observable-field slots in the base class for the subclass's
        // registrations.
        super(_bindingComponent, _root, 5);
    }
    /**
     * Implementations are expected to store the value in mFilter; null is accepted.
     */
    public abstract void setFilter(@Nullable ExpertsFilter.RankFilter filter);

}
