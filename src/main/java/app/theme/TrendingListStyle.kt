package app.theme

import androidx.compose.ui.graphics.Color

/*
 * The trending stocks list's measures: the swipe-to-add background behind a row (its colour and
 * the inset of its icon) and the rows' vertical padding.
 */
val commandCenterContainerColor = Color(0xFF2E7D32)

val dismissPadding = Dimens.swipeIconPadding

val rowVerticalPadding = Dimens.itemVerticalPadding
