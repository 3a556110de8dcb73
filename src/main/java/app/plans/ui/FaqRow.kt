/*
 * Draws a collapsible FAQ entry: a full-width clickable row with the bold question and an arrow,
 * and below it the grey answer text only while the entry is open.
 */
package app.plans.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.ui.elements.Spacers
import app.ui.elements.bodyText
import app.ui.elements.smallGreyText
import app.util.AppUtils.textBaseColor

/**
 * One question of the FAQ card: a click on the question shows or hides its answer; isOpen is
 * whether the answer shows at first.
 */
@Composable
fun FaqRow(@StringRes questionText: Int, @StringRes answerText: Int, isOpen: Boolean = false) {
    // remember has no key, so isOpen sets only the first state; a later change of isOpen from the
    // caller neither opens nor closes an entry already shown.
    var open by remember { mutableStateOf(isOpen) }
    Column {
        Row(Modifier.fillMaxWidth().clickable { open = !open }) {
            // weight(1f) lets the question fill the space the arrow leaves, and Int.MAX_VALUE lets
            // a long question wrap onto as many lines as it needs.
            bodyText(stringResource(questionText), Modifier.weight(1f), maxLines = Int.MAX_VALUE, fontWeight = FontWeight.Bold)
            // The arrow points up while open and down while closed, and it has no content
            // description.
            Icon(if (open) Icons.Default.KeyboardArrowUp else Icons.Default.KeyboardArrowDown, null)
        }
        if (open) {
            Spacers.spacerXs()
            smallGreyText(stringResource(answerText), color = textBaseColor(), maxLines = Int.MAX_VALUE)
        }
    }
}
