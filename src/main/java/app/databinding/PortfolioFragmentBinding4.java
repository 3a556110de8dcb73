/*
 * Abstract binding for a portfolio screen layout. It exposes an included header binding, a
 * floating action button, a content Group, a progress bar, a RecyclerView and an empty-state text.
 * It keeps the PortfolioViewModel that a subclass binds through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welmebex.android.ui.portfolio.portfolio.PortfolioViewModel;

public abstract class PortfolioFragmentBinding4 extends ViewDataBinding {
    public final CoveringCellBinding header;
    public final FloatingActionButton fab;
    public final Group contentGroup;
    public final ProgressBar progressBar;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final TextView emptyText;
    public PortfolioViewModel mViewModel;

    public PortfolioFragmentBinding4(Object _bindingComponent, View _root,
                                     CoveringCellBinding header, FloatingActionButton fab, Group contentGroup,
                                     ProgressBar progressBar, RecyclerView recyclerView, TextView emptyText) {
        // Three observable slots are reserved, so the subclass can watch up to three LiveData or
        // observable fields at a time.
        super(_bindingComponent, _root, 3);
        this.header = header;
        this.fab = fab;
        this.contentGroup = contentGroup;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }

    public abstract void setViewModel(PortfolioViewModel viewModel);
}
