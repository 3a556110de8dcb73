/*
 * Replays one of eight composables that take only a modifier when Compose recomposes this
 * callback. Each instance keeps the modifier and the changed bits of the first call, and invoke
 * passes them straight back.
 */
package app.deferred

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.insiders.InsidersStocksComposablesKt
import app.plans.ui.PlansComposables2
import app.ui.elements.AvatarsKt
import filters2.TableCells2

// Recompose callback shared by several modifier-only composables; [index] picks the one that is called again.
class ModifierComposable(val modifier: Modifier?, val changed: Int, val index: Int) : (Composer, Int) -> Unit {
    /**
     * Setting the lowest changed bit before updateChangedFlags makes the target run instead of
     * skipping; with changed 0 the target receives updateChangedFlags(1).
     */
    override fun invoke(composer: Composer, flags: Int) {
                // Indexes 0 to 6 pick fixed targets. Index 7, any larger value and any negative
                // value all fall to the description header, so an unexpected index still draws
                // something rather than failing.
                when (index) {
                    0 -> AgeGroupHolder.ModifierContent(
                        modifier,
                        composer,
                        updateChangedFlags(changed or 1),
                    )
                    1 -> PlansComposables2.faqCardCampaign(
                        modifier,
                        composer,
                        updateChangedFlags(changed or 1),
                    )
                    2 -> PlansComposables2.footerPurchased(
                        modifier,
                        composer,
                        updateChangedFlags(changed or 1),
                    )
                    3 -> PlansComposables2.reviewsComponent(
                        modifier,
                        composer,
                        updateChangedFlags(changed or 1),
                    )
                    4 -> AvatarsKt.ExpertPlaceholder(
                        modifier,
                        composer,
                        updateChangedFlags(changed or 1),
                    )
                    5 -> AvatarsKt.ImageLoading(
                        modifier,
                        composer,
                        updateChangedFlags(changed or 1),
                    )
                    // The modifier may be null and is handed on as it is, so each target sees
                    // exactly the modifier the first call received.
                    6 -> TableCells2.ProLockCell(
                        modifier,
                        composer,
                        updateChangedFlags(changed or 1),
                    )
                    else -> InsidersStocksComposablesKt.descriptionHeader(
                        modifier,
                        composer,
                        updateChangedFlags(changed or 1),
                    )
                }
            }
}
