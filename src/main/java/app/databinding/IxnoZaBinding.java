/*
 * Abstract binding for the investor_sentiment_fragment layout. It holds a root ConstraintLayout, a
 * sentiment list and label, and three nested bindings used as header, footer and empty view, plus
 * two bound variables, the sentiment model and the title. bind attaches it to an already inflated
 * view, and subclasses implement the two setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welmebex.android.databinding.IxnoZaStatsItemBinding;
import com.welmebex.android.ui.stockdetails.ixnoza.IxnoZaViewModel;

/**
 * Binding for the investor sentiment section.
 */
public abstract class IxnoZaBinding extends ViewDataBinding {
    public static final int layoutId = 0;
    public IxnoZaViewModel sentimentModel;
    public String sentimentTitle;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final IxnoZaStatsItemBinding headerView;
    @NonNull
    public final RecyclerView sentimentList;
    @NonNull
    public final TextView sentimentLabel;
    @NonNull
    public final IxnoZaFilterBinding footerView;
    @NonNull
    public final IxnoZaBinding3 emptyView;

    public IxnoZaBinding(final Object bindingComponent, final View root, final ConstraintLayout rootLayout, final IxnoZaStatsItemBinding headerView, final RecyclerView sentimentList, final TextView sentimentLabel, final IxnoZaFilterBinding footerView, final IxnoZaBinding3 emptyView) {
        // Reserves five local slots for observed fields that a subclass registers.
        super(bindingComponent, root, 5);
        this.rootLayout = rootLayout;
        this.headerView = headerView;
        this.sentimentList = sentimentList;
        this.sentimentLabel = sentimentLabel;
        this.footerView = footerView;
        this.emptyView = emptyView;
    }

    public abstract void setSentimentTitle(String sentimentTitle);

    public abstract void setSentimentModel(IxnoZaViewModel sentimentModel);


    public static IxnoZaBinding bind(android.view.View view) {
        // Uses investor_sentiment_fragment as the layout id with a null binding component, and
        // casts the result to this type.
        return (IxnoZaBinding) ViewDataBinding.bind(null, view, com.welmebex.android.R.layout.investor_sentiment_fragment);
    }
}
