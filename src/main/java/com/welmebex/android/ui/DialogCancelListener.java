/*
 * Resumes a suspended coroutine when a dialog is cancelled. The id set in the constructor picks
 * the value: 0 resumes with null and dismisses the dialog, and any other id resumes with false
 * without calling dismiss.
 */
package com.welmebex.android.ui;

import android.content.DialogInterface;

import kotlinx.coroutines.CancellableContinuation;
import kotlin.coroutines.Continuation;

public final class DialogCancelListener implements DialogInterface.OnCancelListener
{
	public final int id;
	public final Continuation continuation;

	public DialogCancelListener(int action, CancellableContinuation continuation)
	{
		super();

		this.id = action;
		this.continuation = continuation;
	}

    @Override
    public void onCancel(DialogInterface dialog) {
        // The switch covers only id 0; ids 1, 7 or -1 all take the false branch.
        switch (id) {
            case 0:
                continuation.resumeWith(null);
                dialog.dismiss();
                return;
            default:
                continuation.resumeWith(Boolean.FALSE);
                return;
        }
    }
}
