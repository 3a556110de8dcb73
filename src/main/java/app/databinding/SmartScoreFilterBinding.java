/*
 * Abstract data-binding base for a smart-score filter with five option check boxes and one
 * nullable GlobalFilter.SmartScoreFilter variable, whose setter a concrete subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.models.GlobalFilter;

public abstract class SmartScoreFilterBinding extends ViewDataBinding {

    public static final int defaultValue;

    static {
        defaultValue = 0;
    }

    // variables
    @Nullable
    public GlobalFilter.SmartScoreFilter smartScoreFilter;

    public abstract void setSmartScoreFilter(@Nullable GlobalFilter.SmartScoreFilter smartScoreFilter);

    public SmartScoreFilterBinding(Object bindingComponent, View root, CheckBox option1Box, CheckBox option2Box, CheckBox option3Box, CheckBox option4Box, CheckBox option5Box) {
        // One observable local field is reserved for change tracking by the subclass.
        super(bindingComponent, root, 1);
        this.option1Box = option1Box;
        this.option2Box = option2Box;
        this.option3Box = option3Box;
        this.option4Box = option4Box;
        this.option5Box = option5Box;
    }

    // viewProperties
    @NonNull
    public final CheckBox option1Box;
    @NonNull
    public final CheckBox option2Box;
    @NonNull
    public final CheckBox option3Box;
    @NonNull
    public final CheckBox option4Box;
    @NonNull
    public final CheckBox option5Box;
}
