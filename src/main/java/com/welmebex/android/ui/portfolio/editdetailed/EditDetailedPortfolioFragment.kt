/*
 * Edits the order of the detailed portfolio columns with dragging and with buttons. The view model
 * owns the ordered column list, and an observer moves each column's cached row view inside the
 * drag container to match that order. isPro comes from the navigation argument originScreen and is
 * bound to the layout as isSelected. The hint text has its "PRO" word drawn as a diamond image.
 * The save, cancel, move and remove buttons all share one listener class, which tells them apart
 * by an integer code.
 */
package com.welmebex.android.ui.portfolio.editdetailed

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import analytics.AnalyticsTracker
import com.welmebex.android.R
import com.welmebex.android.analytics.GaElementEnum
import com.welmebex.android.analytics.GaEventEnum
import com.welmebex.android.analytics.GaLocationEnum
import com.welmebex.android.models.PlanFeatureTab
import com.welmebex.android.databinding.EditDetailedPortfolioDialogBinding
import com.welmebex.android.models.DynamicColumnEnum
import com.welmebex.android.ui.FragmentViewBindingProperty
import com.welmebex.android.ui.PlanFeatureNavigator
import portfolio.DetailedPortfolioDragListener
import portfolio.DialogBindingFunction
import portfolio.EditDetailedPortfolioClickListener
import portfolio.EditDetailedPortfolioFragmentArgs
import portfolio.HiltEditDetailedPortfolioFragmentBase
import analytics.AnalyticsEvent
import com.welmebex.android.ui.FeatureNavigator
import javax.inject.Inject

class EditDetailedPortfolioFragment :
    HiltEditDetailedPortfolioFragmentBase(),
    PlanFeatureNavigator {

    private val navigator = FeatureNavigator()

    val binder: EditDetailedPortfolioDialogBinding? by FragmentViewBindingProperty(
        DialogBindingFunction
    )

    @Inject
    internal lateinit var analytics: AnalyticsTracker

    val args: EditDetailedPortfolioFragmentArgs by navArgs()

    val viewModel: EditDetailedPortfolioViewModel by viewModels()

    /**
     * Lazy, so the arguments are read on first access rather than at construction: originScreen 1
     * gives true, and any other value gives false.
     */
    val isPro by lazy {
        (args.originScreen == 1)
    }


    /**
     * Maps each column to its row view; the observer skips columns with no entry.
     */
    val rowCache = mutableMapOf<DynamicColumnEnum, View>()

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing drops rows that belong to the destroyed view hierarchy, so a recreated view
        // never reorders stale views.
        rowCache.clear()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binder!!.viewModel = viewModel
        binder!!.isSelected = isPro

        val listener = DetailedPortfolioDragListener(this)
        binder!!.dragContainer.setOnDragListener(listener)

        // Observing with viewLifecycleOwner stops updates once the view is destroyed.
        viewModel.sortedColumns.observe(viewLifecycleOwner) { columns ->
            val container = binder!!.dragContainer
            // Removing each row and re-adding it at its list index rebuilds the order: children
            // [B, A] with list [A, B] become [A, B] at index 0, and B stays at index 1.
            columns.forEachIndexed { index, column ->
                val row = rowCache[column] ?: return@forEachIndexed
                container.removeView(row)
                container.addView(row, index)
            }
        }



        // A vertical alignment of 0 is DynamicDrawableSpan.ALIGN_BOTTOM.
        val span = ImageSpan(requireContext(), R.drawable.ic_pro_diamond_rectangle, 0)
        val spannableString = SpannableString(requireContext().getString(R.string.upgrade_to_pro_detailed_reorder))
        // Only the first occurrence is replaced; if the string has no "PRO", the hint keeps the
        // text from the layout.
        val index = spannableString.indexOf("PRO")
        if (index != -1) {
            // The span covers exactly the three characters of "PRO", so the image replaces that
            // word.
            spannableString.setSpan(span, index, index + "PRO".length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            binder!!.hintText.text = spannableString
        }

        // The integer tells the shared listener which action to run: 0 reset, 1 and 2 navigate up,
        // 3 clear, any other saves.
        binder!!.saveButton.setOnClickListener(EditDetailedPortfolioClickListener(this, 4))
        binder!!.cancelButton.setOnClickListener(EditDetailedPortfolioClickListener(this, 1))
        binder!!.moveUpButton.setOnClickListener(EditDetailedPortfolioClickListener(this, 2))
        binder!!.moveDownButton.setOnClickListener(EditDetailedPortfolioClickListener(this, 3))
        binder!!.removeButton.setOnClickListener(EditDetailedPortfolioClickListener(this, 0))

        // Logged on every view creation, including recreation of the view.
        analytics.logEvent(AnalyticsEvent.builder().apply {
            setEvent(GaEventEnum.PAGE)
            setLocation(GaLocationEnum.COLUMNS_REORDER)
            setElement(GaElementEnum.VIEW)
            eventAction = "view"
        }.build())
    }

    override fun Fragment.navigateToPlanFeature(targetNavigationId: Int, isAutoReturnToCurrentScreen: Boolean, targetTab: PlanFeatureTab) {
        with(navigator) { this@navigateToPlanFeature.navigateToPlanFeature(targetNavigationId, isAutoReturnToCurrentScreen, targetTab) }
    }
}
