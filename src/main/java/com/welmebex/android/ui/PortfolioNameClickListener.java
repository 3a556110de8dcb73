/*
 * Checks a portfolio name typed into an alert dialog when its button is clicked. An accepted name
 * resumes the suspended coroutine and closes the dialog. A rejected name shows an error on the
 * input layout and leaves the dialog open with the coroutine still suspended, so the user can try
 * again. The binding's first child is read as the text field and its second child as the layout
 * that shows the error.
 */
package com.welmebex.android.ui;

import android.text.Editable;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.welmebex.android.R;
import com.welmebex.android.ui.portfolio.obnero.ObneRoBottomFragment;

import kotlinx.coroutines.CancellableContinuation;
import kotlin.coroutines.Continuation;
import app.databinding.LockedOctagonBinding;

public final class PortfolioNameClickListener implements View.OnClickListener {

	public final AlertDialog dialog;

	public final LockedOctagonBinding binding;

	public final Fragment fragment;
	public final Continuation continuation;

	public PortfolioNameClickListener(LockedOctagonBinding binding, ObneRoBottomFragment fragment, CancellableContinuation continuation, AlertDialog dialog)
	{
		super();

		this.binding = binding;
		this.fragment = fragment;
		this.continuation = continuation;
		this.dialog = dialog;
	}

    @Override
    public void onClick(View view) {
        String name;

        // getText may return null, and a null text leads to a null name, which is then rejected.
        Editable text = ((TextInputEditText) binding.firstChild).getText();

        // The length check below runs on the trimmed text, not on the raw text.
        if (text != null && (name = text.toString()) != null)
            name = kotlin.text.StringsKt.trim((CharSequence) name).toString();

        else
            name = null;

        boolean nameAccepted = true;

        // A name is rejected when it is null or shorter than 4 characters. For example, " abc "
        // trims to "abc" with length 3 and is rejected, while " ab c " trims to "ab c" with length
        // 4 and is accepted.
        if (name == null || name.length() < 4)
            nameAccepted = false;


        // Only the trimmed name is ever resumed. On rejection nothing is resumed or dismissed, and
        // the error text comes from the fragment's context, so the fragment must still be attached
        // when the button is clicked.
        if (nameAccepted) {
            continuation.resumeWith(name);

            dialog.dismiss();
        } else
            ((TextInputLayout) binding.secondChild).setError(fragment.requireContext().getString(R.string.name_must_be_at_least_long));

    }
}
