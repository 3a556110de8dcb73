package app.api

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.util.AppUtils
import com.welmebex.android.R

/** The ETF screener bar's action: the filter icon, in the accent colour, that opens all filters. */
@Composable
fun FiltersIcon(onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        Icon(painterResource(R.drawable.ic_filter_all), "open etf screener filters", tint = AppUtils.accentColor())
    }
}
