package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.welmebex.android.ui.jalviria.edit.EditTransactionViewModel;

/**
 * Abstract base of the edit transaction layout (edit_transaction_fragment): the button shown only
 * when editing, the toolbar, the company, ticker, price change and price texts, and the edit view
 * model. EditTransactionBindingImpl is the implementation the mapper builds.
 */
public abstract class EditTransactionBinding extends ViewDataBinding {

    public final MaterialButton mboundView6;

    public final MaterialToolbar toolbar;

    public final TextView titleText;

    public final TextView tvTransactionDateValue;

    public final TextView tvTransactionPriceValue;

    public final TextView uniteTvTransactionDateValue;

    public EditTransactionViewModel mViewModel;

    public EditTransactionBinding(Object bindingComponent, View root, MaterialButton mboundView6,
            MaterialToolbar toolbar, TextView titleText, TextView tvTransactionDateValue,
            TextView tvTransactionPriceValue, TextView uniteTvTransactionDateValue) {
        // One observed field: the view model's price state flow.
        super(bindingComponent, root, 1);
        this.mboundView6 = mboundView6;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.tvTransactionDateValue = tvTransactionDateValue;
        this.tvTransactionPriceValue = tvTransactionPriceValue;
        this.uniteTvTransactionDateValue = uniteTvTransactionDateValue;
    }
}
