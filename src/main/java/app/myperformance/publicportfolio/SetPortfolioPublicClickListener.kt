/*
 * Handles the set-public dialog's clicks by id. Id 0 navigates up. Any other id validates the
 * trimmed profile name and then starts the save.
 */
package app.myperformance.publicportfolio

import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.welmebex.android.R
import com.welmebex.android.ui.myperformance.publicportfolio.SetPortfolioPublicDialogFrag
import kotlin.text.trim
import kotlinx.coroutines.launch

internal class SetPortfolioPublicClickListener(
    private val frag: SetPortfolioPublicDialogFrag,
    private val id: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (id) {
            0 -> {
                with(frag) {
                    findNavController().navigateUp()
                }
            }

            else -> {
                with(frag.viewModelLazy.value) {
                    // A null name and a whitespace-only name both count as empty. For example, "
                    // " trims to "" and shows the required-field error.
                    val trimmedName = profileNameLiveData.value?.trim()
                    val isEmpty = trimmedName?.isEmpty() ?: true
                    if (isEmpty) {
                        with(pendingLiveData) {
                            // pendingLiveData holds the string resource id of the validation
                            // error. It is reset to null once the input is valid.
                            value = R.string.field_required_error
                        }
                    } else {
                        pendingLiveData.value = null
                        // The !! cannot throw here, because isEmpty is false only when trimmedName
                        // is non-null.
                        val newProfileName = trimmedName!!
                        // The save runs in viewModelScope, so it continues after the click returns
                        // and is cancelled when the view model is cleared.
                        viewModelScope.launch {
                            saveSettings(newProfileName)
                        }
                    }
                }
            }
        }
    }
}
