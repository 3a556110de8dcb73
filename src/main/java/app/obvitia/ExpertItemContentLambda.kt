/*
 * Builds the children of a Compose ConstraintLayout for one expert row: either the filled row
 * drawn from an ObviTiaItem, or a loading skeleton of brush-painted blocks. The caller picks the
 * form by constructor and then calls the instance from inside the layout's content. Each call
 * resets the shared ConstraintLayoutScope, creates fresh references and guidelines, and places
 * every child against them. Both branches save the scope's helper hash before the reset and
 * compare it after emitting, so onSideEffect is scheduled only when the guidelines differ from the
 * previous pass.
 */
package app.obvitia

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.welmebex.android.R
import com.welmebex.android.entities.ExpertType
import com.welmebex.android.models.ObviTiaItem
import com.welmebex.android.ui.compose.NumSign
import com.welmebex.android.ui.getImageRes
import com.welmebex.android.ui.getNameRes
import app.theme.TextSizes
import app.util.AppUtils
import app.ui.elements.ExpertAvatar
import app.ui.elements.smallGreyText
import app.ui.elements.bodyText
import app.ui.elements.SuccessRateChart
import app.ui.elements.StarRating
import filters2.PriceTextUtils
import welvoro.ui.TopStartLinkConstraint
import welvoro.ui.ParentStartBelowRefConstraint
import welvoro.ui.StartAndTopBelowConstraint
import welvoro.ui.AnchorStartBelowConstraint
import welvoro.ui.ReferenceStartConstraint
import welvoro.ui.ParentAnchorConstraint
import welvoro.ui.StockRowConstraint
import welvoro.ui.ConstrainStartTopBottomToRefs
import welvoro.ui.ConstrainStartTopBottomParent

/**
 * Constraint layout content of an expert row (kind 0) or of its loading placeholder (kind 1).
 */
class ExpertItemContentLambda private constructor(
    private val kind: Int,
    private val sideEffectState: MutableState<Unit>,
    private val constraintScope: ConstraintLayoutScope,
    private val onSideEffect: () -> Unit,
    private val startGuidelineOffset: Float,
    private val guidelineSpacing: Float,
    private val payload: Any,
) {
    /**
     * Placeholder form: stores kind 1 with the brush as payload; the key argument is not kept.
     */
    constructor(
        sideEffectState: MutableState<Unit>,
        constraintScope: ConstraintLayoutScope,
        @Suppress("UNUSED_PARAMETER") key: Int,
        onSideEffect: () -> Unit,
        brush: Brush,
        startGuidelineOffset: Float,
        guidelineSpacing: Float,
    ) : this(1, sideEffectState, constraintScope, onSideEffect, startGuidelineOffset, guidelineSpacing, brush)

    /**
     * Filled form: stores kind 0 with the item as payload, so invoke can cast it back.
     */
    constructor(
        sideEffectState: MutableState<Unit>,
        constraintScope: ConstraintLayoutScope,
        onSideEffect: () -> Unit,
        startGuidelineOffset: Float,
        guidelineSpacing: Float,
        item: ObviTiaItem,
    ) : this(0, sideEffectState, constraintScope, onSideEffect, startGuidelineOffset, guidelineSpacing, item)

    @Composable
    operator fun invoke() {
        with(constraintScope) {
            // Any kind other than 0 takes the placeholder branch; the two public constructors are
            // the only places kind is set, and they pass 0 or 1.
            when (kind) {
                0 -> {
                    // kind 0 is only set by the item constructor, so the payload is always a
                    // ObviTiaItem here.
                    val item = payload as ObviTiaItem

                    // Assigned at the start of every pass, in both branches alike, so anything
                    // observing this caller-owned state is touched whenever the row content
                    // recomposes.
                    sideEffectState.value = Unit

                    val constraintLayoutBaseScope = constraintScope
                    // Saved before reset because reset sets helpersHashCode back to zero; this
                    // copy is what the end of the branch compares against.
                    val updateHelperCache = constraintLayoutBaseScope.helpersHashCode
                    // Clears the constraint tasks recorded by the last composition, so the refs
                    // and guidelines below are built anew instead of piling up.
                    constraintLayoutBaseScope.reset()

                    // Anchors
                    val (expertRef, expertNameRef, firmRef, typeIconRef, typeRef, spacerRef, rateRef, pplMoverStatsRef) = constraintScope.createRefs()
                    // A Float guideline is a fraction of the layout width. With offset 0.5 and
                    // spacing 0.25, the name column ends at half the width and the chart column at
                    // three quarters. Each guideline also feeds helpersHashCode.
                    val guideStartNamesAndFirm = constraintScope.createGuidelineFromStart(startGuidelineOffset)
                    val guideEndNamesFirmType = constraintScope.createGuidelineFromStart(startGuidelineOffset + guidelineSpacing)

                    // Elements

                    ExpertAvatar(
                        imageUrl = item.imageUrl,
                        rank = item.rank,
                        modifier = Modifier.constrainAs(expertRef, LinkToParentConstraints),
                        size = 60.dp
                    )

                    // Missing-name fallback: a blank name or the literal N/A becomes the
                    // investor_name_if_empty text formatted with the slug for USER experts, and
                    // stays N/A for every other type. For example, a USER named "  " shows the
                    // slug-based text.
                    val naStr = "N/A"
                    val expertName = item.name.let {
                        if (it.trim().isEmpty() || it == naStr) {
                            when (item.type) {
                                ExpertType.USER -> stringResource(
                                    R.string.investor_name_if_empty,
                                    item.expertSlug
                                )
                                else -> naStr
                            }
                        } else it
                    }

                    smallGreyText(
                        text = expertName,
                        color = AppUtils.textBaseColor(),
                        fontWeight = FontWeight.Bold,
                        modifier = Modifier.constrainAs(
                            expertNameRef,
                            remember(expertRef, guideStartNamesAndFirm) {
                                // Kept with remember, so the same constraint object is reused
                                // while the avatar ref and the guideline are unchanged.
                                StartAfterReferenceConstraints(expertRef, guideStartNamesAndFirm)
                            }
                        )
                    )

                    val firmName = item.firm
                    // The firm line sits under the name, shares its start, and is bounded on the
                    // right by the same guideline.
                    smallGreyText(
                        text = firmName,
                        modifier = Modifier.constrainAs(firmRef) {
                            // Preferred wrap width plus bias 0 keeps short text left-aligned and
                            // lets long text shrink at the guideline instead of running into the
                            // chart column.
                            width = Dimension.preferredWrapContent
                            horizontalBias = 0F
                            start.linkTo(expertNameRef.start)
                            top.linkTo(expertNameRef.bottom)
                            end.linkTo(guideStartNamesAndFirm)
                        }
                    )

                    // Icon

                    val expertType = item.type
                    // The type icon follows the firm text on the same line and is centred on its
                    // height by linking top and bottom to the firm text.
                    Icon(
                        painter = painterResource(expertType.getImageRes()),
                        contentDescription = expertType.name,
                        tint = AppUtils.textGreyColor(),
                        modifier = Modifier
                            .size(12.dp)
                            .constrainAs(typeIconRef) {
                                start.linkTo(firmRef.end)
                                top.linkTo(firmRef.top)
                                bottom.linkTo(firmRef.bottom)
                            }
                    )

                    val typeText = stringResource(expertType.getNameRes())
                    // The type label follows the icon, is vertically centred on it, and ends at
                    // the name guideline.
                    smallGreyText(
                        text = typeText,
                        modifier = Modifier
                            .constrainAs(typeRef) {
                                start.linkTo(typeIconRef.end)
                                centerVerticallyTo(typeIconRef)
                                end.linkTo(guideStartNamesAndFirm)
                            }
                    )

                    // A null rating counts as 0 stars, so a missing rating and a zero rating both
                    // produce the not-ranked label below.
                    val stars = item.stars?.toFloat() ?: 0F
                    // spacerRef is the star row's reference; the row sits under the type icon,
                    // aligned to its start.
                    StarRating(
                        stars,
                        Modifier.constrainAs(spacerRef) {
                            start.linkTo(typeIconRef.start)
                            top.linkTo(typeIconRef.bottom)
                        }
                    )

                    if (stars == 0F) {
                        // Created only for unrated rows, after createRefs, so rated rows build one
                        // reference fewer.
                        val notRankedRef = createRef()
                        smallGreyText(
                            text = stringResource(R.string.stars_not_ranked),
                            fontSize = TextSizes.notRanked,
                            modifier = Modifier
                                .constrainAs(notRankedRef) {
                                    start.linkTo(spacerRef.end)
                                    centerVerticallyTo(spacerRef)
                                }
                        )
                    }

                    // The chart is fixed at 60dp and centred horizontally between the two
                    // guidelines; only its horizontal position is constrained.
                    SuccessRateChart(
                        rate = item.successRate,
                        modifier = Modifier
                            .size(60.dp)
                            .constrainAs(rateRef) {
                                linkTo(
                                    start = guideStartNamesAndFirm,
                                    end = guideEndNamesFirmType
                                )
                            }
                    )

                    // avgReturn
                    val pplMovedInfo =
                        PriceTextUtils.percentWithColor(item.averageReturn, signType = NumSign.ARROW)
                    // percentWithColor supplies both the arrow-signed text and its colour for the
                    // average return; the label hugs the parent end and is centred vertically.
                    bodyText(
                        text = pplMovedInfo.text,
                        modifier = Modifier.constrainAs(pplMoverStatsRef) {
                            end.linkTo(parent.end)
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                        },
                        color = pplMovedInfo.color,
                    )

                    // A changed hash means the guidelines differ from the previous pass, for
                    // example after a new startGuidelineOffset. Only then is onSideEffect
                    // scheduled, and SideEffect runs it once the composition is applied.
                    if (constraintLayoutBaseScope.helpersHashCode != updateHelperCache) {
                        SideEffect(onSideEffect)
                    }
                }
                else -> {
                    // Placeholder branch: the payload is the Brush passed by the placeholder
                    // constructor.
                    val brush = payload as Brush

                    // The state write, hash capture and reset happen in the same order as in the
                    // item branch, for the same reasons.
                    sideEffectState.value = Unit

                    val constraintLayoutBaseScope = constraintScope
                    val updateHelperCache = constraintLayoutBaseScope.helpersHashCode
                    constraintLayoutBaseScope.reset()

                    // Nine references are created in one call. The last three refer to one
                    // another, which works because every ref exists before any block uses it.
                    val (newsTitleRef, newsFirmRef, newsSubtitleRef, profileSubtitleRef, typeRef, profileTitleRef, arrowRef, percentRef, bubbleRef) = constraintScope.createRefs()

                    val w = 70.dp
                    val h = 18.dp

                    // One background shared by the rectangular blocks: the brush painted inside
                    // the theme's medium shape. Every block is 18dp tall, with widths from 50 to
                    // 80dp.
                    val bg = Modifier.background(brush, MaterialTheme.shapes.medium)

                    // Block sizes are fixed, so the skeleton looks the same whatever data later
                    // fills the row.
                    Spacer(
                        Modifier
                            .size(w, h)
                            .then(bg)
                            .constrainAs(newsTitleRef, TopStartLinkConstraint)
                    )

                    val shortW = 50.dp
                    Spacer(
                        Modifier
                            .size(shortW, h)
                            .then(bg)
                            .constrainAs(
                                newsFirmRef,
                                remember(newsTitleRef) { ParentStartBelowRefConstraint(newsTitleRef) }
                            )
                    )

                    val wJustH = 80.dp
                    Spacer(
                        Modifier
                            .size(wJustH, h)
                            .then(bg)
                            .constrainAs(
                                newsSubtitleRef,
                                remember(newsFirmRef) { StartAndTopBelowConstraint(newsFirmRef) }
                            )
                    )

                    // This is the same fraction-based start guideline as in the item branch, here
                    // created only after the first three blocks.
                    val guideStartNamesAndFirm = constraintLayoutBaseScope.createGuidelineFromStart(startGuidelineOffset)
                    Spacer(
                        Modifier
                            .size(shortW, h)
                            .then(bg)
                            .constrainAs(
                                profileSubtitleRef,
                                remember(guideStartNamesAndFirm, newsTitleRef) {
                                    AnchorStartBelowConstraint(newsTitleRef, guideStartNamesAndFirm)
                                }
                            )
                    )
                    Spacer(
                        Modifier
                            .size(w, h)
                            .then(bg)
                            .constrainAs(
                                typeRef,
                                remember(profileSubtitleRef) { ReferenceStartConstraint(profileSubtitleRef) }
                            )
                    )

                    // Unlike the item branch, this guideline is measured from the end edge, and
                    // guidelineSpacing is read as a Dp distance. For example, 24F becomes 24dp in
                    // from the right.
                    val guideEndNamesFirmType = constraintLayoutBaseScope.createGuidelineFromEnd(guidelineSpacing.dp)
                    val size = 54.dp
                    // A 54dp circle outlined by an 8dp ring of the brush, anchored on the end
                    // guideline.
                    Spacer(
                        Modifier
                            .size(size)
                            .border(
                                8.dp,
                                brush,
                                shape = CircleShape,
                            )
                            .constrainAs(
                                profileTitleRef,
                                remember(guideEndNamesFirmType) { ParentAnchorConstraint(guideEndNamesFirmType) }
                            )
                    )

                    // Three equal 60x18dp blocks follow; each one's constraint receives the circle
                    // plus its neighbouring blocks.
                    val rectWidth = 60.dp
                    Spacer(
                        Modifier
                            .size(rectWidth, h)
                            .then(bg)
                            .constrainAs(
                                arrowRef,
                                remember(profileTitleRef, percentRef) { StockRowConstraint(profileTitleRef, percentRef) }
                            )
                    )

                    Spacer(
                        Modifier
                            .size(rectWidth, h)
                            .then(bg)
                            .constrainAs(
                                percentRef,
                                remember(profileTitleRef, arrowRef, bubbleRef) {
                                    ConstrainStartTopBottomToRefs(profileTitleRef, arrowRef, bubbleRef)
                                }
                            )
                    )

                    Spacer(
                        Modifier
                            .size(rectWidth, h)
                            .then(bg)
                            .constrainAs(
                                bubbleRef,
                                remember(profileTitleRef, percentRef) {
                                    ConstrainStartTopBottomParent(profileTitleRef, percentRef)
                                }
                            )
                    )

                    // update helper:
                    if (constraintLayoutBaseScope.helpersHashCode != updateHelperCache) {
                        // Schedules onSideEffect only when the guideline set changed since the
                        // last pass.
                        SideEffect(onSideEffect)
                    }
                }
            }
        }
    }
}
