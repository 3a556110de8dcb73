/*
 * Turns the outcome of following or unfollowing an expert into either a shown alert dialog or a
 * navigation step. showFollowExpertDialog branches on the event's type: ExpertAdded goes to
 * showExpertAddedDialog, while LimitReached and NeedsLogin navigate and produce no dialog.
 * buttonId and triggeredByWidget are passed along with every navigation. The two
 * ComposableFragment extensions show their dialogs directly and do not hand them back.
 */
@file:JvmName("FollowExpertDialogs")

package com.welmebex.android.ui

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.binding2.OpenAuthDialogDirections
import com.welmebex.android.R
import com.welmebex.android.models.FollowExpertEvent
import ui.compose.ComposableFragment

/**
 * Returns the dialog that was shown, or null when the event leads to navigation instead of a
 * dialog.
 */
fun Fragment.showFollowExpertDialog(
    followResult: FollowExpertEvent,
    buttonId: Int,
    triggeredByWidget: Boolean,
): AlertDialog? = with(followResult) {
    // ErrorFollowing is not listed here, so it falls into the else branch and gets only the
    // generic error text; showFollowErrorDialog is the one that tells following apart from
    // unfollowing.
    when (this) {

        is FollowExpertEvent.LimitReached -> {
            // The whole event is forwarded together with the origin flags, and no dialog exists on
            // this path, so the branch yields null.
            navigateToExpertLimitPopup(
                this,
                buttonId,
                triggeredByWidget
            )
            null
        }

        is FollowExpertEvent.ExpertAdded -> showExpertAddedDialog(name, buttonId, triggeredByWidget)

        is FollowExpertEvent.ExpertRemoved -> AlertDialog.Builder(requireContext(), R.style.customDialog)
            .setTitle(getString(R.string.dialog_removed_expert_title))
            .setMessage(getString(R.string.dialog_removed_expert_body, name))
            .setPositiveButton(R.string.OK, { dialog, _ -> dialog.dismiss() })
            .show()

        is FollowExpertEvent.NeedsLogin -> {
            // When the action came from a widget, navigation goes through findParentNavController
            // instead of this fragment's own controller.
            val navigateTo = if (triggeredByWidget) findParentNavController()
            else findNavController()
            navigateTo.doIfCurrentDestination(buttonId) {
                it.navigate(OpenAuthDialogDirections(true))
            }
            null
        }

        else -> AlertDialog.Builder(requireContext(), R.style.customDialog)
            .setTitle(getString(R.string.dialog_error_title))
            .setMessage(getString(R.string.dialog_error_body))
            .setPositiveButton(R.string.OK, { dialog, _ -> dialog.dismiss() })
            .show()
    }
}

/**
 * The OK listener does nothing, but an AlertDialog button still closes the dialog. The neutral
 * button gives triggeredByWidget to ToObviTiaClickListener, which takes it as clearBackStack.
 */
fun Fragment.showExpertAddedDialog(
    expertName: String,
    buttonId: Int,
    triggeredByWidget: Boolean
): AlertDialog = AlertDialog.Builder(requireContext(), R.style.customDialog)
    .setTitle(getString(R.string.dialog_added_expert_title))
    .setMessage(getString(R.string.dialog_added_expert_body, expertName))
    .setPositiveButton(R.string.OK, { _, _ -> })
    .setNeutralButton(
        R.string.to_my_experts, ToObviTiaClickListener(
            buttonId,
            this,
            triggeredByWidget,
        )
    )
    .show()

/**
 * A triedToFollow of true picks the follow wording; any other value picks the unfollow wording.
 */
fun ComposableFragment.showFollowErrorDialog(errorEvent: FollowExpertEvent.ErrorFollowing) {
    val (title, body) = when (errorEvent.triedToFollow) {
        true -> getString(R.string.dialog_expert_follow_error_title) to getString(
            R.string.dialog_expert_follow_error_body,
            errorEvent.name,
        )

        else -> getString(R.string.dialog_expert_unfollow_error_title) to getString(
            R.string.dialog_expert_unfollow_error_body,
            errorEvent.name,
        )
    }
    AlertDialog.Builder(requireContext(), R.style.customDialog)
        .setTitle(title)
        .setMessage(body)
        .setPositiveButton(
            R.string.OK,
            { dialog, _ -> dialog.dismiss() },
        )
        .show()
}

/**
 * Shows the same text as the ExpertRemoved branch of showFollowExpertDialog, but returns nothing.
 */
fun ComposableFragment.showExpertRemovedDialog(name: String) {
    AlertDialog.Builder(requireContext(), R.style.customDialog)
        .setTitle(getString(R.string.dialog_removed_expert_title))
        .setMessage(getString(R.string.dialog_removed_expert_body, name))
        .setPositiveButton(R.string.OK, { dialog, _ -> dialog.dismiss() })
        .show()
}
