/*
 * Shows the contact form and chooses a landscape or portrait layout from the current
 * configuration, with all form state held in ContactUsViewModel. ContactUsScreen starts the view
 * model once through launch(context), draws a title bar whose text follows contactType, then hands
 * the view model to one of the two layouts. Both layouts build the same borderless field colors
 * and text-selection colors, and provide the selection colors through a CompositionLocal around
 * the form. The portrait layout also owns the submit button, whose enabled state and disabled
 * color follow buttonState and the message, and a thank-you line shown once the state is SENT.
 */
package com.welmebex.android.ui.profile

import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.welmebex.android.R
import app.ui.toolbar.titleBar
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.auth.ContactUsFormContent
import app.auth.ContactUsFragmentBase
import app.ui.elements.Spacers
import app.theme.AppTextStyles
import app.theme.Dimens
import app.theme.ContactUsButtonColors
import app.util.AppUtils
import app.auth.InquiryTypeOptions

/**
 * The contact form (also "report a problem"): its Compose screen, on ContactUsFragmentBase's Hilt
 * wiring. The navigation arguments reach ContactUsViewModel through its saved state.
 */
class ContactUsFragment : ContactUsFragmentBase() {

    /**
     * ContactUsScreen compares against REPORT_PROBLEM only, so any other value gets the contact-us
     * title.
     */
    enum class ContactType { CONTACT_US, REPORT_PROBLEM }

    /**
     * viewModels() scopes the view model to this fragment, so its form values survive
     * configuration changes such as rotation, which switch the layout.
     */
    private val viewModel: ContactUsViewModel by viewModels()

    @Composable
    override fun composeContent() {
        // The goBack callback pops this screen with navigateUp.
        ContactUsScreen(viewModel) { findNavController().navigateUp() }
    }
}

@Composable
fun ContactUsContentLandscape(viewModel: ContactUsViewModel) {
    val horizontalPadding = Dimens.horizontalPadding
    val verticalPadding = Dimens.verticalPadding
    val largePadding = Dimens.largePadding
    // Each layout remembers its own flag, so switching layouts starts with the flag false again.
    val expanded = remember { mutableStateOf(false) }

    val scrollState = rememberScrollState()
    val textColor =  AppUtils.textGreyColor()
    // Both border colors are transparent, so the fields are marked only by the surface background.
    val colors = TextFieldDefaults.outlinedTextFieldColors(
        backgroundColor = MaterialTheme.colors.surface,
        cursorColor = MaterialTheme.colors.primary,
        focusedBorderColor = Color.Transparent,
        unfocusedBorderColor = Color.Transparent
    )
    // The selection highlight is the accent color at 40% alpha, and the handles use the grey text
    // color.
    val textSelection = TextSelectionColors(
        handleColor = AppUtils.textGreyColor(),
        backgroundColor = AppUtils.accentColor().copy(alpha = .4f)
    )

    val captionModifier = Modifier
        .padding(start = horizontalPadding, top = verticalPadding)
    val onSelect = InquiryTypeOptions.inquiryTypeOptions


    // Vertical scrolling keeps the form reachable when a landscape screen is shorter than its
    // content.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(scrollState)
            .padding(horizontal = largePadding, vertical = verticalPadding),
        horizontalArrangement = Arrangement.Start
    ) {
        Spacers.spacerXs()
        // Only text inside this provider, the form fields, gets the custom selection colors.
        CompositionLocalProvider(LocalTextSelectionColors provides textSelection) {
            // The provider's content lambda has no receiver, so this is the enclosing Row's
            // RowScope.
            ContactUsLandscapeBody(
                rowScope = this,
                expanded = expanded,
                viewModel = viewModel,
                colors = colors,
                textColor = textColor,
                onSelect = onSelect,
                modifier = captionModifier
            )

        }
    }
}

@Composable
fun ContactUsContentPortrait(viewModel: ContactUsViewModel) {
    val horizontalPadding = Dimens.horizontalPadding
    val verticalPadding = Dimens.verticalPadding
    val largePadding = Dimens.largePadding
    val expanded = remember { mutableStateOf(false) }
    val scrollState = rememberScrollState()
    val colors = TextFieldDefaults.outlinedTextFieldColors(
        backgroundColor = MaterialTheme.colors.surface,
        cursorColor = MaterialTheme.colors.primary,
        focusedBorderColor = Color.Transparent,
        unfocusedBorderColor = Color.Transparent
    )
    val textColor =  AppUtils.textGreyColor()

    val textSelection = TextSelectionColors(
        handleColor = AppUtils.textGreyColor(),
        backgroundColor = AppUtils.accentColor().copy(alpha = .4f)
    )

    val captionModifier = Modifier
        .padding(start = horizontalPadding, top = verticalPadding)
    val onSelect = InquiryTypeOptions.inquiryTypeOptions


    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(scrollState)
            .padding(horizontal = largePadding, vertical = horizontalPadding),
        verticalArrangement = Arrangement.Top
    ) {

        Text(
            text = stringResource(id = R.string.contact_us_greeting),
            color = AppUtils.textGreyColor(),
            textAlign = TextAlign.Center,
            style = AppTextStyles.heading1,
        )
        Spacers.spacerXs()

        CompositionLocalProvider(LocalTextSelectionColors provides textSelection) {
            ContactUsFormContent(
                reasonExpanded = expanded,
                viewModel = viewModel,
                fieldColors = colors,
                borderButtonFillColor = textColor,
                onFieldFocus = onSelect,
                inputTextModifier = captionModifier,
            )
        }

        // The button is disabled in every state except READY. It turns green when SENT, and grey
        // for SENDING or when the message is blank.
        val buttonColors = ButtonDefaults.buttonColors(
            backgroundColor = ContactUsButtonColors.background,
            contentColor = Color.White,
            disabledBackgroundColor = when (viewModel.buttonState.value) {
                ContactUsViewModel.ButtonState.SENT -> AppUtils.successGreenColor()
                else -> AppUtils.textGreyColor()
            },
            disabledContentColor = Color.White
        )

        // Only the message is checked here. For example, a message of "   " is blank and keeps the
        // button disabled. Name and email are validated when the form is submitted.
        val buttonEnabled =
            viewModel.buttonState.value == ContactUsViewModel.ButtonState.READY && !viewModel.message.value.isBlank()
        Button(
            modifier = Modifier
                .widthIn(min = 160.dp)
                .align(Alignment.CenterHorizontally),
            onClick = { viewModel.submitForm() },
            colors = buttonColors,
            enabled = buttonEnabled,
        ) {
            ContactUsPortraitButtonContent(viewModel)
        }

        // The thank-you text shows for as long as the state stays SENT. The message was cleared on
        // success, so the button stays disabled.
        if (viewModel.buttonState.value == ContactUsViewModel.ButtonState.SENT) {
            Spacers.spacerXs()
            Text(
                text = stringResource(R.string.thank_you_for_contacting_us),
                color = AppUtils.successGreenColor(),
                style = AppTextStyles.heading1,
                modifier = Modifier
                    .padding(horizontal = largePadding)
                    .align(Alignment.CenterHorizontally)
            )
        }
    }
}

@Composable
fun ContactUsScreen(viewModel: ContactUsViewModel, goBack: () -> Unit) {
    val context = LocalContext.current
    // The constant Unit key runs launch once when the screen enters composition, not on each
    // recomposition.
    LaunchedEffect(key1 = Unit) {
        viewModel.launch(context)
    }

    Column(
        modifier = Modifier
            ,
        verticalArrangement = Arrangement.Top,
    ) {

        titleBar(
            title = stringResource(if (viewModel.contactType == ContactUsFragment.ContactType.REPORT_PROBLEM) R.string.report_a_problem else R.string.contact_us_btn),
            goBack = goBack
        )

        val config = LocalConfiguration.current
        // The orientation is read from LocalConfiguration, so a configuration change recomposes
        // into the other layout with the same view model.
        if (config.orientation == Configuration.ORIENTATION_LANDSCAPE) ContactUsContentLandscape(viewModel)
        else ContactUsContentPortrait(viewModel)


    }
}
