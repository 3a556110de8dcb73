/*
 * Shows three labelled rows for editing a transaction: share count, date and price. The share and
 * price fields send every keystroke to a TransactionFieldUpdater, which writes the text to the
 * view model only when it matches that field's decimal pattern. The fields display whatever text
 * the view model holds. An error line appears under the share or price row whenever that field's
 * error state is non-null. The date row is read-only, and changing the date goes through the
 * caller's onDateClick. The caller supplies all modifiers, the text style and the colours, so
 * every row looks the same.
 */
package app.jalviria.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import app.label.Formatters
import app.ui.elements.bodyText
import app.ui.elements.smallGreyText
import app.util.AppUtils.warningRedColor
import com.welmebex.android.R
import com.welmebex.android.ui.jalviria.edit.EditTransactionViewModel

@Composable
fun EditTransactionFieldsContent(
    headerModifier: Modifier,
    vm: EditTransactionViewModel,
    errorModifier: Modifier,
    fieldModifier: Modifier,
    fieldTextStyle: TextStyle,
    fieldColors: TextFieldColors,
    onDateClick: () -> Unit,
) {
    // The same error state drives both the red field outline and the message line below the row.
    val sharesError = vm.sharesError
    Row(
        modifier = headerModifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        bodyText(stringResource(R.string.no_of_shares))
        // Field id 0 selects the shares text and its two-decimal pattern. Input that fails the
        // pattern is dropped, so the field keeps its previous text.
        TextField(
            value = vm.sharesText.value,
            onValueChange = TransactionFieldUpdater(vm, 0),
            modifier = fieldModifier,
            textStyle = fieldTextStyle,
            isError = sharesError.value != null,
            keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Decimal),
            shape = RectangleShape,
            colors = fieldColors
        )
    }
    // The message is drawn only while an error is set, so a valid value adds no extra line.
    if (sharesError.value != null) {
        smallGreyText(
            sharesError.value!!,
            modifier = errorModifier,
            color = warningRedColor()
        )
    }

    // The date is reformatted from the view model on each recomposition, so a date set through
    // onDateClick shows up here.
    val dateString = Formatters.mediumDate.format(vm.date.value)
    Row(
        modifier = headerModifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ){
        bodyText(stringResource(R.string.transaction_date_col_header))
        // Disabled so no keyboard or cursor appears; its onValueChange ignores input, and the
        // clickable modifier is the only way to react to the row.
        TextField(
            value = dateString,
            onValueChange = {},
            modifier = fieldModifier.clickable(onClick = onDateClick),
            enabled = false,
            textStyle = fieldTextStyle,
            shape = RectangleShape,
            colors = fieldColors
        )
    }

    val priceError = vm.priceError
    Row(
        modifier = headerModifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        bodyText(stringResource(R.string.price))
        // Field id 1 falls into the updater's non-zero branch, which checks the four-decimal
        // pattern before storing the text as the price.
        TextField(
            value = vm.priceText.value,
            onValueChange = TransactionFieldUpdater(vm, 1),
            modifier = fieldModifier,
            textStyle = fieldTextStyle,
            isError = priceError.value != null,
            keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Decimal),
            shape = RectangleShape,
            colors = fieldColors
        )
    }
    // Same rule as the shares row: the message shows only while the price error is non-null.
    if (vm.priceError.value != null) {
        smallGreyText(
            vm.priceError.value!!,
            modifier = errorModifier,
            color = warningRedColor()
        )
    }
}
