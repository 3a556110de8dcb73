/*
 * Wraps the views of an allocations preview card and fills them. bind looks up six child views by
 * id and builds the binding, or throws naming the first id it could not find. setAllocations turns
 * a list of Allocation models into doughnut-chart sections and toggles a placeholder, and
 * setPortfolioName fills the label. Views sit in loosely typed fields and are cast back where
 * used, so a caller of the second constructor must pass the concrete view types those setters cast
 * to.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmebex.android.R;
import com.welmebex.android.models.Allocation;
import com.welmebex.android.ui.customviews.DoughnutChart;

import java.util.ArrayList;
import java.util.List;

import app.ui.callbacks.PieSection;

public final class AllocationsPreviewBinding implements ViewBinding {

    public final View root;

    /**
     * Held as Object; setAllocations casts it to View, so whatever is passed here must be a View.
     */
    public final Object noAllocationsPlaceholder;

    public final Object allocationsChart;

    public final View allocationsLayout;

    public final TextView btnExpandAllocations;

    public final View pageTitle;

    public final Object thisPortfolioLabel;

    /**
     * Chooses how getRoot hands back the root: 1 returns it as a plain View, any other value casts
     * it to ConstraintLayout.
     */
    public final int variant;

    public AllocationsPreviewBinding(ConstraintLayout root, TextView btnExpandAllocations, DoughnutChart allocationsChart,
            LinearLayout allocationsLayout, TextView pageTitle, TextView thisPortfolioLabel,
            TextView noAllocationsPlaceholder) {
        this.variant = 0;
        this.root = root;
        this.btnExpandAllocations = btnExpandAllocations;
        this.allocationsChart = allocationsChart;
        this.allocationsLayout = allocationsLayout;
        this.pageTitle = pageTitle;
        this.thisPortfolioLabel = thisPortfolioLabel;
        this.noAllocationsPlaceholder = noAllocationsPlaceholder;
    }

    // Shared with another layout variant, so the views are kept with generic types
    public AllocationsPreviewBinding(View root, View pageTitle, Object thisPortfolioLabel,
            Object noAllocationsPlaceholder, Object allocationsChart, View allocationsLayout,
            TextView btnExpandAllocations, int variant) {
        this.variant = variant;
        this.root = root;
        this.pageTitle = pageTitle;
        this.thisPortfolioLabel = thisPortfolioLabel;
        this.noAllocationsPlaceholder = noAllocationsPlaceholder;
        this.allocationsChart = allocationsChart;
        this.allocationsLayout = allocationsLayout;
        this.btnExpandAllocations = btnExpandAllocations;
    }

    /** Shows the portfolio's name in the card's label. */
    public void setPortfolioName(String name) {
        ((TextView) thisPortfolioLabel).setText(name);
    }

    /**
     * Draws the allocations in the doughnut, one slice each, in the allocation's colour; with none
     * the placeholder text shows instead.
     */
    public void setAllocations(List<Allocation> allocations) {
        // A null or empty list leaves this empty, which gives the chart an empty data set and
        // makes the placeholder visible.
        List<PieSection> sections = new ArrayList<>();
        if (allocations != null) {
            for (Allocation allocation : allocations) {
                // The label falls back in order: the allocation's own name, then its string
                // resource resolved through the root's context, then an empty string; e.g. a null
                // name with a resource id set shows that resource's text.
                CharSequence label = allocation.getName() != null ? allocation.getName()
                        : allocation.getNameRes() != null ? root.getContext().getString(allocation.getNameRes()) : "";
                // The colour is a resource id, resolved to a colour int through the root's
                // context.
                sections.add(new PieSection(allocation.getPercent(),
                        ContextCompat.getColor(root.getContext(), allocation.getColorRes()), label));
            }
        }
        ((DoughnutChart) allocationsChart).setDataSet(sections);
        ((View) noAllocationsPlaceholder).setVisibility(sections.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public final ConstraintLayout getConstraintRoot() {
        switch (variant) {
            default:
                return (ConstraintLayout) root;
            case 0:
                return (ConstraintLayout) root;
        }
    }

    @Override
    public final View getRoot() {
        // Variant 1 returns root uncast, so a root of another type works there; every other
        // variant goes through getConstraintRoot, whose cast throws ClassCastException for such a
        // root.
        switch (variant) {
            default:
                return getConstraintRoot();
            case 0:
                return getConstraintRoot();
            case 1:
                return root;
        }
    }

    /**
     * Each lookup overwrites id before its result is tested, so when a check fails and the nested
     * ifs fall through, id still holds the missing view's id; e.g. a missing chart leaves id at
     * R.id.dcAllocationsPreview and the message names it.
     */
    public static AllocationsPreviewBinding bind(View rootView) {
        int id = R.id.btnExpandAllocations;
        // findChildViewById searches the views below rootView, not rootView itself.
        TextView btnExpandAllocations = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (btnExpandAllocations != null) {
            id = R.id.dcAllocationsPreview;
            DoughnutChart allocationsChart = (DoughnutChart) ViewBindings.findChildViewById(rootView, id);
            if (allocationsChart != null) {
                id = R.id.llAllocationsPreview;
                LinearLayout allocationsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (allocationsLayout != null) {
                    id = R.id.tvAllocationsPageTitle;
                    TextView pageTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (pageTitle != null) {
                        id = R.id.tvAllocationsThisPortfolio;
                        TextView thisPortfolioLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (thisPortfolioLabel != null) {
                            id = R.id.tvNoAllocationsPlaceholder;
                            TextView noAllocationsPlaceholder = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (noAllocationsPlaceholder != null) {
                                // rootView itself is cast to ConstraintLayout here, so a root of
                                // another type throws ClassCastException rather than the
                                // missing-view error.
                                return new AllocationsPreviewBinding((ConstraintLayout) rootView, btnExpandAllocations, allocationsChart, allocationsLayout, pageTitle, thisPortfolioLabel, noAllocationsPlaceholder);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
