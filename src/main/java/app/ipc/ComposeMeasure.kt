package app.ipc

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

/**
 * Measures with packed constraints. Measurable.measure takes Compose's Constraints value class, so
 * its JVM name (measure-BRTryo0) can't be written in Java; ComposeUtils measures through this.
 */
fun measureWith(measurable: Measurable, constraints: Long): Placeable =
    measurable.measure(Constraints(constraints))
