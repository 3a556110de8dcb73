/*
 * Asks the user to make a portfolio public. The view model is bound into the layout, and the image
 * and button are wired to SetPortfolioPublicClickListener with codes 0 and 1. Updaters taken from
 * the view model's updateFlow are run, and each result goes to PublicPortfolioResultHandler. The
 * terms phrase inside the checkbox sentence is turned into a tappable link to the terms-of-service
 * screen.
 */
package com.welmebex.android.ui.myperformance.publicportfolio

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.myperformance.publicportfolio.PublicPortfolioResultHandler
import app.myperformance.publicportfolio.SetPortfolioPublicClickListener
import app.myperformance.publicportfolio.SetPortfolioPublicDialog
import com.welmebex.android.R
import app.databinding.SetPortfolioPublicBinding as PortfolioSetPublicBinding
import com.welmebex.android.ui.ClickableSpanAction
import com.welmebex.android.ui.FragmentViewBindingProperty
import kotlinx.coroutines.launch

class SetPortfolioPublicDialogFrag : SetPortfolioPublicDialog() {

    val binder by FragmentViewBindingProperty(PortfolioSetPublicBinding::bind)

    /**
     * viewModelLazy is public, and viewModel delegates to it, so both resolve to the same view
     * model instance.
     */
    val viewModelLazy = viewModels<SetPortfolioPublicViewModel>()

    private val viewModel by viewModelLazy

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext(), R.style.SetPortfolioPublicDialog)
        dialog.window?.setBackgroundDrawable(InsetDrawable(ColorDrawable(Color.TRANSPARENT), 16))
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binder!!.setViewModel(viewModel)
        binder!!.imageView.setOnClickListener(SetPortfolioPublicClickListener(this, 0))

        binder!!.button.setOnClickListener(SetPortfolioPublicClickListener(this, 1))

        // Each updater on updateFlow makes the portfolio public; its result opens the success
        // dialog or shows an error. Collection runs in lifecycleScope, so it stops when the
        // fragment is destroyed.
        lifecycleScope.launch {
            viewModel.updateFlow.collect {
                // collect handles one item at a time, so the next updater is not taken until this
                // handler call returns.
                PublicPortfolioResultHandler(this@SetPortfolioPublicDialogFrag, null).invoke(it.update(), null)
            }
        }

        // Passing the checkbox as a TextView is enough, since only its text and movement method
        // are set.
        getAgreeToTOsString(binder!!.checkBox)
    }

    // Puts the terms text into the sentence as a clickable link
    private fun getAgreeToTOsString(checkBox: TextView) {
        val rawText = getString(R.string.agree_to_tos)
        // The span covers the whole phrase, from 0 to length, so a tap on any part of the terms
        // text navigates.
        val spannable = SpannableString(getString(R.string.tos)).apply {
            setSpan(
                ClickableSpanAction({
                    findNavController().navigate(R.id.termsOfServiceFragment)
                }, 0),
                0,
                length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // toString drops the span and gives the plain phrase for matching inside the full
        // sentence.
        val tosSafe = spannable.toString()
        val htmlSafe = rawText.replace(tosSafe, "^1")
        // expandTemplate puts the spannable in place of ^1 and keeps its click span, which plain
        // string concatenation would lose.
        val new: CharSequence = TextUtils.expandTemplate(htmlSafe, spannable)
        checkBox.text = new
        // Without LinkMovementMethod, the TextView would not pass taps to the clickable span.
        checkBox.movementMethod = LinkMovementMethod.getInstance()
    }
}
