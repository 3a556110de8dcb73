package com.welmebex.android.ui.customviews

import androidx.databinding.BindingAdapter

/**
 * A null binding value is skipped, so the label keeps its previous text.
 */
@BindingAdapter("riskBottomLabelText")
fun RiskSeekbar.setBottomThumbLabelText(bottom: String? = null) {
    bottom?.let { setBottomThumbLabelText(it) }
}

@BindingAdapter("riskTopLabelText")
fun RiskSeekbar.setTopThumbLabelText(top: String? = null) {
    top?.let { setTopThumbLabelText(it) }
}

@BindingAdapter("riskLeftLabelText")
fun RiskSeekbar.setLeftThumbLabelText(left: String? = null) {
    left?.let { setLeftLabelText(it) }
}

/**
 * Accepts any type and shows its toString(), so numbers can be bound directly.
 */
@BindingAdapter("riskRightLabelText")
fun RiskSeekbar.setRightThumbLabelText(right: Any? = null) {
    right?.let { setRightLabelText(it.toString()) }
}


@BindingAdapter("riskTopProgress")
fun RiskSeekbar.setTopProgress(progressTop: Float?) {
    progressTop?.let {
        setTopThumbPercent(jumpToProgress(it))
    }
}

@BindingAdapter("riskBottomProgress")
fun RiskSeekbar.setBottomProgress(progressBottom: Float?) {
    progressBottom?.let {
        setBottomThumbPercent(jumpToProgress(it))
    }
}
