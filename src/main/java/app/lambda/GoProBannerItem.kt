/*
 * Renders one lazy-list entry, a promo banner built from three fixed string resources and then a
 * divider. The instance itself serves as the item content lambda.
 */
package app.lambda

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.elements.ListDivider
import com.welmebex.android.R

// Clickable Pro banner item followed by a divider.
internal class GoProBannerItem(
    private val modifier: Modifier,
    private val onBannerClick: () -> Unit
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Clickable comes before the caller's modifier, so the tap area wraps any padding or
        // sizing that modifier adds.
        SearchPromoBanner(
            sectionTitleRes = R.string.search_pro_banner_header,
            titleRes = R.string.welmebex_pro_search_banner,
            subtitleRes = R.string.search_banner_description,
            modifier = Modifier.clickable(onClick = onBannerClick).then(modifier)
        )
        ListDivider()
    }
}
