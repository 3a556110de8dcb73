package app.notifications.manage

// Either dismisses the dialog or returns its parent fragment
internal fun RatingFilterDialogFragment.DismissOrParentFragment(shouldDismiss: Boolean): Any {
    // Returns Unit after dismissing. Callers must cast the result to use the parent fragment.
    if (shouldDismiss) {
        dismiss()
        return Unit
    } else {
        // Throws if this dialog has no parent fragment.
        return requireParentFragment()
    }
}
