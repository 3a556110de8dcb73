package com.welmebex.android.ui;

import android.content.DialogInterface;

import kotlinx.coroutines.CancellableContinuation;
import kotlin.coroutines.Continuation;
import kotlin.Result;

/**
 * Turns a cancelled dialog, such as a back press, into a result for the waiting caller.
 */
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
        int id = this.id;
        Continuation continuation1 = this.continuation;
        // Id 0 resumes with null and dismisses; any other id resumes with FALSE and does not
        // dismiss.
        switch (id) {
            case 0:
                Result.Companion resultCompanion = Result.Companion;
                continuation1.resumeWith(null);
                dialog.dismiss();
                return;
            default:
                Result.Companion resultCompanion2 = Result.Companion;
                continuation1.resumeWith(Boolean.FALSE);
                return;
        }
    }
}
