/*
 * Abstract data-binding base for the add-symbol screen. It holds final references to ten views of
 * the layout and one nullable view-model variable, and leaves the variable setter to a concrete
 * subclass. Callers get an instance from the static bind method, which has the inherited
 * data-binding helper bind an already-inflated view against the add_symbol_fragment layout.
 */
package app.databinding;

import com.welmebex.android.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.welmebex.android.ui.onboarding.addsymbol.AddSymbolViewModel;

public abstract class AddSymbolBinding extends ViewDataBinding {

    public static final int defaultValue;

    static {
        defaultValue = 0;
    }

    // variables
    @Nullable
    public AddSymbolViewModel viewModel;

    /**
     * Left abstract, so the concrete subclass decides how a stored view model leads to a rebind.
     */
    public abstract void setViewModel(@Nullable AddSymbolViewModel viewModel);

    public AddSymbolBinding(Object bindingComponent, View root, TextView btnBack, TextView subtitleView, MaterialButton saveButton, TextView emptyText, Flow flow, ConstraintLayout rootLayout, TextInputEditText symbolInput, FrameLayout overlayLayout, RecyclerView symbolList, TextInputLayout inputLayout) {
        // The third argument tells ViewDataBinding how many observable local fields to track, so
        // two listener slots are reserved for objects the subclass observes.
        super(bindingComponent, root, 2);
        this.btnBack = btnBack;
        this.subtitleView = subtitleView;
        this.saveButton = saveButton;
        this.emptyText = emptyText;
        this.flow = flow;
        this.rootLayout = rootLayout;
        this.symbolInput = symbolInput;
        this.overlayLayout = overlayLayout;
        this.symbolList = symbolList;
        this.inputLayout = inputLayout;
    }

    // viewProperties
    @NonNull
    public final TextView btnBack;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final MaterialButton saveButton;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final Flow flow;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextInputEditText symbolInput;
    @NonNull
    public final FrameLayout overlayLayout;
    @NonNull
    public final RecyclerView symbolList;
    @NonNull
    public final TextInputLayout inputLayout;

    @NonNull
    public static AddSymbolBinding bind(@NonNull View view) {
        // Null as the binding component leaves the choice to the library's default. The cast
        // throws ClassCastException if the view's binding is not an AddSymbolBinding.
        return (AddSymbolBinding) bind(null, view, R.layout.add_symbol_fragment);
    }
}
