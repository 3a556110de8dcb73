package app.compose.tooling

import androidx.compose.ui.tooling.data.Group
import androidx.compose.ui.tooling.data.UiToolingDataApi

/**
 * A composition's group tree as text, one group a line (name, source file:line and bounds), each
 * child one step further indented than its parent.
 */
@UiToolingDataApi
fun Group.toText(indent: String): String = buildString {
    append(indent).append(name ?: "<group>")
    location?.let { append(" (").append(it.sourceFile ?: "?").append(':').append(it.lineNumber).append(')') }
    append(' ').append(box)
    children.forEach { append('\n').append(it.toText("$indent  ")) }
}
