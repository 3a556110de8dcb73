/*
 * Gives the comparison search screen's generated binding its four views and a view model slot. It
 * also provides bind and inflate, which both find the concrete class through the default binding
 * component. Callers get an instance from one of the two statics, then call setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.welmebex.android.R;
import com.welmebex.android.ui.ralsaren.search.AddToComparisonViewModel;

/**
 * Binding of add_to_comparison_fragment: the search field, its layout, the toolbar and the results
 * list. AddToComparisonSearchBindingImpl binds the view model's query.
 */
public abstract class AddToComparisonBinding extends ViewDataBinding {

    public final TextInputEditText searchInput;

    public final RecyclerView resultsList;

    public final TextInputLayout searchLayout;

    public final MaterialToolbar toolbar;

    public AddToComparisonViewModel mViewModel;

    public AddToComparisonBinding(Object _bindingComponent, View _root, TextInputEditText searchInput,
            RecyclerView resultsList, TextInputLayout searchLayout, MaterialToolbar toolbar) {
        // Reserves one local field slot, so the concrete binding can track one observed value.
        super(_bindingComponent, _root, 1);
        this.searchInput = searchInput;
        this.resultsList = resultsList;
        this.searchLayout = searchLayout;
        this.toolbar = toolbar;
    }

    /**
     * The concrete binding implements this. getViewModel returns mViewModel, so the implementation
     * has to store the argument there for the getter to see it; until then the getter returns
     * null.
     */
    public abstract void setViewModel(AddToComparisonViewModel viewModel);

    public AddToComparisonViewModel getViewModel() {
        return mViewModel;
    }

    public static AddToComparisonBinding bind(View view) {
        return (AddToComparisonBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.add_to_comparison_fragment);
    }

    /**
     * Inflates the layout and builds its binding in one step. With attachToRoot true the new views
     * are added to root; otherwise root only supplies layout parameters.
     */
    public static AddToComparisonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<AddToComparisonBinding>inflateInternal(inflater, R.layout.add_to_comparison_fragment, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
