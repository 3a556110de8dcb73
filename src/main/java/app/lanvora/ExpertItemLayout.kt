/*
 * Positions an item's content to the right of a reference element with the theme's horizontal
 * spacing, top-aligned with it and bounded on the right by a given anchor.
 */
package app.lanvora

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension
import com.welmebex.android.entities.ExpertType
import com.welmebex.android.models.WelraRioItem
import app.theme.Dimens

class ExpertItemLayout(
    private val reference: ConstrainedLayoutReference,
    private val endAnchor: ConstraintLayoutBaseScope.VerticalAnchor,
    private val item: WelraRioItem
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) = scope.run {
        start.linkTo(reference.end, margin = Dimens.horizontalSpacing)
        top.linkTo(reference.top)
        end.linkTo(endAnchor)
        // Only expert-firm items are also pinned to the reference's bottom, which centres them
        // vertically against the reference; other types hang from its top.
        if (item.type == ExpertType.EXPERT_FIRM)
            bottom.linkTo(reference.bottom)
        // The width follows the content but may shrink to fit the anchors, and a zero bias keeps
        // narrower content flush left.
        width = Dimension.preferredWrapContent
        horizontalBias = 0f
    }
}
