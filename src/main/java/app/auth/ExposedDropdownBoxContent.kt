/*
 * Draws the inquiry-type picker: a read-only outlined field that shows the view model's current
 * selection, with the menu of choices attached below it. The expanded state is one shared flag,
 * read and written by the trailing arrow, the menu's visibility, the dismiss handler and the menu
 * content. Picking a row is handled in DropdownMenuContent, and that change flows back here
 * through the view model's inquiryType state.
 */
package app.auth

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.ExposedDropdownMenuBoxScope
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.welmebex.android.appnavigation.InquiryTypes
import com.welmebex.android.ui.profile.ContactUsViewModel
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuDefaults
import androidx.compose.ui.graphics.Color

internal class ExposedDropdownBoxContent(
    private val viewModel: ContactUsViewModel,
    private val colors: TextFieldColors,
    private val expanded: MutableState<Boolean>,
    private val labelColor: Color,
    private val inquiryTypes: List<InquiryTypes>
) {
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun invoke(scope: ExposedDropdownMenuBoxScope, composer: Composer, changed: Int) {
        // Reading the state's value during composition makes this function recompose when the
        // selection changes, so the field text follows it.
        val selection = viewModel.inquiryType.value

        val label = ContactUsViewModel.getInquiryTypeResId(selection)

        // Read-only field showing the selected inquiry type
        OutlinedTextField(
            value = stringResource(label),
            onValueChange = { },
            readOnly = true,
            label = { ContactUsFieldLabel(labelColor, 0) },
            trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value) },
            colors = colors,
            modifier = Modifier
                .fillMaxWidth()
        )
        // Tapping outside the menu calls onDismissRequest, which clears the shared flag and closes
        // the menu; the content here is always built with kind 0.
        scope.ExposedDropdownMenu(
            expanded = expanded.value,
            onDismissRequest = { expanded.value = false },
        ) {
            DropdownMenuContent(
                kind = 0,
                inquiryTypes = inquiryTypes,
                viewModel = viewModel,
                expanded = expanded
            ).invoke(this, currentComposer, 0)
        }
    }

}
