/*
 * Shows a dialog that explains the two performance measures on an expert's profile, with a title
 * that names the expert type. The expert type selects four string resources, a title and an
 * explanation for each of two sections. These fill an inflated layout, which is shown in a styled
 * AlertDialog whose OK button dismisses it.
 */
package app.chart2

import androidx.appcompat.app.AlertDialog
import com.welmebex.android.R
import com.welmebex.android.entities.ExpertType
import com.welmebex.android.ui.getNameRes
import databinding.ExpertExplanationDialogBinding
import ui.compose.ComposableFragment

fun ComposableFragment.showExpertExplanation(expertType: ExpertType) {
    val avgReturnTitleId: Int
    val avgReturnExplanationId: Int
    val successRateTitleId: Int
    val successRateExplanationId: Int

    // Every listed branch assigns all four ids, and any other type returns without showing a
    // dialog. The variable names match only some branches: for INSIDER the first section is the
    // profitable transactions rate and the second is the average return, while INSTITUTIONAL shows
    // portfolio gain and Sharpe ratio.
    when (expertType) {
        ExpertType.BLOGGER -> {
            avgReturnTitleId = R.string.average_return
            avgReturnExplanationId = R.string.blogger_average_return_explanation
            successRateTitleId = R.string.success_rate
            successRateExplanationId = R.string.blogger_success_rate_explanation
        }

        ExpertType.ANALYST -> {
            avgReturnTitleId = R.string.average_return
            avgReturnExplanationId = R.string.analyst_average_return_explanation
            successRateTitleId = R.string.success_rate
            successRateExplanationId = R.string.analyst_success_rate_explanation
        }

        ExpertType.INSIDER -> {
            avgReturnTitleId = R.string.profitable_transactions_rate
            avgReturnExplanationId = R.string.profitable_transactions_rate_explanation
            successRateTitleId = R.string.average_return
            successRateExplanationId = R.string.insider_average_return_explanation
        }

        ExpertType.INSTITUTIONAL -> {
            avgReturnTitleId = R.string.portfolio_gain
            avgReturnExplanationId = R.string.portfolio_gain_explanation
            successRateTitleId = R.string.sharpe_ratio
            successRateExplanationId = R.string.sharpe_ratio_explanation
        }

        ExpertType.EXPERT_FIRM -> {
            avgReturnTitleId = R.string.average_return
            avgReturnExplanationId = R.string.firm_average_return_explanation
            successRateTitleId = R.string.success_rate
            successRateExplanationId = R.string.firm_success_rate_explanation
        }

        else -> {
            return
        }
    }

    // This shadows the parameter with the localized type name, which fills the placeholder in the
    // main title's format string.
    val expertType = requireContext().getString(expertType.getNameRes())

    val binding =
        ExpertExplanationDialogBinding.inflate(layoutInflater, null, false)
    with(binding) {
        tvMainTitle.text = getString(R.string.dialog_performance_title, expertType)
        tvTitle1.setText(avgReturnTitleId)
        tvDescription1.setText(avgReturnExplanationId)
        tvTitle2.setText(successRateTitleId)
        tvDescription2.setText(successRateExplanationId)
        AlertDialog.Builder(requireContext(), R.style.customDialog)
            .setView(root)
            .setPositiveButton(R.string.OK) { dialog, _ -> dialog.dismiss() }
            .show()
    }
}
