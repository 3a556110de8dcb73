/*
 * Shows a popup dialog that offers a subscription upgrade. onCreateView inflates the popup layout,
 * and the binder property binds to that view. onCreateDialog gives the window a transparent inset
 * background. onViewCreated wires a close button and a learn-more button that leaves for the
 * upgrade screen. While the dialog is resumed, the host activity is held in portrait, and it is
 * released on pause.
 */
package com.welmebex.android.ui.billing

import android.app.Dialog
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.welmebex.android.R
import com.welmebex.android.databinding.OfferSubscriptionPopupBinding
import com.welmebex.android.ui.FragmentViewBindingProperty
import com.welmebex.android.ui.openUpgradeSubscriptionsFragment
import com.welmebex.android.ui.main.PromoteGoProViewModel

class OfferSubscriptionsDialogFrag : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return LayoutInflater.from(context).inflate(R.layout.offer_subscription_popup, container, false)
    }

    /**
     * Nullable binding; the !! uses below assume it resolves once onCreateView has supplied the
     * view.
     */
    private val binder: OfferSubscriptionPopupBinding? by FragmentViewBindingProperty(OfferSubscriptionPopupBinding::bind)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // InsetDrawable takes pixels, so this is 16 px on every side regardless of screen density.
        val margin: Int = 16
        // Wrapping a transparent color leaves a see-through 16 px gap between the window edge and
        // the content.
        val insetDrawable = InsetDrawable(ColorDrawable(Color.TRANSPARENT), margin)

        // Setting margin with inset drawable
        dialog.window?.setBackgroundDrawable(insetDrawable)

        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binder!!.btnClose.setOnClickListener {
            dismiss()
        }

        // Dismisses first, then navigates with this dialog's id as the source and GO_PRO as the
        // promo type.
        binder!!.btnLearnMore.setOnClickListener {
            dismiss()
            openUpgradeSubscriptionsFragment(R.id.offerSubscriptionsDialogFrag, promoType = PromoteGoProViewModel.PopupType.GO_PRO)
        }
    }

    override fun onResume() {
        super.onResume()
        // Locks portrait only for as long as the dialog is in the foreground.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun onPause() {
        super.onPause()
        // Resets the lock whenever the dialog pauses, so the activity is not left stuck in
        // portrait.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }
}
