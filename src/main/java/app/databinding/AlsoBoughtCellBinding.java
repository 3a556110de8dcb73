/*
 * Abstract data-binding class for the also-bought cell layout. It holds the four text views the
 * layout binds and the two variables, and leaves the variables' setters to a generated subclass.
 * Callers create it through inflate, which inflates the layout and returns the matching binding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.models.AlsoBoughtCellModel;
import com.welmebex.android.models.GlobalSingleChoiceFilter;

public abstract class AlsoBoughtCellBinding extends ViewDataBinding {
    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final TextView secondTextView;
    @NonNull
    public final TextView thirdTextView;
    @NonNull
    public final TextView fourthTextView;

    public GlobalSingleChoiceFilter.IxnoZaLastChange ixnoZaLastChange;
    public AlsoBoughtCellModel model;

    public AlsoBoughtCellBinding(Object _bindingComponent, View _root, TextView firstTextView,
        TextView secondTextView, TextView thirdTextView, TextView fourthTextView) {
        // The 1 reserves one local slot in ViewDataBinding for tracking an observable.
        super(_bindingComponent, _root, 1);
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
    }

    public abstract void setIxnoZa(@Nullable GlobalSingleChoiceFilter.IxnoZaLastChange ixnoZaLastChange);
    public abstract void setModel(@Nullable AlsoBoughtCellModel model);

    public static AlsoBoughtCellBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // A null binding component means no custom adapter component is supplied, and attachToRoot
        // follows the usual LayoutInflater rule.
        return ViewDataBinding.inflateInternal(inflater, com.welmebex.android.R.layout.investor_also_bought_cell_item, root, attachToRoot, null);
    }
}
