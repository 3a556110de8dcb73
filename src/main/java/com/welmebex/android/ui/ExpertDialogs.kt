/*
 * Shows alert dialogs, all built with the customDialog style, that report the outcome of following
 * or unfollowing an expert. handleExpertEvent is the dispatcher: it matches a FollowExpertEvent
 * subtype and either shows a dialog, shows an upgrade prompt, or navigates to sign-up. Every
 * builder calls requireContext, so these must run while the fragment is attached. Each dialog is
 * returned already showing, which lets a caller keep a reference and dismiss it later.
 */
package com.welmebex.android.ui

import com.welmebex.android.ui.main.PromoteGoProViewModel
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.welmebex.android.R
import com.welmebex.android.models.FollowExpertEvent

fun Fragment.showExpertFollowingStatusErrorDialog(errorEvent: FollowExpertEvent.ErrorFollowing): AlertDialog {
    // The Pair is destructured into title and body; triedToFollow true selects the follow-error
    // strings and false the unfollow-error strings, and both bodies take the expert name as their
    // format argument.
    val (title, msg) = if (errorEvent.triedToFollow) {
        getString(R.string.dialog_expert_follow_error_title) to
                getString(R.string.dialog_expert_follow_error_body, errorEvent.name)
    } else {
        getString(R.string.dialog_expert_unfollow_error_title) to
                getString(R.string.dialog_expert_unfollow_error_body, errorEvent.name)
    }

    // show() both displays the dialog and returns it, so the caller gets a live dialog rather than
    // a builder.
    return AlertDialog.Builder(requireContext(), R.style.customDialog)
        .setTitle(title)
        .setMessage(msg)
        .setPositiveButton(R.string.OK) { dialog: DialogInterface, _ ->
            dialog.dismiss()
        }.show()
}

/**
 * Builds the same dialog as the ExpertRemoved branch of handleExpertEvent, so a text or style
 * change has to be made in both places.
 */
fun Fragment.showExpertRemovedDialog(name: String) = AlertDialog.Builder(
    requireContext(),
    R.style.customDialog
)
    .setTitle(getString(R.string.dialog_removed_expert_title))
    .setMessage(getString(R.string.dialog_removed_expert_body, name))
    .setPositiveButton(R.string.OK) { dialog: DialogInterface, _ ->
        dialog.dismiss()
    }.show()

/**
 * Builds the same dialog as the ExpertAdded branch of handleExpertEvent, so the two must be kept
 * in step.
 */
fun Fragment.showExpertAddedDialog(name: String) = AlertDialog.Builder(
    requireContext(),
    R.style.customDialog
)
    .setTitle(getString(R.string.dialog_added_expert_title))
    .setMessage(getString(R.string.dialog_added_expert_body, name))
    .setPositiveButton(R.string.OK) { dialog: DialogInterface, _ ->
        dialog.dismiss()
    }.show()

/**
 * Returns the shown dialog, or null for NeedsLogin, where navigation replaces the dialog; any
 * subtype not matched explicitly gets the generic error dialog.
 */
fun Fragment.handleExpertEvent(event: FollowExpertEvent, currentDestination: Int): AlertDialog? {
    return when (event) {
        is FollowExpertEvent.ExpertRemoved -> {
            val name = event.name

            AlertDialog.Builder(requireContext(), R.style.customDialog)
                .setTitle(getString(R.string.dialog_removed_expert_title))
                .setMessage(getString(R.string.dialog_removed_expert_body, name))
                .setPositiveButton(R.string.OK) { dialog: DialogInterface, _ ->
                    dialog.dismiss()
                }.show()
        }

        is FollowExpertEvent.ExpertAdded -> {
            val name = event.name
            AlertDialog.Builder(requireContext(), R.style.customDialog)
                .setTitle(getString(R.string.dialog_added_expert_title))
                .setMessage(getString(R.string.dialog_added_expert_body, name))
                .setPositiveButton(R.string.OK) { dialog: DialogInterface, _ ->
                    dialog.dismiss()
                }.show()
        }

        is FollowExpertEvent.LimitReached -> {
            // Here the positive button ("later") only dismisses, while the neutral "try now"
            // button dismisses first and then starts the upgrade flow.
            AlertDialog.Builder(requireContext(), R.style.customDialog)
                .setTitle(getString(R.string.dialog_expert_limit_title))
                .setMessage(getString(R.string.dialog_expert_limit_body))
                .setPositiveButton(R.string.later) { dialog: DialogInterface, _ ->
                    dialog.dismiss()
                }.setNeutralButton(R.string.try_now) { dialog: DialogInterface, _ ->
                    dialog.dismiss()
                    // currentDestination is passed through unchanged, together with false and the
                    // GO_PRO popup type.
                    openUpgradeSubscriptionsFragment(
                        currentDestination,
                        false,
                        PromoteGoProViewModel.PopupType.GO_PRO
                    )
                }.show()
        }

        is FollowExpertEvent.NeedsLogin -> {
            val navController = this.findNavController()

            // The sign-up navigation is handed to doIfCurrentDestination along with
            // currentDestination, and the lambda receives the controller as it.
            navController.doIfCurrentDestination(currentDestination) {
                it.navigate(R.id.action_global_signupFragment)
            }
            // No dialog exists on this path, so callers must handle a null result.
            null
        }

        else -> AlertDialog.Builder(requireContext(), R.style.customDialog)
            .setTitle(getString(R.string.dialog_error_title))
            .setMessage(getString(R.string.dialog_error_body))
            .setPositiveButton(R.string.OK) { dialog: DialogInterface, _ ->
                dialog.dismiss()
            }.show()
    }
}
