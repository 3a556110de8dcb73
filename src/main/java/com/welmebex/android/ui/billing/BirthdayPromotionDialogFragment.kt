/*
 * Shows a promotion popup with a close button, a button that opens a URL from string resources via
 * ACTION_VIEW, and a countdown to a fixed end moment. The dialog uses a custom style and a
 * transparent window background. onViewCreated wires the buttons, starts a one-second
 * CountDownTimer that splits the remaining time into day, hour, minute and second digits, and
 * stores it in timerSeconds. onDismiss cancels that timer, so timerSeconds must already be
 * assigned by onViewCreated when the dialog is dismissed.
 */
package com.welmebex.android.ui.billing

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.welmebex.android.R
import com.welmebex.android.databinding.BirthdayPromotionPopupBinding
import com.welmebex.android.ui.FragmentViewBindingProperty

import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.concurrent.TimeUnit

class BirthdayPromotionDialogFragment : DialogFragment() {

    /**
     * Nullable; the click listeners assert it is non-null, while onTick uses a safe call so a null
     * binding skips the update.
     */
    val binder: BirthdayPromotionPopupBinding? by FragmentViewBindingProperty(BirthdayPromotionPopupBinding::bind)

    lateinit var timerSeconds: CountDownTimer

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return LayoutInflater.from(context).inflate(R.layout.birthday_promotion_popup, container, false)
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext(), R.style.BirthdayPromoDialog).also {
            val inset = 16
            // The inset of 16 pixels on every side sits inside a fully transparent background, so
            // the popup's own layout supplies the visible shape.
            val drawable = InsetDrawable(ColorDrawable(Color.TRANSPARENT), inset)
            it.window?.setBackgroundDrawable(drawable)

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binder!!.btnClose.setOnClickListener {
            dismiss()
        }
        binder!!.btnLeanMore.setOnClickListener {
            dismiss()
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(getString(R.string.birthday_promo_url))
            )
            startActivity(intent)

        }

        // Local midnight of the end day in the device's default zone, converted from epoch seconds
        // to epoch milliseconds for comparison with currentTimeMillis.
        val endDate = ZonedDateTime.of(2021, 7, 1, 0, 0, 0, 0, ZoneId.systemDefault()).toEpochSecond() * 1000

        // Zero or negative once the end has passed; CountDownTimer then calls onFinish right away
        // instead of ticking, and onFinish does nothing.
        val timeLeft = endDate - System.currentTimeMillis()

        object : CountDownTimer(timeLeft, 1000) {
            override fun onTick(millis: Long) {

                binder?.run {
                    // Peels off whole units in turn: 93,784,000 ms gives 1 day, leaving 7,384,000;
                    // 2 hours, leaving 184,000; 3 minutes, leaving 4,000; 4 seconds.
                    var millisUntilFinished = millis

                    val days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished)
                    millisUntilFinished -= TimeUnit.DAYS.toMillis(days)

                    val hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
                    millisUntilFinished -= TimeUnit.HOURS.toMillis(hours)

                    val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                    millisUntilFinished -= TimeUnit.MINUTES.toMillis(minutes)

                    val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)

                    // Each unit fills a tens view and a ones view; with 100 or more days left, the
                    // days tens view shows more than one digit.
                    tvSecDecimal.text = (seconds / 10).toString()
                    tvSecDigit.text = (seconds % 10).toString()
                    tvMinDecimal.text = (minutes / 10).toString()
                    tvMinDigit.text = (minutes % 10).toString()
                    tvHourDecimal.text = (hours / 10).toString()
                    tvHourDigit.text = (hours % 10).toString()
                    tvDaysDecimal.text = (days / 10).toString()
                    tvDaysDigit.text = (days % 10).toString()


                }
            }

            override fun onFinish() {

            }

        }.start().also {
            timerSeconds = it
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Stops further ticks once the dialog is gone.
        timerSeconds.cancel()
    }

}
