/*
 * Abstract binding for a portfolio_to_add_stock_row: a CheckedTextView and a name TextView, bound
 * to a PortfolioToAddStockModel set through setStockModel; inflate creates the row from the layout
 * and returns it already typed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.R;
import com.welmebex.android.models.PortfolioToAddStockModel;

public abstract class PortfolioToAddStockBinding extends ViewDataBinding {
    public static final int layoutId = 0;
    public PortfolioToAddStockModel stockModel;
    @NonNull
    public final CheckedTextView checkedLabel;
    @NonNull
    public final TextView nameLabel;

    public PortfolioToAddStockBinding(final Object bindingComponent, final View root, final CheckedTextView checkedLabel, final TextView nameLabel) {
        // No observed fields are reserved for this row.
        super(bindingComponent, root, 0);
        this.checkedLabel = checkedLabel;
        this.nameLabel = nameLabel;
    }

    public abstract void setStockModel(PortfolioToAddStockModel stockModel);

    @NonNull
    public static PortfolioToAddStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes a null binding component; root and attachToRoot work as in
        // LayoutInflater.inflate, so the row is added to root only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.portfolio_to_add_stock_row, root, attachToRoot, null);
    }

}
