/*
 * Draws one expert row inside a ConstraintLayout. The avatar is pinned to the parent, and the
 * title, subtitle and stars chain down from it. The average return sits between two guidelines
 * placed at fractions of the row width. The end column holds either a formatted portfolio gain or
 * a success rate chart, depending on the expert type. Each constraint object is built inside
 * remember, keyed on the refs it reads, so it is rebuilt only when those keys change.
 */
package app.valtezo

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.lanvora.ConstrainToParent
import app.lanvora.ExpertItemLayout
import app.lanvora.FullHeightLayout
import app.lanvora.ItemEndLayout
import app.lanvora.ParentFillLayout
import app.lanvora.TopBottomLayout
import app.lanvora.WrapContentEndLayout
import app.lanvora.WrapContentLayout
import app.label.Formatters
import app.theme.AppColors
import app.ui.elements.DefaultStarBar
import app.ui.elements.ExpertAvatar
import app.ui.elements.SuccessRateChart
import app.ui.elements.bodyText
import app.ui.elements.smallGreyText
import app.util.AppUtils
import com.welmebex.android.R
import com.welmebex.android.entities.ExpertType
import com.welmebex.android.models.WelraRioItem
import com.welmebex.android.ui.compose.NumSign
import com.welmebex.android.ui.formatDouble
import filters2.colorByDiscriminator
import filters2.percentWithColor

/**
 * Expert row: avatar, name, subtitle, stars, average return and either the portfolio gain
 * (institutional experts) or the success rate chart.
 */
@Composable
fun ExpertItemContent(
    item: WelraRioItem,
    startWidth: Float,
    endWidth: Float,
    size: Dp
) {
    ConstraintLayout {
        val (avatarRef, titleRef, subtitleRef, starsRef, returnRef) = createRefs()
        // createGuidelineFromStart takes a fraction of the layout width, so a startWidth of 0.38f
        // puts this guideline at 38% of the width from the start.
        val startGuideline = createGuidelineFromStart(startWidth)
        val endGuideline = createGuidelineFromStart(endWidth)
        // Initials are passed only for EXPERT_FIRM items; for every other type the takeIf yields
        // null.
        ExpertAvatar(
            imageUrl = item.imageUrl,
            rankNumber = item.rank,
            modifier = Modifier.size(size).constrainAs(
                avatarRef,
                ConstrainToParent
            ),
            initials = item.firm.takeIf { item.type == ExpertType.EXPERT_FIRM }
        )

        // Blank or "N/A" names fall back to the investor placeholder for users
        val displayName = item.firm?.takeIf { it.isNotBlank() && it != "N/A" }
            ?: (if (item.type == ExpertType.USER)
                stringResource(
                    R.string.investor_name_if_empty,
                    item.expertSlug
                ) else "N/A")

        // The remember keys include item, so the ExpertItemLayout is rebuilt whenever the row's
        // data changes, not only when the refs change.
        smallGreyText(
            displayName,
            Modifier.constrainAs(
                titleRef,
                remember(avatarRef, startGuideline, item) {
                    ExpertItemLayout(
                        avatarRef,
                        startGuideline,
                        item
                    )
                }
            ),
            null,
            AppUtils.textBaseColor(),
            fontWeight = FontWeight.Bold
        )

        // The subtitle is composed only when name is non-null, although subtitleRef is created in
        // every case.
        item.name?.let {
            smallGreyText(
                it,
                Modifier.constrainAs(
                    subtitleRef,
                    remember(titleRef, startGuideline) {
                        ItemEndLayout(
                            titleRef,
                            startGuideline
                        )
                    }
                )
            )
        }

        // Firms get neither the star bar nor the not-ranked label.
        if (item.type != ExpertType.EXPERT_FIRM) {
            // A null stars value becomes 0f. For example, stars = null gives 0f and the not-ranked
            // label below is shown, while stars = 3.5 gives 3.5f and the label is skipped.
            val starsFloat = item.stars?.toFloat() ?: 0f
            DefaultStarBar(
                starsFloat,
                Modifier.constrainAs(
                    starsRef,
                    remember(subtitleRef) { TopBottomLayout(subtitleRef) }
                )
            )
            if (starsFloat == 0f) {
                // This ref is created only in the zero-star branch, so the label exists only for
                // unranked non-firm rows.
                val notRankedRef = createRef()
                smallGreyText(
                    stringResource(R.string.stars_not_ranked),
                    Modifier.constrainAs(
                        notRankedRef,
                        remember(starsRef) {
                            FullHeightLayout(
                                starsRef
                            )
                        }
                    ),
                    color = AppUtils.textGreyColor()
                )
            }
        }

        // One call yields both the text and its color, and both are used by the return text below.
        val price = percentWithColor(
            item.averageReturn,
            leadingSymbol = NumSign.ARROW,
            alwaysPaddedDecimals = false
        )

        bodyText(
            price.text,
            Modifier.constrainAs(
                returnRef,
                remember(startGuideline, endGuideline) {
                    ParentFillLayout(
                        startGuideline,
                        endGuideline
                    )
                }
            ),
            price.color
        )

        // Only INSTITUTIONAL rows show portfolio gain. Every other type, firms included, shows the
        // success rate chart.
        if (item.type == ExpertType.INSTITUTIONAL) {
            val portfolioGainRef = createRef()
            // A null portfolioGain is shown as "-". The same nullable value is passed to
            // colorByDiscriminator with 0.0 as the comparison point.
            bodyText(
                item.portfolioGain?.let {
                    formatDouble(
                        it,
                        Formatters.percentTwoDecimals
                    )
                } ?: "-",
                Modifier.constrainAs(
                    portfolioGainRef,
                    remember(endGuideline) { WrapContentLayout(endGuideline) }
                ),
                colorByDiscriminator(
                    item.portfolioGain,
                    0.0,
                    true
                )
            )
        }
        else {
            val successRateRef = createRef()
            // The chart has a fixed size of 60.dp and is anchored to the end guideline,
            // independent of the size parameter used for the avatar.
            SuccessRateChart(
                item.successRate,
                Modifier.size(60.dp).constrainAs(
                    successRateRef,
                    remember(endGuideline) { WrapContentEndLayout(endGuideline) }
                )
            )
        }
    }
}
