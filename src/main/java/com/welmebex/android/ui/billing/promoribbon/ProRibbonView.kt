package com.welmebex.android.ui.billing.promoribbon

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The activity's pro ribbon (id pro_ribbon): the expert center shows it only while its own tab is
 * the current destination.
 */
class ProRibbonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
