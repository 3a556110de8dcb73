/*
 * Draws the edit-profile screen from the view model's state: a title bar, then a spinner until the
 * profile flow emits a non-null value, then a row with the circular photo, the editable name, the
 * email and the account type, and a save button. Field edits write straight into the view model's
 * name state and the camera icon calls takePicture, so the screen keeps no state of its own. The
 * save button is enabled only while no update is running and either the name differs from the
 * stored one or a new picture is pending. Tapping it calls uploadProfileImage.
 */
package app.auth

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import app.deferred.ImageRequestListener
import app.deferred.AsyncImageComposable
import app.ui.elements.DividerHorizontal
import app.ui.elements.Spacers
import app.ui.elements.bodyText
import app.ui.elements.orangeButtonColors
import app.ui.toolbar.titleBar
import app.theme.Dimens
import app.util.AppUtils

import com.welmebex.android.R
import com.welmebex.android.ui.profile.EditProfileViewModel

@Composable
fun EditProfileScreen(
    viewModel: EditProfileViewModel,
    takePicture: () -> Unit,
    goBack: () -> Unit
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        titleBar(
            title = stringResource(R.string.profile),
            goBack = goBack
        )

        Spacers.spacerM()

        // The flow is collected with lifecycle awareness, so it is not gathered while the screen
        // is stopped. A null value means the profile has not loaded yet.
        val profile = viewModel.myProfile.collectAsStateWithLifecycle().value

        if (profile != null) {
            DividerHorizontal()

            Spacers.spacerS()

            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Spacers.spacerS()

                // User profile photo
                Box(contentAlignment = Alignment.TopStart) {
                    // A picture that was just taken takes precedence, and the stored picture is
                    // shown only while no pending picture exists.
                    val imageUri = viewModel.pendingPicture.value
                    val selectedPhotoModifier = Modifier
                        .size(70.dp)
                        .clip(CircleShape)
                        .border(Dimens.borderWidth, AppUtils.accentColor(), CircleShape)
                    AsyncImageComposable(
                        urlSource = imageUri ?: viewModel.picture.value,
                        contentDescription = null,
                        modifier = selectedPhotoModifier,
                        contentScale = ContentScale.Fit,
                        listener = ImageRequestListener(),
                    )

                    // The icon overlays the photo's bottom-right corner. Modifier order matters
                    // here: the click area and the accent circle cover the full 28dp, and the
                    // padding applied last only shrinks the drawn icon. Taps are ignored while an
                    // update is running.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_add_a_photo_24),
                        contentDescription = null,
                        tint = Color.White,
                        modifier = Modifier
                            .align(Alignment.BottomEnd)
                            .size(28.dp)
                            .clickable(enabled = !viewModel.isUpdating.value) { takePicture() }
                            .background(
                                AppUtils.accentColor(),
                                CircleShape
                            )
                            .padding(Dimens.iconPadding)
                    )
                }

                Spacers.spacerS()

                // These give accent-tinted selection handles and a 40%-alpha highlight, and they
                // are provided only to the name field below.
                val colors = TextSelectionColors(
                    handleColor = AppUtils.accentColor(),
                    backgroundColor = AppUtils.accentColor().copy(alpha = 0.4f)
                )

                // Edit Profile Dets
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top
                ) {
                    CompositionLocalProvider(LocalTextSelectionColors provides colors) {
                        // Every keystroke replaces the view model's name directly, which also
                        // feeds the isChanged check below on the next recomposition.
                        OutlinedTextField(
                            value = viewModel.name.value,
                            onValueChange = {
                                viewModel.name.value = it
                            },
                            modifier = Modifier.fillMaxWidth(),
                            singleLine = true,
                            keyboardOptions = KeyboardOptions.Default.copy(capitalization = KeyboardCapitalization.Words),
                        )
                    }

                    Spacers.spacerXxs()

                    bodyText(
                        text = profile.userEmail,
                        modifier = Modifier.padding(start = Dimens.startPadding),
                        color = AppUtils.textGreyColor(),
                    )

                    Spacers.spacerXxs()

                    // The account type supplies both a string resource id and a colour resource
                    // id, so the label and its tint stay paired.
                    bodyText(
                        text = stringResource(id = profile.accountType.text),
                        color = colorResource(id = profile.accountType.color),
                        modifier = Modifier.padding(start = Dimens.startPadding),
                    )
                }

                Spacers.spacerS()
            }

            Spacers.spacerS()

            DividerHorizontal()

            Spacers.spacerXl()

            val isLoading = viewModel.isUpdating.value
            // For example, a stored userName "Ann" with the field also "Ann" and no pending
            // picture gives false, so the button stays disabled. Typing "Anna" or taking a photo
            // makes it true.
            val isChanged =
                profile.userName != viewModel.name.value || viewModel.pendingPicture.value != null

            // The button is disabled while loading, so repeated taps cannot start a second upload.
            // For the same period its content swaps the label for a small white spinner.
            Button(
                onClick = {
                    viewModel.uploadProfileImage()
                },
                modifier = Modifier.width(200.dp),
                colors = orangeButtonColors(),
                enabled = !isLoading && isChanged,
                content = {
                    if (viewModel.isUpdating.value) {
                        // Show progress indicator
                        CircularProgressIndicator(
                            modifier = Modifier.size(20.dp),
                            color = Color.White
                        )
                    } else {
                        Text(
                            stringResource(R.string.save_changes)
                        )
                    }
                }
            )
        } else {
            // This spinner is shown in place of the whole profile section until the flow emits a
            // profile.
            CircularProgressIndicator()
        }
    }
}
