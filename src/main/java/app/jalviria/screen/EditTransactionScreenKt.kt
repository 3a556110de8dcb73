/*
 * Shows a form for adding or editing one transaction on an asset, with a header of the ticker, its
 * last price, the company and its change text. A buy/sell toggle writes straight into the edit
 * view model, and the remaining inputs come from EditTransactionFieldsContent under custom
 * text-selection colours. The bottom buttons depend on whether the edit view model holds a
 * transaction: one save button when it is null, otherwise delete and save side by side. The list
 * view model supplies the pending-update and pending-delete flags that drive the buttons' spinners
 * and enabled states, and its refresh flow reports results back through onEditSuccess.
 */
package app.jalviria.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.welmebex.android.R
import com.welmebex.android.ui.formatAmount
import com.welmebex.android.ui.toStockChangeString
import com.welmebex.android.ui.jalviria.edit.EditTransactionViewModel
import com.welmebex.android.ui.jalviria.list.JalviRiaViewModel
import app.theme.AppTextStyles
import app.theme.Dimens
import app.theme.customColorsPalette
import app.ui.elements.Spacers
import app.ui.elements.bodyText
import app.ui.elements.smallGreyText
import app.ui.elements.DefaultTextButton
import app.ui.elements.DefaultTextButtonOutlined
import app.ui.toolbar.titleBar
import app.util.AppUtils

// Up to 8 integer digits without a leading zero, optionally followed by up to 2 decimals
val twoDecimalRegex = Regex("(?!0\\d)[0-9]{0,8}((\\.[0-9]{0,2})?)||(\\.)?")

// Up to 8 integer digits without a leading zero, optionally followed by up to 4 decimals
val fourDecimalRegex = Regex("(?!0\\d)[0-9]{0,8}((\\.[0-9]{0,4})?)||(\\.)?")

/**
 * Stateless apart from what the two view models hold; navigation and date picking are left to the
 * caller through the goBack and pickDate callbacks.
 */
@Composable
fun EditTransactionScreen(
    viewModel: EditTransactionViewModel,
    listViewModel: JalviRiaViewModel,
    onEditSuccess: (Boolean) -> Unit,
    pickDate: () -> Unit,
    goBack: () -> Unit
) {

    // Shared by every row, the divider and the button row, so all of them line up on the same
    // horizontal padding and full width.
    val screenModifier = Modifier
        .padding(horizontal = Dimens.screenHorizontal)
        .fillMaxWidth()

    // Keyed on Unit, so collection starts once when the screen enters composition and is not
    // restarted by recomposition; it is cancelled when the screen leaves. Each Boolean emitted is
    // passed unchanged to onEditSuccess.
    LaunchedEffect(Unit) {
        listViewModel.refreshFlow.collect { onEditSuccess(it) }
    }

    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier.fillMaxWidth()
    ) {
        // The ticker is formatted into the chosen string, so the title reads as either an add or
        // an edit heading for that ticker.
        val titleRes =
            if (viewModel.isNew) R.string.add_ticker_transaction else R.string.edit_ticker_transaction
        val asset = viewModel.asset
        titleBar(
            stringResource(titleRes, asset.ticker),
            goBack
        )

        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
        ) {
            Spacers.spacerM()

            // Collected with lifecycle awareness, so updates stop while the screen is not at least
            // started; the value can be null, for example before the stock has loaded.
            val stock = viewModel.stateFlow.collectAsStateWithLifecycle()

            Row(
                modifier = screenModifier,
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                bodyText(asset.ticker, fontWeight = FontWeight.Bold)
                // With no stock value the price shows "-"; otherwise lastPrice is formatted in the
                // stock's own currency type.
                bodyText(
                    stock.value?.let { it.lastPrice.formatAmount(it.currencyType) } ?: "-",
                    fontWeight = FontWeight.Bold
                )
            }
            Row(
                modifier = screenModifier,
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weight 1 lets the company name take all space left over, so the single-line
                // change text beside it keeps its full width.
                smallGreyText(asset.company, modifier = Modifier.weight(1f))
                Spacers.spacerXs()
                // Called on the nullable value without a safe call, so the extension's receiver
                // type accepts null.
                Text(
                    stock.value.toStockChangeString(),
                    color = AppUtils.textGreyColor(),
                    maxLines = 1,
                    style = AppTextStyles.caption
                )
            }

            Spacers.spacerM()
            Divider(
                modifier = screenModifier,
                color = AppUtils.textGreyColor()
            )

            Spacers.spacerM()

            // Not used in this function; it is only passed on to the fields content.
            val radioButtonModifier = Modifier.width(160.dp)
            
            Row(
                modifier = screenModifier,
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                bodyText(stringResource(R.string.action_column))

                // Both options read and write this one value from the view model, so exactly one
                // radio button shows as selected: false means buy, true means sell.
                val isSell = viewModel.isReduceShares
                Row {
                    // The whole row handles the click and the RadioButton has a null onClick, so
                    // tapping the label or the button gives the same result.
                    Row(
                        modifier = Modifier.clickable { isSell.value = false },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        RadioButton(selected = !isSell.value, onClick = null)
                        Spacers.spacerXxs()
                        bodyText(stringResource(R.string.buy))
                    }
                    Spacers.spacerS()
                    Row(
                        modifier = Modifier.clickable { isSell.value = true },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        RadioButton(selected = isSell.value, onClick = null)
                        Spacers.spacerXxs()
                        bodyText(stringResource(R.string.sell))
                    }
                }
            }

            Spacers.spacerXs()

            // align(Alignment.End) applies within this Column, placing the fields at the end edge
            // with the field padding on both sides.
            val textFieldPadding = Modifier
                .padding(horizontal = Dimens.fieldHorizontal)
                .align(Alignment.End)

            // The selection background is the success green at 40% alpha, with grey handles.
            val customSelectedTextSelectionColors = TextSelectionColors(
                handleColor = AppUtils.textGreyColor(),
                backgroundColor = AppUtils.successGreenColor().copy(alpha = 0.4f)
            )

            val customTextStyle = AppTextStyles.bodySmall.copy(
                textAlign = TextAlign.End
            )

            // The transparent background and the same colour for enabled and disabled text make
            // disabled fields look like plain text.
            val textFieldColors = TextFieldDefaults.textFieldColors(
                textColor = AppUtils.textBaseColor(),
                disabledTextColor = AppUtils.textBaseColor(),
                backgroundColor = Color.Transparent,
                cursorColor = MaterialTheme.customColorsPalette.accent,
                focusedIndicatorColor = AppUtils.textGreyColor(),
                focusedLabelColor = AppUtils.textGreyColor()
            )

            // The custom selection colours apply only to the fields composed inside this provider,
            // not to the rest of the screen.
            CompositionLocalProvider(LocalTextSelectionColors provides customSelectedTextSelectionColors) {
                EditTransactionFieldsContent(
                    screenModifier,
                    viewModel,
                    textFieldPadding,
                    radioButtonModifier,
                    customTextStyle,
                    textFieldColors,
                    pickDate
                )
            }
           
            Spacers.spacerL()

            // The same collected state is handed to every action handler built below.
            val transactionActionState =
                listViewModel.transactionsState.collectAsStateWithLifecycle()

            // Drives the save button's spinner and, in edit mode, keeps delete disabled while an
            // update is pending.
            val isLoading = listViewModel.pendingUpdate

            // A null transaction gives a single save button; otherwise delete and save are shown
            // together.
            if (viewModel.transaction == null) {
                // Each handler gets both view models, the action state and a different integer
                // from the other buttons.
                DefaultTextButton(
                    stringResource(R.string.save_changes),
                    TransactionActionHandler(viewModel, listViewModel, transactionActionState, 0),
                    modifier = Modifier
                        .widthIn(min = 150.dp)
                        .heightIn(min = 50.dp),
                    loading = isLoading.value
                )
            } else {
                // Each button takes half the row through weight 0.5, is capped at 250 dp wide and
                // is at least 54 dp tall.
                val buttonWidth = 250f
                val buttonModifier = Modifier
                    .weight(.5f)
                    .widthIn(max = buttonWidth.dp)
                    .heightIn(min = 54.dp)
                Row(verticalAlignment = Alignment.CenterVertically, modifier = screenModifier) {
                    // Delete shows its own spinner and disables save while pending; save does the
                    // reverse with isLoading, so neither button can be pressed while the other's
                    // operation is pending.
                    val isDeleting = listViewModel.pendingDelete
                    DefaultTextButtonOutlined(
                        stringResource(R.string.delete_transaction),
                        TransactionActionHandler(viewModel, listViewModel, transactionActionState, 1),
                        enabled = !isLoading.value,
                        modifier = buttonModifier,
                        loading = isDeleting.value
                    )
                    Spacers.spacerL()
                    DefaultTextButton(
                        stringResource(R.string.save_changes),
                        TransactionActionHandler(viewModel, listViewModel, transactionActionState, 2),
                        modifier = buttonModifier,
                        loading = isLoading.value,
                        enabled = !isDeleting.value
                    )
                }
            }
        }
    }
}
