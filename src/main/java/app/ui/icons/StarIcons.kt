package app.ui.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.ui.graphics.vector.ImageVector

/** The stars of the star ratings: one shape, which the rating bar tints filled or empty. */
object StarIcons {
    val filledStar: ImageVector = Icons.Filled.Star
    val emptyStar: ImageVector = Icons.Filled.Star
}
