package app.compose.reflection

import androidx.compose.ui.unit.IntRect

/** A composition group as the layout inspector lists it: its name, its bounds and the groups inside it. */
data class ComposeGroup(val name: String, val bounds: IntRect, val children: List<ComposeGroup>)
