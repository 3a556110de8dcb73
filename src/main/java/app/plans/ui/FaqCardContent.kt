/*
 * Renders the plans FAQ card: a heading, a full-width accent divider with a 60 dp underline
 * segment beneath it, then four question rows separated by spacers. isUltimate switches both the
 * underline color and the first question and answer pair, and the other three rows are the same
 * for both plans. Only the first row passes isOpen = true; the rest leave it out.
 */
package app.plans.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.welmebex.android.R
import app.ui.elements.Spacers
import app.ui.elements.bodyText
import app.theme.AppTextStyles
import app.theme.Dimens
import app.theme.customColorsPalette
import app.util.AppUtils.accentColor
import app.util.AppUtils.textBaseColor

// Content of the FAQ card; the first question differs for the ultimate plan.
class FaqCardContent(private val isUltimate: Boolean) {
    /**
     * Declared as a BoxScope extension operator, so callers need a BoxScope receiver, though the
     * body never uses it.
     */
    @Composable
    operator fun BoxScope.invoke() {
        Column {
            bodyText(
                stringResource(R.string.frequently_asked_questions),
                style = AppTextStyles.bodyMedium
            )
            Spacers.spacerS()
            // Read once so that the full-width divider and the short underline below it share one
            // thickness.
            val dividerThickness = Dimens.dividerThickness
            Divider(Modifier.fillMaxWidth(), accentColor(), dividerThickness)
            val underlineColor =
                if (isUltimate) MaterialTheme.customColorsPalette.ultimateAccent else textBaseColor()
            // The width is fixed at 60 dp whatever the card's width, so the segment covers only
            // the start of the line above.
            Divider(Modifier.size(60.dp, dividerThickness), underlineColor)
            Spacers.spacerS()
            if (isUltimate) {
                FaqRow(
                    questionText = R.string.welmebex_plan_faq1_question_ultimate,
                    answerText = R.string.welmebex_plan_faq1_answer_ultimate,
                    isOpen = true
                )
            } else {
                FaqRow(
                    questionText = R.string.welmebex_plan_faq1_question,
                    answerText = R.string.welmebex_faq1_answer,
                    isOpen = true
                )
            }
            Spacers.spacerM()
            FaqRow(
                questionText = R.string.welmebex_plan_faq2_question,
                answerText = R.string.welmebex_plan_faq2_answer
            )
            Spacers.spacerM()
            FaqRow(
                questionText = R.string.welmebex_plan_faq3_question,
                answerText = R.string.welmebex_plan_faq3_answer
            )
            Spacers.spacerM()
            FaqRow(
                questionText = R.string.welmebex_plan_faq4_question,
                answerText = R.string.welmebex_plan_faq4_answer
            )
        }
    }
}
