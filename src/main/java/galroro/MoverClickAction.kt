/*
 * Invoked as a no-argument function, it passes the model's ticker name to the click callback.
 */
package galroro

import com.welmebex.android.models.MoversModel

internal class MoverClickAction(
    private val onClick: (String) -> Unit,
    private val model: MoversModel,
    private val index: Int
) : () -> Unit {
    override operator fun invoke() {
        onClick.invoke(model.tickerName)
    }
}
