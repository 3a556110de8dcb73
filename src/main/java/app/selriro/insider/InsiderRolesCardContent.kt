/*
 * Renders the insider roles card body: a title, a small spacer, then one annotated row per role
 * built by makeAnnotatedRow. When the caller's expanded flag is false, every role is listed. When
 * it is true, the list starts collapsed to five rows with a link that counts the hidden roles. A
 * remembered local flag then switches between that view and the full list, which ends in a
 * show-less link. The role click callback and the three text styles are passed unchanged to each
 * row.
 */
package app.selriro.insider

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import app.ui.elements.Spacers
import app.ui.elements.bodyText
import app.ui.elements.smallGreyText
import app.util.AppUtils.textBaseColor
import com.welmebex.android.R
import com.welmebex.android.models.InsiderRoleItem

/**
 * Card body function type, declared as a BoxScope extension, so it can only be invoked from inside
 * a Box content lambda.
 */
typealias InsiderRolesCardContent = @Composable BoxScope.(
    expanded: Boolean,
    roles: List<InsiderRoleItem>,
    onRoleClick: (InsiderRoleItem) -> Unit,
    titleStyle: TextStyle,
    primarySpanStyle: SpanStyle,
    secondarySpanStyle: SpanStyle
) -> Unit

val insiderRolesCardContent: InsiderRolesCardContent = { expanded, roles, onRoleClick, titleStyle, primarySpanStyle, secondarySpanStyle ->
    Column {
        bodyText(stringResource(R.string.insider_roles))

        Spacers.spacerXxs()
        if(expanded) {
            // This state exists only while the caller's expanded flag is true. If that flag turns
            // false, this branch leaves composition and the state is dropped, so the list opens
            // collapsed again the next time the flag turns true.
            var isExpanded by remember {
                mutableStateOf(false)
            }
            if (isExpanded) {
                roles.map {
                    makeAnnotatedRow(
                        onRoleClick = onRoleClick,
                        titleStyle = titleStyle,
                        primarySpanStyle = primarySpanStyle,
                        secondarySpanStyle = secondarySpanStyle,
                        role = it
                    )
                }

                smallGreyText(
                    text = stringResource(R.string.show_less),
                    modifier = Modifier.clickable {
                        // Collapsing recomposes the else branch, which goes back to the first five
                        // rows plus the count link.
                        isExpanded = false
                    },
                    color = textBaseColor(),
                    textDecoration = TextDecoration.Underline
                )
            } else {
                // Only the first five roles are shown until the list is expanded
                roles.take(5)
                    .map {
                        makeAnnotatedRow(
                            onRoleClick = onRoleClick,
                            titleStyle = titleStyle,
                            primarySpanStyle = primarySpanStyle,
                            secondarySpanStyle = secondarySpanStyle,
                            role = it
                        )
                    }

                // The count link appears only when there are more than five roles. With 8 roles,
                // the count 3 is passed both to pick the plural form and as the format argument.
                if (roles.size > 5) pluralStringResource(
                    R.plurals.plus_other_positions,
                    roles.size - 5,
                    roles.size - 5
                ).let {

                    smallGreyText(
                        text = it,
                        modifier = Modifier.clickable {
                            isExpanded = true
                        },
                        color = textBaseColor(),
                        textDecoration = TextDecoration.Underline
                    )
                }
            }

        } else {
            // Without the caller's expanded flag there is no truncation and no toggle, so every
            // role row renders.
            roles.map {
                makeAnnotatedRow(
                    onRoleClick = onRoleClick,
                    titleStyle = titleStyle,
                    primarySpanStyle = primarySpanStyle,
                    secondarySpanStyle = secondarySpanStyle,
                    role = it
                )
            }
        }
    }
}
