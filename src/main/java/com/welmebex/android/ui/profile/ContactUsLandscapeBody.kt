/*
 * Renders the landscape contact form as two equal-width columns inside a row supplied by the
 * caller. The left column holds the inquiry-type dropdown, the name and email fields with their
 * error lines, and a greeting. The right column holds the message field, the send button and a
 * thank-you note. Each field reads its value from ContactUsViewModel state and hands edits back
 * through the view model's change handlers, and the button's enabled flag, colours and content are
 * all derived from buttonState and the message text.
 */
package com.welmebex.android.ui.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuBox
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldColors
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.welmebex.android.R

import app.ui.elements.bodyText
import app.ui.elements.smallGreyText
import app.ui.elements.Spacers

import app.auth.ExposedDropdownBoxContent
import app.auth.ContactUsFieldLabel

import com.welmebex.android.appnavigation.InquiryTypes

import app.theme.AppTextStyles
import app.theme.ContactUsButtonColors
import app.theme.Dimens

import app.util.AppUtils

/**
 * with(rowScope) brings Modifier.weight into reach, since weight exists only inside RowScope. The
 * expanded flag is held by the caller and shared with the dropdown content.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ContactUsLandscapeBody(
    rowScope: RowScope,
    expanded: MutableState<Boolean>,
    viewModel: ContactUsViewModel, colors: TextFieldColors,
    textColor: Color,
    onSelect: List<InquiryTypes>,
    modifier: Modifier
) = with(rowScope) {
    // Each column has weight .5f, so the two split the row width left over after the middle spacer
    // equally.
    Column(
        modifier = Modifier.weight(.5f),
        verticalArrangement = Arrangement.Top
    ) {
        // Every expand request flips the shared flag instead of using the requested value, so
        // tapping an open box closes it.
        ExposedDropdownMenuBox(
            expanded = expanded.value,
            onExpandedChange = { expanded.value = !expanded.value },
            modifier = Modifier.fillMaxWidth()
        ) {
            // The dropdown content gets the same expanded state and the onSelect list, and it is
            // invoked with this box's scope.
            ExposedDropdownBoxContent(viewModel, colors, expanded, textColor, onSelect).invoke(this, currentComposer, 0)
        }

        Spacers.spacerM()

        OutlinedTextField(
            value = viewModel.name.value,
            onValueChange = viewModel::onNameChanged,
            modifier = Modifier.fillMaxWidth(),
            label = { ContactUsFieldLabel(textColor, 1) },
            isError = viewModel.nameError.value != null,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
            maxLines = 1,
            shape = MaterialTheme.shapes.medium,
            colors = colors
        )
        // An error line shows only while nameError holds a string resource id. A null value hides
        // the line and clears the field's error styling. Only these error texts use the caller's
        // modifier.
        viewModel.nameError.value?.let {
            smallGreyText(
                stringResource(it),
                modifier = modifier,
                color = AppUtils.accentColor()
            )
        }

        Spacers.spacerM()

        OutlinedTextField(
            value = viewModel.email.value,
            onValueChange = viewModel::onEmailChanged,
            modifier = Modifier.fillMaxWidth(),
            label = { ContactUsFieldLabel(textColor, 2) },
            isError = viewModel.emailError.value != null,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Email,
                imeAction = ImeAction.Next
            ),
            maxLines = 1,
            shape = MaterialTheme.shapes.medium,
            colors = colors
        )
        // The email field follows the same rule: a non-null emailError marks the field and shows
        // its message in the accent colour.
        viewModel.emailError.value?.let {
            smallGreyText(
                stringResource(it),
                modifier = modifier,
                color = AppUtils.accentColor()
            )
        }

        Spacers.spacerXs()

        Text(
            text = stringResource(R.string.contact_us_greeting),
            color = AppUtils.textGreyColor(),
            textAlign = TextAlign.Center,
            style = AppTextStyles.caption
        )
    }

    Spacers.spacerM()

    Column(
        modifier = Modifier.weight(.5f),
        verticalArrangement = Arrangement.Top
    ) {
        // The message field has no error state; a blank message keeps the send button disabled
        // instead. minLines 8 gives the field a minimum height.
        OutlinedTextField(
            value = viewModel.message.value,
            onValueChange = viewModel::onMessageChanged,
            modifier = Modifier.fillMaxWidth(),
            label = { ContactUsFieldLabel(textColor, 3) },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Done
            ),
            minLines = 8,
            shape = MaterialTheme.shapes.medium,
            colors = colors
        )

        Spacers.spacerM()

        // The button is enabled only when buttonState is READY and the message is not blank, so
        // READY with a message of "  " stays disabled. The disabled background is green in SENT
        // and grey in every other case, so a sent form shows green while SENDING or a blank
        // message shows grey.
        Button(
            onClick = { viewModel.submitForm() },
            modifier = Modifier
                .widthIn(min = 160.dp)
                .align(Alignment.CenterHorizontally),
            enabled = viewModel.buttonState.value == ContactUsViewModel.ButtonState.READY &&
                    viewModel.message.value.isNotBlank(),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = ContactUsButtonColors.background,
                contentColor = Color.White,
                disabledBackgroundColor = if (viewModel.buttonState.value == ContactUsViewModel.ButtonState.SENT)
                    AppUtils.successGreenColor() else AppUtils.textGreyColor(),
                disabledContentColor = Color.White
            )
        ) {
            // The content follows the state: a label in READY, a spinner in SENDING, and a check
            // icon with a label in SENT. Any other state leaves the button empty.
            when (viewModel.buttonState.value) {
                ContactUsViewModel.ButtonState.READY -> bodyText(
                    stringResource(R.string.send),
                    color = Color.White
                )
                ContactUsViewModel.ButtonState.SENDING -> CircularProgressIndicator(color = Color.White)
                ContactUsViewModel.ButtonState.SENT -> {
                    Icon(Icons.Default.Check, contentDescription = null, tint = Color.White)
                    bodyText(stringResource(R.string.sent), color = Color.White)
                }
                else -> {}
            }
        }

        // The thank-you note appears only in SENT, centred under the button in the same green.
        if (viewModel.buttonState.value == ContactUsViewModel.ButtonState.SENT)
            Text(
                text = stringResource(R.string.thank_you_for_contacting_us),
                modifier = Modifier
                    .padding(horizontal = Dimens.horizontalPadding)
                    .align(Alignment.CenterHorizontally),
                color = AppUtils.successGreenColor(),
                style = AppTextStyles.caption
            )
    }
}
