/*
 * Data-binding adapters that style an idea's action button and plan label from the idea and the
 * user's plan type. Each returns early while either bound value is null, which leaves the view
 * unchanged until both values arrive.
 */
package com.welmebex.android.ui.ideas

import android.content.res.ColorStateList
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.google.android.material.button.MaterialButton
import com.welmebex.android.R
import com.welmebex.android.models.IdeaModel
import com.welmebex.android.entities.PlanType
import com.welmebex.android.ui.setTextColorRes

@BindingAdapter("buttonIdeaType", "buttonIdeaUserPlan")
fun MaterialButton.setIdeaState(idea: IdeaModel?, currentUserPlanType: PlanType?) {

    idea ?: return
    currentUserPlanType ?: return

    isEnabled = idea.featureOpen

    // Closed features are checked first, so they are disabled and greyed out whatever the user's
    // plan.
    if (!idea.featureOpen) {
        setTextAppearance(R.style.Widget_MaterialComponents_Button_OutlinedButton)
        setTextColorRes(R.color.neutralGray)
        backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, android.R.color.transparent))
        strokeColor = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.neutralGray))
        text = context.getString(R.string.coming_soon)
    } else if (currentUserPlanType.priorityRank >= idea.minPrivilegeLevel.priorityRank) {
        setTextAppearance(R.style.Widget_MaterialComponents_Button_OutlinedButton)
        setTextColorRes(R.color.colorEmphasis)
        backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, android.R.color.transparent))
        text = context.getString(R.string.open)
    } else {
        // Otherwise the user's plan ranks below the minimum, and the button switches to the filled
        // emphasis style with the Learn more text.
        setTextAppearance(R.style.Widget_MaterialComponents_Button)
        setTextColorRes(R.color.mainTextWhite)
        backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorEmphasis))
        text = context.getString(R.string.learn_more)
    }
}

@BindingAdapter("planTextIdeaType", "planTextIdeaUserPlan")
fun TextView.planText(idea: IdeaModel?, currentUserPlanType: PlanType?) {

    idea ?: return
    currentUserPlanType ?: return

    // Empty for free ideas and closed features. Otherwise it names the idea's minimum plan.
    text = if (idea.minPrivilegeLevel == PlanType.FREE || !idea.featureOpen) {
        ""
    } else {
        // The FREE branch cannot be reached here, because the outer check already covers it, but
        // the when expression must cover every PlanType.
        when (idea.minPrivilegeLevel) {
            PlanType.FREE -> ""
            PlanType.PLUS -> "Basic Plus"
            PlanType.PREMIUM -> "Premium"
            PlanType.ULTIMATE -> "Ultimate"
        }
    }

}
