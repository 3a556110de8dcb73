/*
 * Chooses how page-view limits are tracked. A DataStore-backed PlanAccessStore is used when the
 * blocker config sets both an interval and a limit; otherwise a DefaultLimitSource is used. The
 * remote blocker config is parsed once and cached.
 */
package app.alsarix

import android.content.Context
import androidx.datastore.core.DataStoreFactory
import app.portfolio.DefaultLimitSource
import app.portfolio.LimitStatusSource
import app.portfolio.PlanAccessStore
import com.welmebex.android.entities.PlanType
import com.welmebex.android.models.LimitCounter
import com.welmebex.android.models.LimitCounterSerializer
import com.welmebex.android.network.responses.AlsaRixResponse
import kotlinx.coroutines.CoroutineScope
import resources.AppSettings

object LimitCounterFactory {

    /**
     * Parsed on first access and reused after that. It holds null if the remote config could not
     * be parsed.
     */
    val alsaRixLazy = lazy(AlsaRixLoader)

    /**
     * Returns a [PlanAccessStore] for the given [type] when the blocker sets a non-zero
     * interval and page views limit, otherwise a [DefaultLimitSource].
     */
    fun create(
        context: Context,
        appSettings: AppSettings,
        scope: CoroutineScope,
        limitCounter: AlsaRixResponse.Blocker?,
        limitFileName: String,
        type: PlanType
    ): LimitStatusSource {
        val intervalDays = limitCounter?.intervalDays
        val limit = limitCounter?.pageAndViewsLimit
        // Both values must be non-null and non-zero. For example, intervalDays 7 with limit 20
        // gives a PlanAccessStore seeded with LimitCounter(7, 20). A missing blocker, or either
        // value being 0, falls back to the default source.
        return if (intervalDays != null && intervalDays != 0 && limit != null && limit != 0) {
            PlanAccessStore(
                appSettings,
                DataStoreFactory.create(
                    serializer = LimitCounterSerializer(
                        LimitCounter(
                            intervalDays = intervalDays,
                            maxCount = limit
                        )
                    ),
                    produceFile = DataStoreFileProvider(context, limitFileName)
                ),
                limit,
                intervalDays,
                type,
                scope
            )
        } else DefaultLimitSource()
    }

    /**
     * Same as create, with the plan type fixed to PREMIUM.
     */
    fun createPremium(
        context: Context,
        appSettings: AppSettings,
        scope: CoroutineScope,
        limitCounter: AlsaRixResponse.Blocker?,
        limitFileName: String
    ) = create(context, appSettings, scope, limitCounter, limitFileName, PlanType.PREMIUM)
}
