/*
 * Applies a boolean to a stock row's view holder, with kind choosing the action: kind 0 sets the
 * item view's selected state, while any other kind shows or hides the holder's pro-lock overlays.
 */
package app.portfolio2

import android.view.View
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import app.databinding.ProLockBinding

class RowStateUpdater(
    @JvmField val holder: StockRowViewHolder,
    @JvmField val kind: Int
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                // The argument must be a non-null Boolean, or the cast throws.
                holder.itemView.isSelected = (arg as Boolean)
            }
            else -> {
                // Any kind other than 0 lands here, so an unexpected kind is treated as the lock
                // toggle.
                val locked = arg as Boolean

                // Every overlay gets the same visibility, and a null cell or binding is skipped
                // through the safe calls.
                with(holder) {
                    // The pro-lock overlays are hidden when the flag is true
                    val visibility = if (locked) View.GONE else View.VISIBLE
                    (smartScoreCell?.firstChild as ProLockBinding?)?.rootLayout?.visibility =
                        visibility
                    (analystPriceTargetCell?.bodyView as ProLockBinding?)?.rootLayout?.visibility =
                        visibility
                    (topAnalystPriceTargetCell?.bodyView as ProLockBinding?)?.rootLayout?.visibility =
                        visibility
                    (cyraToSignalCell?.lockView as ProLockBinding?)?.rootLayout?.visibility =
                        visibility

                    (mostProfitableAnalystCell?.coveringCellData as ProLockBinding?)
                        ?.rootLayout?.visibility = visibility

                    (mostAccurateAnalystCell?.coveringCellData as ProLockBinding?)
                        ?.rootLayout?.visibility = visibility

                    (insiderSignalCell?.lockView as ProLockBinding?)?.rootLayout?.visibility =
                        visibility


                }
            }
        }
    }
}
