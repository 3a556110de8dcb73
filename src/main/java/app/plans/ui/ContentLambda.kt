/*
 * Packs the arguments of eleven composables into one (Composer, Int) function. The private
 * constructor stores a variant number, two Int values and three untyped slots, and invoke casts
 * the slots back by variant and calls the matching composable. The public constructors either fix
 * the variant for three call shapes (9, 10 and 5) or take it from the caller. Each one maps its
 * arguments into value, modifier and callback in its own order. The Int passed to invoke is never
 * read.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.plans.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import buttons.slotButton
import buttons.textButton
import com.welmebex.android.entities.Sector
import com.welmebex.android.models.BestTrade
import app.chart2.SelriRoViewModel
import expert.expertProfileCard
import expert.expertProfileFollowButton
import filters.FilterBottomDialog
import filters.FilterChipsRow
import filters.FilterState
import java.time.LocalDateTime
import kotlin.jvm.internal.Lambda
import search.searchTopBar
import sectors.SectorAndCoverageCard
import tools.OpenToolRow
import trades.bestTradeContent

// Re-runs one of several composables with the stored arguments; the variant selects which one.
class ContentLambda private constructor(
    private val variant: Int,
    private val changed: Int,
    private val changedMask: Int,
    private val value: Any?,
    private val modifier: Any?,
    private val callback: Any?
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Variant 9: index is stored in changed and later reaches OpenToolRow as its first, plain
     * argument. The State goes to value and onClick to callback.
     */
    constructor(index: Int, state: State<*>, onClick: Function0<Unit>, modifier: Modifier, changedMask: Int) :
        this(9, index, changedMask, state, modifier, onClick)

    /**
     * Variant 10, served by the else branch: onValueChange is kept in the modifier slot and index
     * in changed, matching that branch's casts.
     */
    constructor(
        state: MutableState<*>,
        onValueChange: Function1<*, *>,
        index: Int,
        onClose: Function0<Unit>,
        changedMask: Int
    ) : this(10, index, changedMask, state, onValueChange, onClose)

    /**
     * Variant 5: innerPadding becomes value and content becomes callback, and expertProfileCard
     * receives both after the modifier.
     */
    constructor(
        modifier: Modifier,
        innerPadding: PaddingValues,
        content: Function3<*, *, *, *>,
        changed: Int,
        changedMask: Int
    ) : this(5, changed, changedMask, innerPadding, modifier, content)

    /**
     * A call whose third argument is statically a Modifier resolves here rather than to the next
     * overload. The second argument lands in callback, not in modifier.
     */
    constructor(value: Any?, callback: Any?, modifier: Modifier, changed: Int, changedMask: Int, variant: Int) :
        this(variant, changed, changedMask, value, modifier, callback)

    /**
     * Keeps the argument order, so the second argument fills modifier. Variants 1 to 3 put a
     * Function0 click handler there, and variant 0 puts a Modifier.
     */
    constructor(value: Any?, modifier: Any?, callback: Any?, changed: Int, changedMask: Int, variant: Int) :
        this(variant, changed, changedMask, value, modifier, callback)

    /**
     * Branches 0 to 8 set bit 0 of changed for updateChangedFlags and pass changedMask on
     * untouched. Branch 9 and else set bit 0 of changedMask instead and pass changed as ordinary
     * data.
     */
    override fun invoke(composer: Composer, i: Int) {
        // Any variant outside 0..9, not only 10, reaches searchTopBar.
        when (variant) {
            0 -> campaignCountdown(
                value as LocalDateTime, modifier as Modifier, callback as Modifier,
                composer, updateChangedFlags(changed or 1), changedMask
            )

            1 -> textButton(
                value as String,
                modifier as Function0<Unit>,
                callback as Function3<*, *, *, *>,
                composer,
                updateChangedFlags(changed or 1),
                changedMask
            )

            2 -> slotButton(
                value as Function2<*, *, *>,
                modifier as Function0<Unit>,
                callback as Function3<*, *, *, *>,
                composer,
                updateChangedFlags(changed or 1),
                changedMask
            )

            3 -> FilterBottomDialog(
                value as FilterState,
                modifier as Function0<Unit>,
                callback as Function2<*, *, *>,
                composer,
                updateChangedFlags(changed or 1),
                changedMask
            )

            // Here and in variants 6 to 8 the call takes callback before modifier, the reverse of
            // the slot order.
            4 -> FilterChipsRow(
                value as List<*>,
                callback as Function1<*, *>,
                modifier as Modifier,
                composer,
                updateChangedFlags(changed or 1),
                changedMask
            )

            5 -> expertProfileCard(
                modifier as Modifier,
                value as PaddingValues,
                callback as Function3<*, *, *, *>,
                composer,
                updateChangedFlags(changed or 1),
                changedMask
            )

            6 -> expertProfileFollowButton(
                value as SelriRoViewModel,
                callback as Function0<Unit>,
                modifier as Modifier,
                composer,
                updateChangedFlags(changed or 1),
                changedMask
            )

            // In this variant the callback slot carries a List rather than a function.
            7 -> SectorAndCoverageCard(
                value as Sector,
                callback as List<*>,
                modifier as Modifier,
                composer,
                updateChangedFlags(changed or 1),
                changedMask
            )
            8 -> bestTradeContent(
                value as BestTrade, callback as Function1<*, *>,
                modifier as Modifier, composer, updateChangedFlags(changed or 1),
                changedMask
            )

            9 -> OpenToolRow(
                changed,
                value as State<*>, callback as Function0<Unit>, modifier as Modifier,
                composer, updateChangedFlags(changedMask or 1)
            )
            else -> searchTopBar(
                value as MutableState<*>,
                modifier as Function1<*, *>,
                changed,
                callback as Function0<Unit>,
                composer,
                updateChangedFlags(changedMask or 1)
            )
        }
    }
}
