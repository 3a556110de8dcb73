/*
 * Packs two separate deferred actions behind one no-argument function, and the constructor used
 * decides which one runs. The private constructor stores untyped fields, and invoke casts them
 * back according to mode: 0 calls a channel callback, and any other value builds serial
 * descriptors.
 */
package app.notifications.manage

import com.welmebex.android.models.NotificationChannelModel
import app.stockdetails.technicals.MultiLambda
import app.binding.BindingAdapters

class NotificationChannelActionLambda private constructor(
    private val mode: Int,
    private val count: Int,
    private val callbackOrPrefix: Any,
    private val modelOrDescriptor: Any,
) : () -> Any {

    /**
     * The caller's mode is stored in count here, so invoke hands that mode to the callback as its
     * Int argument.
     */
    constructor(
        callback: (NotificationChannelModel, Int) -> Unit,
        channel: NotificationChannelModel,
        mode: Int,
    ) : this(0, mode, callback, channel)

    constructor(
        count: Int,
        prefix: String,
        descriptor: xn.a0_2,
    ) : this(1, count, prefix, descriptor)

    /**
     * Branch 0 returns Unit after the callback. Otherwise it returns count descriptors named
     * prefix, a dot, and the descriptor's e entry at the same index. For example, count 2 reads
     * e[0] and e[1]. Count 0 gives an empty array, a negative count throws, and e must hold at
     * least count entries.
     */
    override fun invoke(): Any {
        return when (mode) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                (callbackOrPrefix as (NotificationChannelModel, Int) -> Unit).invoke(modelOrDescriptor as NotificationChannelModel, count)
                Unit
            }
            else -> Array(count) { index ->
                BindingAdapters.createSerialDescriptor(
                    serialName = "${callbackOrPrefix as String}.${(modelOrDescriptor as xn.a0_2).e[index]}",
                    kind = vn.n_2.d,
                    typeParameters = emptyArray<vn.g_2>(),
                    builder = MultiLambda.emptySerialBuilder
                )
            }
        }
    }
}
