/*
 * Emits the body of a plan feature card inside a box: a column that fills the box with card
 * padding and holds the plan's image, a centered title, a small spacer and a centered subtitle,
 * all read from the PlanCardData it holds. The column node is built by hand: replaceable groups
 * are opened, the layout node is created or reused, the measure policy and composition locals are
 * installed through ComposeUtils, and the padded modifier is materialized before the children are
 * emitted. When the changed bits report no change and the composer is skipping, the whole body is
 * skipped.
 */
package app.plans.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.billing.plan.PlanCardData
import app.ipc.ComposeUtils
import app.theme.AppTextStyles
import app.theme.Dimens
import app.ui.elements.Spacers
import app.ui.elements.bodyText
import kotlin.jvm.internal.Lambda

// Content of the PlanFeatureCard: image, title and subtitle in a centered column
class PlanFeatureCardContent(
    private val planCardData: PlanCardData
) : Lambda<Unit>(3), Function3<BoxScope, Composer, Int, Unit> {

    override fun invoke(
        boxScope: BoxScope,
        composer: Composer,
        changed: Int
    ) {
        // Skips only when the masked changed bits equal 16 and the composer allows skipping; any
        // other combination recomposes the full body.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Tracing brackets the body only while a trace is in progress; the end call below has
            // its own guard.
            if (isTraceInProgress()) {
                traceEventStart(
                    65512185,
                    changed,
                    -1,
                    "com.welmebex.android.billing.ui.PlanFeatureCard.<anonymous> (PlansFragment.kt:1378)"
                )
            }
            // This padded, full-size modifier is applied to the column node itself through the
            // materializer, not to any of its children.
            val rowModifier = Modifier
                .fillMaxSize()
                .padding(Dimens.cardPadding)

            val cardAlignment = Alignment.CenterHorizontally
            val cardArrangement = Arrangement.Top
            composer.startReplaceableGroup(-483455358)

            // The measure policy stacks children from the top and centers each one horizontally;
            // it is built before the node so it can be installed on it below.
            val columnLayout = columnMeasurePolicy(
                cardArrangement,
                cardAlignment,
                composer,
                54
            )

            composer.startReplaceableGroup(-1323940314)

            // The compound key hash is captured before the node starts so it can be compared with
            // the value stored on the node.
            val currentCompositeKeyHash = composer.compoundKeyHash

            val compositionLocalMap = composer.currentCompositionLocalMap
            val constructor = ComposeUiNode.Constructor
            val materializer = modifierMaterializerOf(rowModifier)

            // Guards node emission: if the composer's applier is not an Applier, invalidApplier is
            // called before any node work.
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }

            composer.startReusableNode()
            // A first composition creates the node; on recomposition the existing node is reused,
            // so its state survives.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }

            // The node updater works directly on the composer
            val nodeUpdater = composer
            val updater = ComposeUtils.setNodeUpdaters(
                ComposeUiNode.Companion,
                nodeUpdater,
                columnLayout,
                nodeUpdater,
                compositionLocalMap
            )

            // The key hash is written only on first insertion or when the remembered value
            // differs, which avoids a write on every recomposition.
            if (nodeUpdater.inserting ||
                nodeUpdater.rememberedValue() != currentCompositeKeyHash
            ) {
                ComposeUtils.updateCompositeKeyHash(
                    currentCompositeKeyHash,
                    nodeUpdater,
                    currentCompositeKeyHash,
                    updater
                )
            }

            ComposeUtils.invokeUpdater(
                0,
                materializer,
                SkippableUpdater<ComposeUiNode>(composer),
                composer,
                2058660585
            )
            val resId = planCardData.imageRes
            // The image is 180 dp tall and full width with Inside scaling, so it is shrunk to fit
            // but never enlarged.
            Image(
                painter = painterResource(
                    resId,
                    composer,
                    0
                ),
                contentDescription = planCardData.feature.name,
                modifier = Modifier.height(180.dp).fillMaxWidth(),
                alignment = null,
                contentScale = ContentScale.Inside,
                alpha = 0.0f,
                colorFilter = null,
                composer = composer,
                changed = 24968,
                changed1 = 104
            )

            val titleId = planCardData.titleRes
            val featureTitle = stringResource(
                titleId,
                composer,
                0
            )

            val titleStyle = AppTextStyles.bodyLargeBold
            // Title and subtitle both center their text and allow unlimited lines; only the title
            // sets a style, and the subtitle passes null.
            bodyText(
                text = featureTitle,
                modifier = null,
                color = 0L,
                textAlign = TextAlign.Center,
                lineHeight = 0,
                maxLines = Integer.MAX_VALUE,
                textDecoration = null,
                typeface = null,
                style = titleStyle,
                composer = composer,
                changed = 196608,
                changed1 = 214
            )
            Spacers.spacerXs(composer, 0)

            val subtitleId = planCardData.subtitleRes
            val featureSubtitle = stringResource(
                subtitleId,
                composer,
                0
            )
            bodyText(
                text = featureSubtitle,
                modifier = null,
                color = 0L,
                textAlign = TextAlign.Center,
                lineHeight = 0,
                maxLines = Integer.MAX_VALUE,
                textDecoration = null,
                typeface = null,
                style = null,
                composer = composer,
                changed = 196608,
                changed1 = 470
            )

            if (androidx.compose.animation.core.b_2.C(composer)) {
                traceEventEnd()
            }
        }
    }
}
