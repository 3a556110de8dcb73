package promotions

import com.welmebex.android.entities.PlanType
import com.welmebex.android.models.BaseNewsListModel
import com.welmebex.android.models.BaseNewsListModel.PromotionListItemModel.PromotionType

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

object PromotionHelper {
    /**
     * These flags are read once, when the object is first used. Later remote config changes do not
     * reach them until the process restarts, or until resetProBlocker reads them again.
     */
    var isProArticleBlockerEnabled: Boolean = FirebaseRemoteConfig.getInstance().getBoolean("enableProArticleBlocker")
        private set
    var isTrPlusEnabled: Boolean = FirebaseRemoteConfig.getInstance().getBoolean("enableTRPlus")
        private set
    val isBasicPlusEnabled: Boolean get() = isTrPlusEnabled && !isProArticleBlockerEnabled

    /** Drops the flags read at start and takes the remote config's current values (the debug screen's reset). */
    fun resetProBlocker() {
        isProArticleBlockerEnabled = FirebaseRemoteConfig.getInstance().getBoolean("enableProArticleBlocker")
        isTrPlusEnabled = FirebaseRemoteConfig.getInstance().getBoolean("enableTRPlus")
    }

    fun createPromotionItem(plan: PlanType): BaseNewsListModel.PromotionListItemModel? {
        // Any plan ranked at or above PREMIUM gets no promotion row.
        if (plan.priorityRank >= PlanType.PREMIUM.priorityRank){
            return null
        } else {
            // BASIC_PLUS goes only to FREE plans, and only while TR Plus is on and the article
            // blocker is off. Every other plan below PREMIUM gets GO_PRO.
            val type = if (isBasicPlusEnabled && plan == PlanType.FREE) {
                PromotionType.BASIC_PLUS
            } else {
                PromotionType.GO_PRO
            }

            return BaseNewsListModel.PromotionListItemModel(type = type)
        }
    }
}
