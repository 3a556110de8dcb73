/*
 * Turns the inflated seldenix campaign popup root into typed view bindings. Five views are found
 * under the root, and the countdown views are then found only under popupTimer, so they must be
 * its descendants. The countdown views go into a WidgetSeldenixCampaignBinding. That binding
 * becomes the timer of the returned SeldenixCampaignPopupBinding, together with the close button,
 * btnLeanMore and the background image.
 */
package app.ui.campaign

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings
import com.google.android.material.imageview.ShapeableImageView
import com.welmebex.android.R
import databinding.WidgetSeldenixCampaignBinding
import databinding.SeldenixCampaignPopupBinding

/**
 * Builds the seldenix popup binding from its inflated root. Every view looked up here is required:
 * the first absent one throws NullPointerException naming its resource id, and no binding is
 * returned.
 */
object SeldenixBindingFunction : Function1<View, SeldenixCampaignPopupBinding> {
    /**
     * p1 is the root view and must be a ScrollView, because it is cast to one at the end; a root
     * of any other type throws ClassCastException after all the lookups have passed.
     */
    override fun invoke(p1: View): SeldenixCampaignPopupBinding {
        // __id holds the id being looked up, so each failure message can name the resource that
        // was missing.
        var __id: Int
        val __view: View

        __view = p1
        // All locals start out nullable; each null check below smart-casts its view to non-null,
        // which is what lets it be passed to the binding constructors.
        var btnClose: ImageView? = null
        var btnLeanMore: Button? = null
        var guide: Guideline? = null
        var ivBackground: ShapeableImageView? = null
        // popupTimer is typed as a plain View here; its ConstraintLayout type is only checked by
        // the cast when the timer binding is built.
        var popupTimer: View? = null
        var tvDays: TextView? = null
        var tvDaysDecimal: TextView? = null
        var tvDaysDigit: TextView? = null
        var tvHourDecimal: TextView? = null
        var tvHourDigit: TextView? = null
        var tvHours: TextView? = null
        var tvMinDecimal: TextView? = null
        var tvMinDigit: TextView? = null
        var tvMinutes: TextView? = null
        var tvOfferEnds: TextView? = null
        var tvSecDecimal: TextView? = null
        var tvSecDigit: TextView? = null
        var tvSeconds: TextView? = null
        // Each block below follows one pattern: set __id, look the view up, and throw if it is
        // null. The first missing id in this order is therefore the one reported.
        __id = R.id.btnClose
        // findChildViewById searches the views below the given one, here the whole tree under the
        // root.
        btnClose = ViewBindings.findChildViewById(__view, __id)
        if (btnClose == null) {
            // getResourceName turns the numeric id into its package:type/entry name for the
            // message.
            throw NullPointerException("Missing required view with ID: ${(__view.getResources().getResourceName(__id))}")
        }

        __id = R.id.btnLeanMore
        btnLeanMore = ViewBindings.findChildViewById(__view, __id)
        if (btnLeanMore == null) {
            throw NullPointerException("Missing required view with ID: ${(__view.getResources().getResourceName(__id))}")
        }

        __id = R.id.guide
        guide = ViewBindings.findChildViewById(__view, __id)
        if (guide == null) {
            throw NullPointerException("Missing required view with ID: ${(__view.getResources().getResourceName(__id))}")
        }

        __id = R.id.ivBackground
        ivBackground = ViewBindings.findChildViewById(__view, __id)
        if (ivBackground == null) {
            throw NullPointerException("Missing required view with ID: ${(__view.getResources().getResourceName(__id))}")
        }

        // popupTimer must be resolved before the countdown views, because every later lookup and
        // error message uses it instead of the root.
        __id = R.id.popupTimer
        popupTimer = ViewBindings.findChildViewById(__view, __id)
        if (popupTimer == null) {
            throw NullPointerException("Missing required view with ID: ${(__view.getResources().getResourceName(__id))}")
        }

        __id = R.id.tvDays
        // Searching from popupTimer means a tvDays placed elsewhere in the layout is not found and
        // counts as missing.
        tvDays = ViewBindings.findChildViewById(popupTimer, __id)
        if (tvDays == null) {
            throw NullPointerException("Missing required view with ID: ${(popupTimer.getResources().getResourceName(__id))}")
        }

        __id = R.id.tvDaysDecimal
        tvDaysDecimal = ViewBindings.findChildViewById(popupTimer, __id)
        if (tvDaysDecimal == null) {
            throw NullPointerException("Missing required view with ID: ${(popupTimer.getResources().getResourceName(__id))}")
        }

        __id = R.id.tvDaysDigit
        tvDaysDigit = ViewBindings.findChildViewById(popupTimer, __id)
        if (tvDaysDigit == null) {
            throw NullPointerException("Missing required view with ID: ${(popupTimer.getResources().getResourceName(__id))}")
        }

        __id = R.id.tvHourDecimal
        tvHourDecimal = ViewBindings.findChildViewById(popupTimer, __id)
        if (tvHourDecimal == null) {
            throw NullPointerException("Missing required view with ID: ${(popupTimer.getResources().getResourceName(__id))}")
        }

        __id = R.id.tvHourDigit
        tvHourDigit = ViewBindings.findChildViewById(popupTimer, __id)
        if (tvHourDigit == null) {
            throw NullPointerException("Missing required view with ID: ${(popupTimer.getResources().getResourceName(__id))}")
        }

        __id = R.id.tvHours
        tvHours = ViewBindings.findChildViewById(popupTimer, __id)
        if (tvHours == null) {
            throw NullPointerException("Missing required view with ID: ${(popupTimer.getResources().getResourceName(__id))}")
        }

        __id = R.id.tvMinDecimal
        tvMinDecimal = ViewBindings.findChildViewById(popupTimer, __id)
        if (tvMinDecimal == null) {
            throw NullPointerException("Missing required view with ID: ${(popupTimer.getResources().getResourceName(__id))}")
        }

        __id = R.id.tvMinDigit
        tvMinDigit = ViewBindings.findChildViewById(popupTimer, __id)
        if (tvMinDigit == null) {
            throw NullPointerException("Missing required view with ID: ${(popupTimer.getResources().getResourceName(__id))}")
        }

        __id = R.id.tvMinutes
        tvMinutes = ViewBindings.findChildViewById(popupTimer, __id)
        if (tvMinutes == null) {
            throw NullPointerException("Missing required view with ID: ${(popupTimer.getResources().getResourceName(__id))}")
        }

        // tvOfferEnds is looked up under popupTimer like the digits, so a layout with this label
        // outside the timer fails here.
        __id = R.id.tvOfferEnds
        tvOfferEnds = ViewBindings.findChildViewById(popupTimer, __id)
        if (tvOfferEnds == null) {
            throw NullPointerException("Missing required view with ID: ${(popupTimer.getResources().getResourceName(__id))}")
        }

        __id = R.id.tvSecDecimal
        tvSecDecimal = ViewBindings.findChildViewById(popupTimer, __id)
        if (tvSecDecimal == null) {
            throw NullPointerException("Missing required view with ID: ${(popupTimer.getResources().getResourceName(__id))}")
        }

        __id = R.id.tvSecDigit
        tvSecDigit = ViewBindings.findChildViewById(popupTimer, __id)
        if (tvSecDigit == null) {
            throw NullPointerException("Missing required view with ID: ${(popupTimer.getResources().getResourceName(__id))}")
        }

        __id = R.id.tvSeconds
        tvSeconds = ViewBindings.findChildViewById(popupTimer, __id)
        if (tvSeconds == null) {
            throw NullPointerException("Missing required view with ID: ${(popupTimer.getResources().getResourceName(__id))}")
        }
        // popupTimer must be a ConstraintLayout. Arguments follow the WidgetSeldenixCampaignBinding
        // constructor order; swapping two TextViews still compiles but shows digits in the wrong
        // places.
        val _timer: WidgetSeldenixCampaignBinding = WidgetSeldenixCampaignBinding(popupTimer as ConstraintLayout, tvDaysDecimal,
            tvDaysDigit, tvHourDecimal, tvHourDigit, tvMinDecimal, tvMinDigit, tvMinutes,
            tvSecDecimal, tvSecDigit, tvSeconds)

        // The root becomes the binding's ScrollView, and the timer binding is passed as a single
        // argument rather than as its separate views.
        return SeldenixCampaignPopupBinding(__view as ScrollView, btnClose, btnLeanMore,
            ivBackground, _timer)
    }

}
