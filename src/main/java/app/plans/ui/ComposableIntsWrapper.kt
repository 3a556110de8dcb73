/*
 * Replays a faqRow call with stored arguments whenever it is invoked with a composer. It uses the
 * stored change flags with bit 0 set and ignores the incoming ones.
 */
package app.plans.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ComposableIntsWrapper(
    private val firstInt: Int,
    private val secondInt: Int,
    private val enabled: Boolean,
    private val changedFlags: Int,
    private val extraInt: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        PlansComposables2.faqRow(firstInt, secondInt, enabled, composer, updateChangedFlags(changedFlags or 1), extraInt)
    }
}
