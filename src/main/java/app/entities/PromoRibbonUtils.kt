/*
 * Renders a promo ribbon from a PromoRibbonConfig in two ways: as Compose content, or by filling
 * an existing SectionBinding view layout. Both show the config's icon, then the message text, a
 * space and the action text, with taps on the action text routed through trackClick. In Compose,
 * PromoRibbonForViewModel shows the ribbon only while the view model reports it visible, and close
 * logs through trackView. The view path instead passes visibility updates from observeVisibility
 * to a ViewActionLambda built from the binding.
 */
package app.entities

import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import android.widget.ImageView
import android.widget.TextView
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.welmebex.android.R
import com.welmebex.android.analytics.GaLocationEnum
import com.welmebex.android.models.PromoRibbonConfig
import com.welmebex.android.ui.setBackgroundTintRes
import com.welmebex.android.ui.billing.promoribbon.ProRibbonViewModel
import app.databinding.SectionBinding
import app.deferred.ViewActionLambda
import app.theme.Dimens
import app.ui.bindings.ClickActionListener
import com.welmebex.android.models.PlanFeatureTab

/**
 * Does no tracking itself; callers decide what the close icon and the action-text tap do.
 */
@Composable
fun PromoRibbon(
    config: PromoRibbonConfig,
    onCloseRibbon: () -> Unit,
    onPromoClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(colorResource(config.backgroundColorRes))
            .padding(horizontal = Dimens.edgePadding, vertical = Dimens.innerPadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(config.iconRes),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = Color.White,
        )
        // The annotation starts after the appended space, so it covers only the action text. For
        // example, with the message "Save now" (8 chars) and the action "Upgrade", start is 9 and
        // the range is 9 to 16, exactly the underlined part.
        val clickableText = buildAnnotatedString {
            append(config.messageText)
            append(" ")
            val start = length
            addStringAnnotation(
                tag = "Clickable",
                annotation = "Clickable",
                start = start,
                end = start + config.actionText.length,
            )
            withStyle(style = SpanStyle(textDecoration = TextDecoration.Underline)) {
                append(config.actionText)
            }
        }
        ClickableText(
            text = clickableText,
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = Dimens.innerPadding),
            style = MaterialTheme.typography.body1.copy(
                color = Color.White
            ),
            onClick = { offset ->
                clickableText.getStringAnnotations("Clickable", offset, offset)
                    .firstOrNull()?.let {
                        onPromoClick()
                    }
            })

        // The whole close icon is the touch target and runs onCloseRibbon directly.
        Icon(
            imageVector = Icons.Default.Close,
            tint = Color.White,
            contentDescription = "close ribbon",
            modifier = Modifier.clickable(onClick = onCloseRibbon)
        )
    }
}

/**
 * Shows the ribbon only while ribbonVisibleState is true, wiring close to trackView and the action
 * tap to trackClick followed by onProBannerClicked.
 */
@Composable
fun PromoRibbonForViewModel(
    ribbonViewModel: ProRibbonViewModel,
    gaLocationEnum: GaLocationEnum,
    onProBannerClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Collecting with the lifecycle recomposes whenever the state changes; when it is false,
    // nothing is drawn.
    val ribbonVisible = ribbonViewModel.ribbonVisibleState.collectAsStateWithLifecycle().value
    if (ribbonVisible) {
        PromoRibbon(
            config = ribbonViewModel.ribbonConfig,
            onCloseRibbon = {
                ribbonViewModel.trackView(gaLocationEnum)
            },
            onPromoClick = {
                ribbonViewModel.trackClick(gaLocationEnum)
                onProBannerClicked()
            },
            modifier = modifier
        )
    }
}

/**
 * Requires lockView to be an ImageView and labelView a TextView, or the casts throw
 * ClassCastException.
 */
fun SectionBinding.bindPromoViews(
    viewModel: BasePromoRibbonViewModel,
    location: GaLocationEnum,
    timeElapsed: Boolean,
    upgradeAction: (focus: PlanFeatureTab) -> Unit,
) {
    // The context is needed only to resolve the white link colour.
    val ctx = root.context
    val config = viewModel.ribbonConfig
    root.setBackgroundTintRes(config.backgroundColorRes)
    (lockView as ImageView).setImageResource(config.iconRes)
    // The span covers the whole action text, from 0 to its length. It only receives taps because
    // the label's movement method is set to LinkMovementMethod below.
    val actionSpan = SpannableString(config.actionText)
    actionSpan.setSpan(
        PromoLinkSpan(viewModel, location, upgradeAction, config),
        0,
        actionSpan.length,
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
    )

    (labelView as TextView).movementMethod = LinkMovementMethod.getInstance()
    (labelView as TextView).setLinkTextColor(ctx.getColor(R.color.white))
    (labelView as TextView).text = TextUtils.concat(
        config.messageText,
        " ",
        actionSpan
    )

    (bodyView as View).setOnClickListener(
        ClickActionListener(
            viewModel,
            location,
            1,
            this
        )
    )

    // If the root is not yet attached under a lifecycle owner, the views stay styled but no
    // visibility observation is started.
    val owner: LifecycleOwner = root.findViewTreeLifecycleOwner() ?: return
    // The location and timeElapsed pass unchanged to the subclass; visibility results go to a
    // ViewActionLambda built from this binding.
    viewModel.observeVisibility(
        location,
        owner,
        timeElapsed,
        ViewActionLambda(this, 14) as (Boolean) -> Unit
    )
}
