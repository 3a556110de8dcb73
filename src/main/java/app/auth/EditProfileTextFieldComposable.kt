/*
 * Renders a single-line text field with a transparent background, bound to the edit-profile view
 * model. Each keystroke goes to onChanged, and the field shows whatever the view model's text
 * state holds, so typed input appears only once the view model updates that state.
 */
package app.auth

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.util.AppUtils
import com.welmebex.android.ui.profile.EditProfileViewModel
import app.theme.AppTextStyles

@Composable
fun EditProfileTextFieldComposable(viewModel: EditProfileViewModel) {

   TextField(
            modifier = Modifier.fillMaxWidth(),
            value = viewModel.text.value,
            enabled = !viewModel.isSaving.value,
            textStyle = AppTextStyles.bodyMediumBold,
            onValueChange = { viewModel.onChanged(it) },
            singleLine = true,
            shape = MaterialTheme.shapes.large,
            colors = TextFieldDefaults.textFieldColors(
                backgroundColor = Color.Transparent,
                cursorColor = AppUtils.accentColor(),
                focusedIndicatorColor = AppUtils.accentColor(),
                unfocusedIndicatorColor = AppUtils.textGreyColor()
            ),
            trailingIcon = { EditIconComposable() }
        )
}
