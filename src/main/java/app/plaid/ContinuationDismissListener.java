/*
 * Resumes a suspended coroutine when a dialog is dismissed, so code waiting on the dialog
 * continues once it closes. The kind given at construction picks the behaviour: kind 0 resumes
 * with Unit, and any other kind resumes with null, dismisses the dialog and logs an
 * IllegalStateException instead of throwing it.
 */
package app.plaid;

import android.content.DialogInterface;
import android.util.Log;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ContinuationDismissListener implements DialogInterface.OnDismissListener {

    // Selects how the continuation is resumed on dismiss
    public final int kind;
    public final Continuation continuation;

    public ContinuationDismissListener(int kind, Continuation continuation) {
        this.kind = kind;
        this.continuation = continuation;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        int kind = this.kind;
        Continuation continuation = this.continuation;
        switch (kind) {
            case 0: {
                Result.Companion companion = Result.Companion;
                continuation.resumeWith(Unit.INSTANCE);
                return;
            }
            case 1:
                // The continuation may already have been resumed
                try {
                    Result.Companion companion = Result.Companion;
                    // An IllegalStateException from either the resume or the dismiss is logged
                    // under the Dialogs tag and swallowed, so onDismiss never throws it.
                    continuation.resumeWith(null);
                    dialog.dismiss();
                } catch (IllegalStateException e) {
                    Log.i("Dialogs", "openTextInputDialog: continued", e);
                }
                return;
            // Every kind other than 0 and 1 runs the same steps as kind 1.
            default:
                try {
                    Result.Companion companion = Result.Companion;
                    continuation.resumeWith(null);
                    dialog.dismiss();
                } catch (IllegalStateException e) {
                    Log.i("Dialogs", "openTextInputDialog: continued", e);
                }
                return;
        }
    }
}
