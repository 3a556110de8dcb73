/*
 * Renders the text of one dropdown entry by turning the inquiry type into a string resource id and
 * showing the resolved string as a Text inside the item's row.
 */
package app.auth

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.welmebex.android.appnavigation.InquiryTypes
import com.welmebex.android.ui.profile.ContactUsViewModel

// kind: 0 for the landscape layout, 1 for the portrait layout
internal class DropdownItemContent(
    private val kind: Int,
    private val inquiryType: InquiryTypes
) {
    @Composable
    fun invoke(
        scope: RowScope,
        composer: Composer,
        changed: Int
    ) {
        // The view model's mapping returns a resource id, so stringResource shows the label in the
        // current locale.
        val label = ContactUsViewModel.getInquiryTypeResId(inquiryType)
        Text(
            text = stringResource(label),
        )
    }
}
