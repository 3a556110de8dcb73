/*
 * Shows a dialog with two buttons, using the SetPortfolioPublicDialog style on a transparent,
 * inset window background. Once the view exists, each button gets its own
 * PublicPortfolioSuccessClickListener, told apart by the codes 1 and 0.
 */
package com.welmebex.android.ui.myperformance.publicportfolio

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.View
import app.myperformance.publicportfolio.PublicPortfolioSuccessClickListener
import app.myperformance.publicportfolio.PublicPortfolioSuccessDialog
import com.welmebex.android.R
import com.welmebex.android.databinding.PublicPortfolioSuccessBinding
import com.welmebex.android.ui.FragmentViewBindingProperty
import javax.inject.Inject
import resources.AppSettings

class PublicPortfolioSuccessDialogFrag : PublicPortfolioSuccessDialog() {

    @Inject lateinit var settings: AppSettings

    /**
     * binder is nullable and read with !!, so it may only be used while the fragment's view
     * exists, as in onViewCreated.
     */
    private val binder by FragmentViewBindingProperty(PublicPortfolioSuccessBinding::bind)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext(), R.style.SetPortfolioPublicDialog)
        // The transparent drawable is inset by 16 pixels on each side, which leaves a margin
        // between the window edge and the dialog content.
        dialog.window?.setBackgroundDrawable(InsetDrawable(ColorDrawable(Color.TRANSPARENT), 16))
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The primary button opens the user's investor profile; the secondary one closes the dialog.
        binder!!.primaryButton.setOnClickListener(PublicPortfolioSuccessClickListener(this, 1))
        binder!!.secondaryButton.setOnClickListener(PublicPortfolioSuccessClickListener(this, 0))
    }
}
