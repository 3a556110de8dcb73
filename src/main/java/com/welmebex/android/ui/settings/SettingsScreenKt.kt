/*
 * Builds a Compose settings screen that reads the theme mode, a boolean enabled flow and a flow
 * state from SettingsViewModel, and sends each user choice back to it as a method call. The
 * scrolling body draws the theme controls, a notifications link, the privacy and terms links and,
 * only when the enabled flag is false, the mailing-list unsubscribe and account-deletion rows.
 * After the body, the current flow state is matched to choose at most one dialog. For the mailing
 * flow that is a confirm, success or error dialog; for account deletion it is a confirm or error
 * dialog, or an app restart. The dialog buttons only call the view model or the screen's
 * callbacks, so the next flow state decides what the following recomposition shows.
 */
package com.welmebex.android.ui.settings

import android.app.Activity

import com.welmebex.android.ui.settings.SettingsViewModel.SettingsFlowState.AccountDeletionFlow
import com.welmebex.android.ui.settings.SettingsViewModel.SettingsFlowState.MailingFlow

import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.util.AppUtils
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import com.welmebex.android.R
import com.welmebex.android.models.AppThemeMode
import app.ui.elements.InfoAlertDialog
import dagger.hilt.android.internal.managers.FragmentComponentManager
import com.welmebex.android.ui.main.MainActivity
import com.welmebex.android.ui.settings.SettingsViewModel.ActionState
import app.theme.Dimens
import app.ui.toolbar.titleBar

/**
 * Both buttons are disabled while isLoading is true, so no second confirm or cancel can be sent
 * during deletion. Back press and outside taps are switched off, so the dialog closes only when
 * the flow state changes after a button call.
 */
@Composable
fun ConfirmAccountDeletionDialog(
    isLoading: Boolean,
    modifier: Modifier = Modifier,
    onConfirm: () -> Unit,
    onCancel: () -> Unit
) {

    AlertDialog(
        onDismissRequest = onCancel,
        confirmButton = {

            TextButton(
                enabled = !isLoading,
                onClick = {
                    onConfirm()
                }
            ) {
                Text(stringResource(R.string.continue_value))
            }

        },
        modifier = modifier,
        dismissButton = {
            TextButton(
                enabled = !isLoading,
                onClick = {
                    onCancel()
                }
            ) {
                Text(stringResource(R.string.cancel))
            }

        },
        title = {
            Text(
                text = stringResource(R.string.delete_account),
            )
        },
        text = {
            Text(
                text = stringResource(R.string.delete_account_confirm),
                modifier = modifier
            )
        },
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)
    )
}

/**
 * navigateTo takes a string: the privacy and terms rows pass their own localized labels, and the
 * notifications row hands the lambda itself to the view model. onDeleteAccount is run directly by
 * the delete row, not through the view model.
 */
@Composable
fun SettingsScreen(
    viewModel: SettingsViewModel,
    onDeleteAccount: () -> Unit,
    navigateTo: (String) -> Unit,
    goBack: () -> Unit
) {

    // The same state is read twice below through value: once for the spinner row in the body and
    // once for the dialog choice after it.
    val actionState = viewModel.flowStateView

    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED. Its
    // boolean hides the unsubscribe and delete rows whenever it is true.
    val subscriptionState = viewModel.enabledFlow.collectAsStateWithLifecycle()

    // Only the inner Column scrolls, so the title bar stays in place above the content.
    Column {

        titleBar(stringResource(id = R.string.settings), goBack)

        Column(modifier = Modifier.verticalScroll(rememberScrollState())) {

            val rowModifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()

            val cardPadding = Modifier
                .padding(Dimens.screenPadding)


            // Padding comes before background here, so each card's rounded background sits inside
            // the outer screen margin. Callers add a second padding after this chain to inset the
            // card's content.
            val cardModifier = cardPadding
                .fillMaxWidth()
                .wrapContentHeight()
                .background(colorResource(id = R.color.container), RoundedCornerShape(8.dp))


            // theme section

            SmallGreySubtitle(
                text = stringResource(id = R.string.application_theme),
                modifier = cardPadding,
            )

            Column(modifier = cardModifier.padding(Dimens.screenPadding)) {


                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = stringResource(R.string.auto_theme),
                        modifier = Modifier.weight(1f)
                    )
                    // The switch is on only in SYSTEM mode. onAutoThemeChanged gets the new
                    // checked value, so the mode that follows turning it off is left to the view
                    // model.
                    Switch(
                        checked = viewModel.themeMode.value == AppThemeMode.SYSTEM,
                        onCheckedChange = {
                            viewModel.onAutoThemeChanged(it)
                        },
                        colors = SwitchDefaults.colors(
                            checkedThumbColor = MaterialTheme.colors.secondary,
                            uncheckedThumbColor = MaterialTheme.colors.onPrimary
                        )
                    )
                }

                Text(text = stringResource(R.string.auto_theme_description))
            }

            // radio buttons

            val themeCardModifier = cardModifier
                .padding(Dimens.screenPadding)

            Column(modifier = themeCardModifier) {

                Text(stringResource(R.string.choose_theme))

                Row(modifier = rowModifier) {

                    val radioRowModifier = Modifier
                        .wrapContentHeight()
                        .wrapContentWidth()
                        .padding(Dimens.screenPadding)

                    val labelModifier = Modifier
                        .padding(start = Dimens.itemStartPadding)

                    // The whole row takes the click and the RadioButton has a null onClick, so
                    // each tap goes only through the row's clickable. While the mode is SYSTEM
                    // neither radio is selected, because each one compares against its own single
                    // mode.
                    Row(
                        radioRowModifier.clickable {
                            viewModel.onDarkThemeSelected()
                        }, verticalAlignment = Alignment.CenterVertically
                    ) {
                        RadioButton(
                            selected = (viewModel.themeMode.value == AppThemeMode.DARK),
                            onClick = null
                        )

                        Column(modifier = labelModifier) {
                            // A null contentDescription keeps screen readers from announcing the
                            // icon, since the label text below already names the option.
                            Image(painterResource(R.drawable.ic_theme_dark), contentDescription = null)
                            Text(stringResource(R.string.dark))
                        }
                    }

                    Row(
                        radioRowModifier.clickable {
                            viewModel.onLightThemeSelected()
                        }, verticalAlignment = Alignment.CenterVertically
                    ) {
                        RadioButton(
                            selected = (viewModel.themeMode.value == AppThemeMode.LIGHT),
                            onClick = null
                        )

                        Column(modifier = labelModifier) {
                            Image(painterResource(R.drawable.ic_theme_light), contentDescription = null)
                            Text(stringResource(R.string.light))
                        }
                    }
                }
            }

            // notifications

            SmallGreySubtitle(
                text = stringResource(id = R.string.menu_notifications), modifier = cardPadding
            )
            // The view model receives navigateTo itself, so the navigation for this row happens
            // inside onManageNotificationsClicked.
            TextWithEndIcon(
                Icons.AutoMirrored.Default.KeyboardArrowRight,
                text = stringResource(id = R.string.manage_notifications),
                modifier = cardModifier
                    .clickable {
                        viewModel.onManageNotificationsClicked(navigateTo)
                    }
                    .padding(Dimens.screenPadding)
            )

            // privacy

            SmallGreySubtitle(
                text = stringResource(id = R.string.privacy), modifier = cardPadding
            )
            // stringResource is composable and cannot be called inside the click lambda. The label
            // is read here and the captured value is passed to navigateTo.
            val privacyPolicy = stringResource(id = R.string.privacy_policy)
            TextWithEndIcon(
                Icons.AutoMirrored.Default.KeyboardArrowRight,
                text = privacyPolicy,
                modifier = cardModifier
                    .clickable {
                        navigateTo(privacyPolicy)
                    }
                    .padding(Dimens.screenPadding)
            )

            val termsOfService = stringResource(id = R.string.tos)
            TextWithEndIcon(
                Icons.AutoMirrored.Default.KeyboardArrowRight,
                text = termsOfService,
                modifier = cardModifier
                    .clickable {
                        navigateTo(termsOfService)
                    }
                    .padding(Dimens.screenPadding)
            )

            // unsubscribe

            if (!subscriptionState.value) {
                // with makes the flow state the receiver for the check below. Only MailingFlow in
                // LOADING replaces the clickable text with a row that has no click handler, which
                // blocks repeat taps during the request. Every other state, AccountDeletionFlow
                // included, shows the clickable text.
                with(actionState.value) {

                    if (this is MailingFlow && this.state == ActionState.LOADING) {

                        Row(modifier = cardModifier.padding(Dimens.screenPadding)) {
                            Text(
                                stringResource(id = R.string.unsubscribe_from_mailing_list),
                                modifier = Modifier.weight(1f),
                                color = MaterialTheme.colors.error
                            )

                            // The spinner uses the same accent color as TextWithEndIcon's default
                            // tint.
                            CircularProgressIndicator(
                                modifier = Modifier.size(Dimens.spinnerSize),
                                color = AppUtils.accentColor(),
                                strokeWidth = Dimens.spinnerStrokeWidth,
                            )
                        }

                    } else {
                        Text(
                            modifier = cardModifier
                                .clickable {
                                    // The confirm dialog is drawn by the when block below only
                                    // once the flow state becomes MailingFlow with STARTED.
                                    viewModel.onUnsubscribeClicked()
                                }
                                .padding(Dimens.screenPadding),
                            text = stringResource(id = R.string.unsubscribe_from_mailing_list),
                            color = MaterialTheme.colors.error
                        )
                    }


                }

                // delete
                Text(
                    modifier = cardModifier
                        .clickable(onClick = onDeleteAccount)
                        .padding(Dimens.screenPadding),
                    text = stringResource(id = R.string.delete_account),
                    color = MaterialTheme.colors.error
                )
            }
        }
    }


    // render alerts if needed

    when (val action = actionState.value) {
        is SettingsViewModel.SettingsFlowState.IdleState -> {
        }

        is MailingFlow -> {

            // STARTED, SUCCESS and FAILURE each map to one dialog. LOADING falls into else and
            // draws nothing here, because its spinner is already in the body row. For example,
            // STARTED shows the confirm dialog, confirming calls onUnsubscribeConfirm, and
            // whatever state comes back picks the next branch.
            when (action.state) {

                SettingsViewModel.ActionState.STARTED -> {
                    UnsubscribeFromMailingDialog(
                        modifier = Modifier,
                        onConfirm = {
                            viewModel.onUnsubscribeConfirm()
                        },
                        onCancel = {
                            viewModel.onUnsubscribeCancel()
                        }
                    )
                }

                SettingsViewModel.ActionState.SUCCESS -> {
                    InfoAlertDialog(
                        stringResource(R.string.unsubscribe_from_mailing_list),
                        stringResource(R.string.mailing_unsubscribe_success)
                    ) {
                        // Closing the success dialog calls onUnsubscribeDone, the same call that
                        // cancelling the error dialog makes.
                        viewModel.onUnsubscribeDone()
                    }
                }

                SettingsViewModel.ActionState.FAILURE -> {

                    // The contact button calls navigateTo with an empty string. Cancel and
                    // dismissal both call onUnsubscribeDone.
                    UnsubscribeErrorDialog(
                        modifier = Modifier,
                        onConfirm = {
                            navigateTo("")
                        }, onCancel = {
                            viewModel.onUnsubscribeDone()
                        }
                    )
                }

                else -> {

                }
            }
        }

        is AccountDeletionFlow -> {
            // SUCCESS restarts the app and FAILURE shows an error. Every other state, STARTED and
            // LOADING included, keeps the confirm dialog up. For example, LOADING sets isLoading
            // to true, so the dialog stays open with both buttons disabled.
            when (action.state) {

                SettingsViewModel.ActionState.SUCCESS -> {
                    // restart app

                    val context = LocalContext.current
                    // The intent is built from applicationContext and targets MainActivity.
                    val intent = Intent(context.applicationContext, MainActivity::class.java)

                    // The effect is keyed on the state object, so finish and relaunch run once for
                    // each new SUCCESS value and not on every recomposition. If the as? cast gives
                    // null, finish is skipped but the activity is still started.
                    LaunchedEffect(action) {
                        (FragmentComponentManager.findActivity(context) as? Activity)?.finish()

                        // Activity.finish does not destroy the activity at once, so this context
                        // can still start the new MainActivity after finish was called.
                        ContextCompat.startActivity(context, intent, null)
                    }

                }

                SettingsViewModel.ActionState.FAILURE -> {
                    InfoAlertDialog(
                        stringResource(R.string.dialog_error_title),
                        stringResource(R.string.error_deleting_account)
                    ) {
                        // Dismissing the error dialog calls onDeleteDone, which ends the deletion
                        // failure display.
                        viewModel.onDeleteDone()
                    }
                }

                else -> {

                    // With no modifier passed, the dialog uses the default Modifier, which is also
                    // applied to its body text.
                    ConfirmAccountDeletionDialog(
                        isLoading = (action.state == SettingsViewModel.ActionState.LOADING),
                        onConfirm = {
                            viewModel.onDeleteConfirm()
                        },
                        onCancel = {
                            viewModel.onDeleteCancel()
                        }
                    )
                }
            }
        }

        else -> {}
    }
}

/**
 * dimensionResource returns a Dp, and its raw number is reused as sp. A 12dp resource, for
 * example, becomes 12.sp, so the subtitle follows the user's font scale.
 */
@Composable
fun SmallGreySubtitle(
    text: String,
    modifier: Modifier = Modifier,
) {
    Text(
        text = text,
        modifier = modifier,
        color = colorResource(id = R.color.text_grey),
        fontSize = dimensionResource(id = R.dimen.smallText1TextSize).value.sp,
    )
}

/**
 * The text has weight 1f, so it fills the remaining width and pushes the icon to the end of the
 * row. The default tint calls AppUtils.accentColor() each time the caller leaves color out. The
 * icon has no content description, so only the text is announced.
 */
@Composable
fun TextWithEndIcon(
    image: ImageVector,
    text: String,
    modifier: Modifier = Modifier,
    color: Color = AppUtils.accentColor(),
) {
    Row(
        modifier = modifier
    ) {

        Text(
            text = text,
            modifier = Modifier
                .weight(1f)
        )

        Icon(
            imageVector = image,
            contentDescription = null,
            tint = color
        )
    }
}


/**
 * No DialogProperties are given, so back press and outside taps close the dialog through onCancel.
 * The body shows the generic error title string as its message.
 */
@Composable
fun UnsubscribeErrorDialog(
    modifier: Modifier = Modifier,
    onConfirm: () -> Unit,
    onCancel: () -> Unit
) {

    AlertDialog(
        onDismissRequest = onCancel,
        confirmButton = {
            TextButton(
                onClick = {
                    onConfirm()
                }
            ) {
                Text(text = stringResource(R.string.contact))
            }
        },
        modifier = modifier,
        dismissButton = {
            TextButton(
                onClick = {
                    onCancel()
                }
            ) {
                Text(text = stringResource(R.string.cancel))
            }
        },
        title = {
            Text(
                text = stringResource(R.string.unsubscribe_from_mailing_list),
            )
        },
        text = {
            Text(
                text = stringResource(R.string.dialog_error_title),
            )
        }
    )
}

/**
 * There is no loading flag, so both buttons stay enabled. Back press or an outside tap calls
 * onCancel, the same as the cancel button.
 */
@Composable
fun UnsubscribeFromMailingDialog(
    modifier: Modifier = Modifier,
    onConfirm: () -> Unit,
    onCancel: () -> Unit
) {

    AlertDialog(
        onDismissRequest = onCancel,
        confirmButton = {
            TextButton(
                onClick = {
                    onConfirm()
                }
            ) {
                Text(text = stringResource(R.string.unsubscribe))
            }
        },
        modifier = modifier,
        dismissButton = {
            TextButton(
                onClick = {
                    onCancel()
                }
            ) {
                Text(text = stringResource(R.string.cancel))
            }
        },
        title = {
            Text(
                text = stringResource(R.string.unsubscribe_from_mailing_list),
            )
        },
        text = {
            Text(
                text = stringResource(R.string.mailing_unsubscribe_confirm),
            )
        }
    )
}
