package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welmebex.android.models.AssetTransactionItem;

/**
 * Abstract base of a holding's transaction row (asset_transaction_row): the edit button, the
 * action, date and price texts, and the transaction the row shows. TransactionItemBindingImpl is
 * the implementation the mapper builds.
 */
public abstract class TransactionItemBinding extends ViewDataBinding {

    public final ImageButton ivEdit;

    public final TextView tvAction;

    public final TextView tvDate;

    public final TextView footerView;

    public AssetTransactionItem viewModel;

    public TransactionItemBinding(Object bindingComponent, View root, int localFieldCount, ImageButton ivEdit,
            TextView tvAction, TextView tvDate, TextView footerView) {
        super(bindingComponent, root, localFieldCount);
        this.ivEdit = ivEdit;
        this.tvAction = tvAction;
        this.tvDate = tvDate;
        this.footerView = footerView;
    }
}
