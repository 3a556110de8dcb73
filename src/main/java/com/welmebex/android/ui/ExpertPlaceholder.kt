package com.welmebex.android.ui

import android.content.Context
import android.graphics.drawable.LayerDrawable
import androidx.core.content.ContextCompat
import app.portfolio2.PortfolioBasicAdapter
import com.welmebex.android.R

// UiUtilsKt.kt's expert avatar placeholder, kept beside UiUtils.kt so that UiUtils.kt does not wait
// for the portfolio adapter that holds the colours.

fun Context.createExpertPlaceholder(): LayerDrawable {
    // The cast throws if the resource is not a layer-list. Layer 0 is expected to be the
    // background.
    val d = ContextCompat.getDrawable(this, R.drawable.expert_placeholder_layer)?.mutate() as LayerDrawable

    // Tint the background layer with a randomly picked color
    val background = d.getDrawable(0)

    background.setTint(getColor(PortfolioBasicAdapter.colorIds.random()))

    return d
}

/** The expert avatar placeholders already tinted, by their colour resource (compose image loads reuse them). */
val placeholderDrawableCache = mutableMapOf<Int, LayerDrawable>()
