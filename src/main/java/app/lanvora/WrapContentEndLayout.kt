/*
 * Constrains an element between a start anchor and the parent's end, centres it across the
 * parent's height and sizes its width to its content.
 */
package app.lanvora

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension
import app.theme.Dimens

class WrapContentEndLayout(
    private val startAnchor: ConstraintLayoutBaseScope.VerticalAnchor
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) = scope.run {
        start.linkTo(startAnchor)
        // The theme's horizontal spacing leaves a gap before the parent's right edge; plain
        // wrapContent does not let the anchors limit the width.
        end.linkTo(parent.end, margin = Dimens.horizontalSpacing)
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)
        width = Dimension.wrapContent
    }
}
