/*
 * Lazy-list entry that shows the top-stocks promo banner from three fixed string resources, then a
 * divider. It follows the same layout as the Pro banner item with different text.
 */
package app.lambda

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.elements.ListDivider
import com.welmebex.android.R

// Clickable top stocks banner item followed by a divider.
internal class TalneVoBannerItem(
    private val modifier: Modifier,
    private val onBannerClick: () -> Unit
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Clickable is applied before the caller's modifier, so the tap region encloses any
        // padding or size that modifier adds.
        SearchPromoBanner(
            sectionTitleRes = R.string.pro_banner_top_stocks_header,
            titleRes = R.string.pro_banner_top_stocks_title,
            subtitleRes = R.string.pro_banner_top_stocks_subtitle,
            modifier = Modifier.clickable(onClick = onBannerClick).then(modifier)
        )
        ListDivider()
    }
}
