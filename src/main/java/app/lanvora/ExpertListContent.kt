/*
 * Fills a LazyList for the expert screen with up to three kinds of item: a pro banner, a no-data
 * row and one row per expert. invoke reads the bannerHidden and experts State values when it runs.
 * A null experts list therefore adds no items at all, while an empty list adds only the no-data
 * row.
 */
package app.lanvora

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FractionalThreshold
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import expertlist.ExpertListViewModel
import com.welmebex.android.models.ExpertParcel
import com.welmebex.android.models.PlanFeatureTab
import com.welmebex.android.models.WelraRioItem

@OptIn(ExperimentalMaterialApi::class)
internal class ExpertListContent(
    private val bannerHidden: State<Boolean>,
    private val experts: State<List<WelraRioItem>?>,
    private val uiState: ExpertListViewModel,
    private val onBannerClick: (PlanFeatureTab) -> Unit,
    private val shouldSkipSwipe: () -> Boolean,
    private val modifier: Modifier,
    private val onFollowChange: (ExpertParcel) -> Unit,
    private val onItemSelected: (ExpertListViewModel, WelraRioItem) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // The banner needs a non-null, non-empty list, so it never appears alongside the no-data
        // row. The banner click passes the view model's current featureTab.
        if (!bannerHidden.value && experts.value?.isNotEmpty() == true) {
            scope.item(
                key = "banner",
                contentType = "banner",
                content = {
                    ExpertProBanner(false, { onBannerClick(uiState.featureTab) }, uiState.lockSubtitleRes)
                }
            )
        }

        // This is true only for an empty, non-null list. A null list adds nothing.
        if (experts.value?.isEmpty() == true) {
            scope.item(
                key = "noData",
                contentType = "noData",
                content = {
                    NoDataItemContent.instance(this)
                }
            )
        }

        // LazyList keys must be unique, so each expertId must differ from every other expertId and
        // from "banner" and "noData". The index passed to each row is the expert's position in the
        // list and does not count the banner.
        experts.value?.forEachIndexed { index, item ->
            scope.item(
                key = item.expertId,
                contentType = "expert",
                content = {
                    ExpertListItemContent(
                        uiState,
                        item,
                        index,
                        shouldSkipSwipe,
                        { FractionalThreshold(0.4f) },
                        0.44f,
                        0.28f,
                        modifier,
                        onFollowChange,
                        onItemSelected,
                    )(this)
                }
            )
        }
    }
}
