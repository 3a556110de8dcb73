/*
 * Draws the Contact Us form as a column of fields: a read-only inquiry-type dropdown, then name,
 * email and message inputs. Each input reads its text from a state in ContactUsViewModel and sends
 * edits back through the matching change handler. Recomposition then shows the updated text. The
 * dropdown's open state belongs to the caller through reasonExpanded, so it survives recomposition
 * and can be reset from outside.
 */
package app.auth

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuBox
import androidx.compose.material.ExposedDropdownMenuDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.runtime.currentComposer
import com.welmebex.android.appnavigation.InquiryTypes
import app.ui.elements.SmallGreyText
import app.ui.elements.Spacers
import app.util.AppUtils.warningRedColor
import com.welmebex.android.ui.profile.ContactUsViewModel

/**
 * Needs the experimental opt-in because ExposedDropdownMenuBox is an experimental Material API.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ContactUsFormContent(
    reasonExpanded: MutableState<Boolean>,
    viewModel: ContactUsViewModel,
    fieldColors: TextFieldColors,
    borderButtonFillColor: Color,
    onFieldFocus: List<InquiryTypes>,
    inputTextModifier: Modifier
) {
    ExposedDropdownMenuBox(
        expanded = reasonExpanded.value,
        onExpandedChange = { reasonExpanded.value = !reasonExpanded.value },
        modifier = Modifier
            .fillMaxWidth()
    ) {
        // Shows the label of the current inquiry type, looked up through a string resource id, so
        // the text follows the device locale.
        OutlinedTextField(
            value = stringResource(ContactUsViewModel.getInquiryTypeResId(viewModel.inquiryType.value)),
            onValueChange = { /* Do nothing  b/c this is a dropdown menu*/ },
            readOnly = true,
            label = { ContactUsFieldLabel(borderButtonFillColor, 5) },
            trailingIcon = {
                ExposedDropdownMenuDefaults.TrailingIcon(
                    expanded = reasonExpanded.value
                )
            },
            modifier = Modifier
                .fillMaxWidth(),
            shape = MaterialTheme.shapes.medium,
            colors = fieldColors

        )
        // Dismissing by tapping outside always sets the menu closed rather than toggling it.
        ExposedDropdownMenu(
            expanded = reasonExpanded.value,
            onDismissRequest = { reasonExpanded.value = false }
        ) {
            // The menu items come from DropdownMenuContent, which is given the inquiry type list,
            // the view model and the open-state holder. It is invoked with this menu scope and the
            // current composer.
            DropdownMenuContent(1, onFieldFocus, viewModel, reasonExpanded).invoke(this, currentComposer, 0)
        }
    }
    Spacers.spacerS()
    // The name field is single-line, and the keyboard action moves focus to the next field.
    OutlinedTextField(
        modifier = Modifier.fillMaxWidth(),
        value = viewModel.name.value,
        onValueChange = { viewModel.onNameChanged(it) },
        shape = MaterialTheme.shapes.medium,
        label = { ContactUsFieldLabel(borderButtonFillColor, 6) },
        isError = viewModel.nameError.value != null,
        colors = fieldColors,
        keyboardOptions = KeyboardOptions(
            imeAction = ImeAction.Next
        ),
        maxLines = 1
    )

    // The error text appears under the field only when a message id exists; with null, nothing is
    // added and the layout shrinks back.
    if (viewModel.nameError.value != null) {
        viewModel.nameError.value?.let {
            SmallGreyText(
                text = stringResource(it),
                color = warningRedColor(),
                modifier = inputTextModifier
            )
        }
    }

    Spacers.spacerS()

    // Works like the name field, but asks for an email keyboard and follows emailError.
    OutlinedTextField(
        modifier = Modifier
            .fillMaxWidth(),
        value = viewModel.email.value,
        onValueChange = { viewModel.onEmailChanged(it) },
        shape = MaterialTheme.shapes.medium,
        label = { ContactUsFieldLabel(borderButtonFillColor, 7) },
        isError = viewModel.emailError.value != null,
        colors = fieldColors,
        keyboardOptions = KeyboardOptions(
            imeAction = ImeAction.Next, keyboardType = KeyboardType.Email
        ),
        maxLines = 1
    )

    if (viewModel.emailError.value != null) {
        viewModel.emailError.value?.let {
            SmallGreyText(
                text = stringResource(it),
                color = warningRedColor(),
                modifier = inputTextModifier
            )
        }
    }

    Spacers.spacerS()

    // The message field has no error state and opens at least eight lines tall; its keyboard
    // action is Done because it is the last field.
    OutlinedTextField(
        modifier = Modifier.fillMaxWidth(),
        value = viewModel.message.value,
        onValueChange = { viewModel.onMessageChanged(it) },
        shape = MaterialTheme.shapes.medium,
        label = { ContactUsFieldLabel(borderButtonFillColor, 4) },
        colors = fieldColors,
        keyboardOptions = KeyboardOptions(
            imeAction = ImeAction.Done, keyboardType = KeyboardType.Text
        ),
        minLines = 8
    )

    Spacers.spacerS()
}
