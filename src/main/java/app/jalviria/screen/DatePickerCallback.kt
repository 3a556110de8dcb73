/*
 * Adapts a Kotlin function to the Material date picker's positive-button listener, passing the
 * nullable selection through unchanged.
 */
package app.jalviria.screen

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener

internal class DatePickerCallback(
    private val handler: (selected: Long?) -> Unit
) : MaterialPickerOnPositiveButtonClickListener<Long> {

    override fun onPositiveButtonClick(selected: Long?) {
        handler(selected)
    }
}
