/*
 * Builds an AllocationsDialogFragmentBinding from an already inflated dialog view by looking up
 * each required child by ID in a fixed order. Each lookup sits inside the previous null check, so
 * the first missing child stops the search and control falls through to the error path at the end.
 * The shared `id` variable carries the ID of the last attempted lookup into that error.
 */
package allocations

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.viewbinding.ViewBindings
import app.databinding.AllocationsDialogFragmentBinding
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayout
import com.welmebex.android.R
import com.welmebex.android.ui.customviews.DoughnutChart

/**
 * A stateless singleton used as a (View) -> binding function; it holds no fields, so the one
 * instance serves every call.
 */
internal object AllocationsBindFunction : Function1<View, AllocationsDialogFragmentBinding> {
    /**
     * `p0` must be the root of the inflated allocations layout; the method either returns a
     * binding holding the required children or throws.
     */
    override fun invoke(`p0`: View): AllocationsDialogFragmentBinding {
        // Reassigned just before each lookup so that, when that lookup returns null, it still
        // holds the ID of the view that was not found.
        var id : Int
        val view = `p0`
        id = R.id.barrierAllocations
        val view_barrier: Barrier?
        view_barrier = ViewBindings.findChildViewById<Barrier?>(view, id)
        // The barrier and the separator must be present for the method to succeed, although
        // neither is passed to the binding constructor.
        if (view_barrier != null) {
            id = R.id.dcAveragePortfolio
            val view_dcAveragePortfolio: DoughnutChart?
            view_dcAveragePortfolio = ViewBindings.findChildViewById<DoughnutChart?>(view, id)
            if (view_dcAveragePortfolio != null) {
                id = R.id.dcThisPortfolio
                val view_dcThisPortfolio: DoughnutChart?
                view_dcThisPortfolio = ViewBindings.findChildViewById<DoughnutChart?>(view, id)
                if (view_dcThisPortfolio != null) {
                    id = R.id.llAveragePortfolioLegend
                    val view_llAveragePortfolioLegend: LinearLayout?
                    view_llAveragePortfolioLegend = ViewBindings.findChildViewById<LinearLayout?>(view, id)
                    if (view_llAveragePortfolioLegend != null) {
                        id = R.id.llThisPortfolioLegend
                        val view_llThisPortfolioLegend: LinearLayout?
                        view_llThisPortfolioLegend = ViewBindings.findChildViewById<LinearLayout?>(view, id)
                        if (view_llThisPortfolioLegend != null) {
                            id = R.id.separatorAllocations
                            val view_separatorAllocations: View?
                            view_separatorAllocations = ViewBindings.findChildViewById<View?>(view, id)
                            if (view_separatorAllocations != null) {
                                id = R.id.tabsAllocations
                                val view_tabsAllocations: TabLayout?
                                view_tabsAllocations = ViewBindings.findChildViewById<TabLayout?>(view, id)
                                if (view_tabsAllocations != null) {
                                    id = R.id.toolbarAllocations
                                    val view_toolbarAllocations: MaterialToolbar?
                                    view_toolbarAllocations = ViewBindings.findChildViewById<MaterialToolbar?>(view, id)
                                    if (view_toolbarAllocations != null) {
                                        id = R.id.tvAllocationExplanation
                                        val view_tvAllocationExplanation: TextView?
                                        view_tvAllocationExplanation = ViewBindings.findChildViewById<TextView?>(view, id)
                                        if (view_tvAllocationExplanation != null) {
                                            id = R.id.tvAllocationsAveragePortfolio
                                            val view_tvAllocationsAveragePortfolio: TextView?
                                            view_tvAllocationsAveragePortfolio = ViewBindings.findChildViewById<TextView?>(view, id)
                                            if (view_tvAllocationsAveragePortfolio != null) {
                                                id = R.id.tvAllocationsThisPortfolio
                                                val view_tvAllocationsThisPortfolio: TextView?
                                                view_tvAllocationsThisPortfolio = ViewBindings.findChildViewById<TextView?>(view, id)
                                                if (view_tvAllocationsThisPortfolio != null) {
                                                    id = R.id.tvAllocationsTitle
                                                    val view_tvAllocationsTitle: TextView?
                                                    view_tvAllocationsTitle = ViewBindings.findChildViewById<TextView?>(view, id)
                                                    if (view_tvAllocationsTitle != null) {
                                                        // The root itself is cast to LinearLayout, so a
                                                        // layout with a different root type fails here with
                                                        // ClassCastException instead of the missing-view
                                                        // error.
                                                        return AllocationsDialogFragmentBinding((view as LinearLayout), view_dcAveragePortfolio, view_dcThisPortfolio, view_llAveragePortfolioLegend, view_llThisPortfolioLegend, view_tabsAllocations, view_toolbarAllocations, view_tvAllocationExplanation, view_tvAllocationsThisPortfolio, view_tvAllocationsTitle)
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null, with id naming that view. For example, if
        // dcThisPortfolio is absent, the lookups stop there and getResourceName returns its full
        // package:id/dcThisPortfolio name.
        val name = view.resources.getResourceName(id)
        // The error is raised as NullPointerException, so a caller that catches only other
        // exception types will not intercept a layout mismatch.
        throw NullPointerException("Missing required view with ID: " + name)
    }
}
