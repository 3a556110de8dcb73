/*
 * Shows an expandable question-and-answer row: the layout holds a checkable question and an answer
 * text. Toggling the question shows or hides the answer and reports the new state to
 * onAnswerShownListener. The constructor fills the question text, its end drawable, the answer
 * text and the initial expanded state from styled attributes.
 */
package com.welmebex.android.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBindings
import com.welmebex.android.R
import com.welmebex.android.databinding.FaqItemBinding
import app.binding2.StyleableAttrs

class FaqView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {

    val defStyle = 0
    val binder: FaqItemBinding

    var onAnswerShownListener: OnAnswerShownListener? = null

    /**
     * The children are looked up before binding, so a missing view fails with its resource name in
     * the NullPointerException message.
     */
    init {
        // Inflate the view from the layout resource.
        LayoutInflater.from(context).inflate(R.layout.faq_item, this)

        // Bind the inflated children, failing if any required view is missing
        val answerView = ViewBindings.findChildViewById<TextView>(this, R.id.tv_faq_answer)
            ?: throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(R.id.tv_faq_answer)))
        val questionView = ViewBindings.findChildViewById<CheckBox>(this, R.id.tv_faq_question)
            ?: throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(R.id.tv_faq_question)))

        binder = FaqItemBinding.bind(this)


        // The row fills the parent's width, wraps its height and stacks the question above the
        // answer.
        this.layoutParams = LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)

        this.orientation = VERTICAL

        // The handler is attached before the attribute-driven isChecked below, so an initially
        // expanded row goes through it. onAnswerShownListener is still null during construction,
        // so no outside callback fires then.
        binder.tvFaqQuestion.setOnCheckedChangeListener { _, isChecked ->
            binder.tvFaqAnswer.isVisible = isChecked
            onAnswerShownListener?.onAnswerShown(this, isChecked)
        }


        // Load attributes
        val array = context.theme.obtainStyledAttributes(
                attrs, StyleableAttrs.faqViewAttrs, 0, 0
        )

        try {
            with(binder.tvFaqQuestion) {
                text = array.getString(2)
                    ?: ""

                // The drawable sits in the end (right) slot and falls back to faq_marker_selector
                // when the attribute is absent.
                setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    array.getDrawable(3)
                        ?: ContextCompat.getDrawable(context, R.drawable.faq_marker_selector),
                    null
                )
            }


            with(binder.tvFaqAnswer) {
                text = array.getString(0)
                    ?: ""


            }

            // Visibility is set directly as well, because a false value leaves the check state
            // unchanged and does not trigger the handler.
            with(array.getBoolean(1, false)) {
                binder.tvFaqQuestion.isChecked = this
                binder.tvFaqAnswer.isVisible = this
            }


            requestLayout()
        } finally {
            array.recycle()
        }
    }

    /**
     * Called on each check change, with shown equal to the new checked state.
     */
    interface OnAnswerShownListener {
        fun onAnswerShown(faqView: FaqView, shown: Boolean)
    }
}
