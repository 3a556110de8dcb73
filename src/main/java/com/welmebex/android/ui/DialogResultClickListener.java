/*
 * Resumes a suspended coroutine from a dialog button click, with a value chosen by the
 * constructor's id, and dismisses the dialog each time. The which argument is ignored, so every
 * button of a dialog gives the same result for a given id.
 */
package com.welmebex.android.ui;

import android.content.DialogInterface;

import kotlinx.coroutines.CancellableContinuation;
import kotlin.coroutines.Continuation;

public final class DialogResultClickListener implements DialogInterface.OnClickListener
{
	public final int id;
	public final Continuation continuation;

	public DialogResultClickListener(int action, Continuation continuation) {
		super();
		this.id = action;
		this.continuation = continuation;
	}

		@Override
	public void onClick(DialogInterface dialog, int which) {
		// Ids 0, 1 and any unknown id resume with null. Id 2 gives true and id 3 gives false, and
		// each of these resumes first and dismisses after.
		switch (id) {
			case 0: {
				continuation.resumeWith(null);
				dialog.dismiss();
				return;
			}
			case 1: {
				continuation.resumeWith(null);
				dialog.dismiss();
				return;
			}
			case 2: {
				continuation.resumeWith(Boolean.TRUE);
				dialog.dismiss();
				return;
			}
			case 3: {
				continuation.resumeWith(Boolean.FALSE);
				dialog.dismiss();
				return;
			}
			// Ids 4 and 5 check dialog for null and dismiss it before resuming, with false for 4
			// and true for 5. The other cases call dismiss on dialog with no check.
			case 4: {
				if (dialog != null) {
					dialog.dismiss();
				}
				continuation.resumeWith(Boolean.FALSE);
				return;
			}
			case 5: {
				if (dialog != null) {
					dialog.dismiss();
				}
				continuation.resumeWith(Boolean.TRUE);
				return;
			}
			default: {
				continuation.resumeWith(null);
				dialog.dismiss();
				return;
			}
		}
	}
}
