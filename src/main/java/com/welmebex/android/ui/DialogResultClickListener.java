package com.welmebex.android.ui;

import android.content.DialogInterface;

import kotlinx.coroutines.CancellableContinuation;
import kotlin.coroutines.Continuation;
import kotlin.Result;

/**
 * Resumes the waiting caller with a fixed answer chosen by id; which button was pressed is
 * ignored.
 */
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
		int id1 = this.id;
		Continuation continuation1 = this.continuation;
		// Ids 0, 1 and any unknown id resume with null; 2 and 5 resume with TRUE; 3 and 4 with
		// FALSE.
		switch (id1) {
			case 0: {
				Result.Companion companion = Result.Companion;
				continuation1.resumeWith(null);
				dialog.dismiss();
				return;
			}
			case 1: {
				Result.Companion resultCompanion2 = Result.Companion;
				continuation1.resumeWith(null);
				dialog.dismiss();
				return;
			}
			case 2: {
				Result.Companion resultCompanion3 = Result.Companion;
				continuation1.resumeWith(Boolean.TRUE);
				dialog.dismiss();
				return;
			}
			case 3: {
				Result.Companion companion = Result.Companion;
				continuation1.resumeWith(Boolean.FALSE);
				dialog.dismiss();
				return;
			}
			// Cases 4 and 5 dismiss before resuming and allow a null dialog; all other cases
			// dismiss afterwards and need a non-null dialog.
			case 4: {
				if (dialog != null) {
					dialog.dismiss();
				}
				Result.Companion companion = Result.Companion;
				continuation1.resumeWith(Boolean.FALSE);
				return;
			}
			case 5: {
				if (dialog != null) {
					dialog.dismiss();
				}
				Result.Companion companion2 = Result.Companion;
				continuation1.resumeWith(Boolean.TRUE);
				return;
			}
			default: {
				Result.Companion companion3 = Result.Companion;
				continuation1.resumeWith(null);
				dialog.dismiss();
				return;
			}
		}
	}
}
