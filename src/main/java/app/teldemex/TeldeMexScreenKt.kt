/*
 * Draws the note editor for one asset: a back header, an edit-note label, the note text field and
 * a row with delete and save buttons. Both buttons call into the PortfolioNoteViewModel. Their
 * enabled states follow its isLoading and isSaving flags. A LaunchedEffect hands the view model,
 * the lifecycle, goBack and the context to collectEvents.
 */
package app.teldemex

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.util.AppUtils.accentColor
import app.util.AppUtils.textGreyColor
import app.theme.Dimens
import app.ui.elements.DefaultTextButton
import app.ui.elements.DefaultTextButtonOutlined
import app.ui.header.goBackHeader

import com.welmebex.android.R

@Composable
fun TeldeMexScreen(
    viewModel: PortfolioNoteViewModel,
    goBack: () -> Unit
) {
    val context = LocalContext.current
    val autreOwner = LocalLifecycleOwner.current

    // Keyed on Unit, so it starts once when the screen enters composition and is not restarted by
    // recomposition; it is cancelled when the screen leaves.
    LaunchedEffect(key1 = Unit, block = {
        collectEvents(viewModel, autreOwner.lifecycle, goBack, context)
    })


    Column(
        verticalArrangement = Arrangement.Top
    ) {


        goBackHeader(
            headerContent = {
                TeldeMexHeaderContent(viewModel)
            },
            onBackClick = goBack
        )


        val configuration = LocalConfiguration.current
        // Screens wider than 600dp get 80% width and others 95%: a 720dp screen yields about 576dp
        // of content, a 411dp screen about 390dp.
        var widthFactor = if (configuration.screenWidthDp > 600) 0.8f else 0.95f

        // weight(1f) lets this column take the height left below the header.
        Column(
            verticalArrangement = Arrangement.Top,
            modifier = Modifier
                .padding(Dimens.sl_f)
                .align(Alignment.CenterHorizontally)
                .fillMaxWidth(widthFactor)
                .weight(1f)
        ) {

            Text(
                modifier = Modifier.padding(vertical = Dimens.sl_f),
                text = stringResource(id = R.string.edit_note),
                color = textGreyColor()
            )

            val textSelectionColors = TextSelectionColors(
                handleColor = textGreyColor(),
                backgroundColor = accentColor().copy(alpha = 0.4f)
            )

            // These selection colours apply only to the note field beneath: grey handles over an
            // accent background at 40% opacity.
            CompositionLocalProvider(LocalTextSelectionColors provides textSelectionColors) {
                NoteTextFieldContent(viewModel = viewModel)
            }

            // buttons
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = Dimens.md_f),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.Top
            ) {

                // Both buttons share this modifier; with the 0.1 spacer the weights sum to 1, so
                // each button gets 45% of the row width.
                val buttonModifier = Modifier
                    .height(50.dp)
                    .weight(0.45f)

                // Enabled only while isLoading is true, which LoadNoteAction sets when a non-empty
                // note was loaded.
                DefaultTextButtonOutlined(
                    text = stringResource(id = R.string.delete_note),
                    onClick = { viewModel.deleteNote() },
                    enabled = viewModel.isLoading.value,
                    modifier = buttonModifier
                )
                Spacer(modifier = Modifier.weight(0.1f))
                DefaultTextButton(
                    text = stringResource(id = R.string.save_note),
                    onClick = { viewModel.onSaveNoteClicked() },
                    enabled = viewModel.isSaving.value,
                    modifier = buttonModifier
                )
            }

        }

    }

}
