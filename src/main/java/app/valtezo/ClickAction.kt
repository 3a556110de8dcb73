/*
 * Wraps a row click as a no-argument callback that sends one value to function1, chosen by the
 * kind given at construction: the row's ticker for kind 0, or an insider ExpertParcel built from
 * the row for any other kind.
 */
package app.valtezo

import com.welmebex.android.entities.ExpertType
import com.welmebex.android.models.ValteZoTradingModel
import com.welmebex.android.models.ExpertParcel

/**
 * Passes either the [ValteZoTradingModel.ticker] of the row or an insider [ExpertParcel] built from it to [function1]
 */
class ClickAction : () -> Unit {

    private val kind: Int
    val function1: (Any?) -> Unit
    val type: ValteZoTradingModel

    constructor(onClick: (Any?) -> Unit, type: ValteZoTradingModel, kind: Int) {
        this.kind = kind
        this.function1 = onClick
        this.type = type
    }

    override fun invoke() {
        when (this.kind) {
            0 -> function1(type.ticker)
            else -> {
                function1(
                    ExpertParcel(
                        this.type.expertSlug,
                        this.type.expertId ?: 0,
                        this.type.insiderName,
                        "",
                        ExpertType.INSIDER,
                        this.type.starRating ?: 0.0
                    )
                )
            }
        }
    }
}
