/*
 * Draws a collapsible list of a plan's extra benefits. A full-width header row shows the title and
 * an arrow, and tapping the row flips the expanded flag. While expanded, it shows three benefits,
 * each a bold title over a body text, using the Ultimate strings when isUltimate is true and the
 * Pro strings otherwise. The expanded flag is a MutableState passed in by the caller, so whoever
 * holds it can read or change whether the list is open.
 */
package app.plans.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.ui.elements.Spacers
import app.ui.elements.bodyText
import app.ui.elements.smallGreyText
import app.theme.AppTextStyles
import app.util.AppUtils.textBaseColor
import com.welmebex.android.R

 class PlanAlsoIncludesContent(private val expanded: MutableState<Boolean>, private val isUltimate: Boolean, private val title: String) {

    @Composable
    operator fun invoke(scope: BoxScope) {
        Column(verticalArrangement = Arrangement.Top) {

          Row(
              horizontalArrangement = Arrangement.Start,
              modifier = Modifier
                  .fillMaxWidth()
                  .clickable { expanded.value = !expanded.value },
          ) {

              // weight(1f) gives the title all the width the icon leaves free, and maxLines of
              // Int.MAX_VALUE lets long titles wrap instead of being cut.
              bodyText(title, modifier = Modifier.weight(1f), maxLines = Int.MAX_VALUE, style = AppTextStyles.bodyLargeBold)
              Icon(if (expanded.value) Icons.Default.KeyboardArrowUp else Icons.Default.KeyboardArrowDown, null)
          }

            // Reading expanded.value here makes the benefit list appear and disappear with the
            // flag, with a small spacer under the header.
            if (expanded.value) {
                Spacers.spacerS()

                if (isUltimate) {
                    bodyText(stringResource(R.string.ultimate_benefit_1_title), maxLines = Int.MAX_VALUE, fontWeight = FontWeight.Bold)
                    Spacers.spacerXs()
                    // Each body is drawn with textBaseColor() as its color and no line limit.
                    smallGreyText(
                        stringResource(R.string.ultimate_benefit_1_body),
                        color = textBaseColor(), maxLines = Int.MAX_VALUE
                    )

                    // A medium spacer separates benefits, and an extra-small one separates a title
                    // from its body.
                    Spacers.spacerM()
                    bodyText(stringResource(R.string.ultimate_benefit_2_title), maxLines = Int.MAX_VALUE, fontWeight = FontWeight.Bold)
                    Spacers.spacerXs()
                    smallGreyText(
                        stringResource(R.string.ultimate_benefit_2_body),
                        color = textBaseColor(), maxLines = Int.MAX_VALUE
                    )

                    Spacers.spacerM()
                    bodyText(stringResource(R.string.ultimate_benefit_3_title), maxLines = Int.MAX_VALUE, fontWeight = FontWeight.Bold)
                    Spacers.spacerXs()
                    smallGreyText(stringResource(R.string.ultimate_benefit_3_body),
                        color = textBaseColor(), maxLines = Int.MAX_VALUE)

                } else {
                    // The Pro branch repeats the Ultimate layout line for line, so a layout change
                    // must be made in both branches.
                    bodyText(stringResource(R.string.pro_benefit_1_title), maxLines = Int.MAX_VALUE, fontWeight = FontWeight.Bold)
                    Spacers.spacerXs()
                    smallGreyText(stringResource(R.string.pro_benefit_1_body),
                        color = textBaseColor(), maxLines = Int.MAX_VALUE)

                    Spacers.spacerM()
                    bodyText(stringResource(R.string.pro_benefit_2_title), maxLines = Int.MAX_VALUE, fontWeight = FontWeight.Bold)
                    Spacers.spacerXs()
                    smallGreyText(stringResource(R.string.pro_benefit_2_body),
                        color = textBaseColor(), maxLines = Int.MAX_VALUE)

                    Spacers.spacerM()
                    bodyText(stringResource(R.string.pro_benefit_3_title), maxLines = Int.MAX_VALUE, fontWeight = FontWeight.Bold)
                    Spacers.spacerXs()
                    smallGreyText(stringResource(R.string.pro_benefit_3_body),
                        color = textBaseColor(), maxLines = Int.MAX_VALUE)
                }
            }
        }
    }
}
