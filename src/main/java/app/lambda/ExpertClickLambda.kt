/*
 * Binds one expert to a click handler as a no-argument callback.
 */
package app.lambda

import com.welmebex.android.models.SearchItem

class ExpertClickLambda(
    val onClick: (SearchItem.Expert) -> Unit,
    val expert: SearchItem.Expert
) : Function0<Unit> {
    override fun invoke() {
        onClick(expert)
    }
}
