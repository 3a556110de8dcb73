/*
 * Reads a number typed into a dialog's text field when a dialog button is clicked. It resumes the
 * suspended coroutine with that number, or with null when the text does not parse, then dismisses
 * the dialog.
 */
package com.welmebex.android.ui;

import android.content.DialogInterface;
import android.text.Editable;

import com.google.android.material.textfield.TextInputEditText;

import kotlinx.coroutines.CancellableContinuation;
import kotlin.coroutines.Continuation;
import app.databinding.SharesCellBinding;
import kotlin.text.StringsKt;

public final class InputDialogClickListener implements DialogInterface.OnClickListener
{
	public final SharesCellBinding binding;

	public final Continuation continuation;

	public InputDialogClickListener(SharesCellBinding binding, CancellableContinuation continuation)
	{
		super();

		this.binding = binding;
		this.continuation = continuation;
	}

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The binding's content view is the dialog's TextInputEditText (its root is the layout).
        Editable text = ((TextInputEditText) binding.contentView).getText();

        Double amt = StringsKt.toDoubleOrNull(String.valueOf(text));

        // The value is resumed before the dialog is dismissed. The which argument is ignored, so
        // every button resumes with the parsed text.
        continuation.resumeWith(amt);

        dialog.dismiss();
    }
}
