/*
 * Connects each menu row to selection handling and to label drawing. A click passes the view
 * model, that row's inquiry type and the shared expanded flag to ContactUsSelectInquiryAction. The
 * row's content is drawn by DropdownItemContent with the same kind.
 */
package app.auth

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import com.welmebex.android.appnavigation.InquiryTypes
import com.welmebex.android.ui.profile.ContactUsViewModel

/**
 * Builds one DropdownMenuItem per inquiry type inside the exposed dropdown menu.
 * kind: 0 for the landscape layout, 1 for the portrait layout.
 */
internal class DropdownMenuContent(
    private val kind: Int,
    private val inquiryTypes: List<InquiryTypes>,
    private val viewModel: ContactUsViewModel,
    private val expanded: MutableState<Boolean>
) {

    @Composable
    fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // An empty list gives a menu with no rows, and duplicate entries give duplicate rows.
        inquiryTypes.forEach { inquiryType ->
            DropdownMenuItem(
                onClick = { ContactUsSelectInquiryAction(viewModel, inquiryType, expanded) }
            ) {
                // The item's row scope is passed as this, so the label is laid out inside that
                // row.
                DropdownItemContent(kind = kind, inquiryType = inquiryType).invoke(this, currentComposer, 0)
            }
        }
    }


}
