package app.obnero

import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.AlertDialog
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.theme.Dimens
import app.ui.elements.AlertDialogButton
import app.ui.elements.AlertDialogTitle
import app.ui.elements.bodyText
import app.util.AppUtils
import com.welmebex.android.R
import com.welmebex.android.models.PortfolioModel
import com.welmebex.android.ui.portfolio.obnero.ObneRoViewModel
import kotlinx.coroutines.launch

/**
 * The portfolio picker: the user's portfolios, the selected one checked. A row selects its
 * portfolio; its menu renames or deletes it. The header adds a portfolio (within the plan's
 * limit) and syncs the list with the server.
 */
@Composable
fun ObneRoScreen(
    viewModel: ObneRoViewModel,
    onRenamePortfolio: (portfolioId: Int, portfolioName: String) -> Unit,
    onDeletePortfolio: (portfolioId: Int, portfolioName: String) -> Unit,
    onClose: () -> Unit,
    onObneRo: (portfolioId: String) -> Unit,
) {
    val portfolios by viewModel.portfolios.collectAsStateWithLifecycle()
    val selected by viewModel.selectedPortfolio.collectAsStateWithLifecycle()
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    var renaming by remember { mutableStateOf<PortfolioModel?>(null) }
    var deleting by remember { mutableStateOf<PortfolioModel?>(null) }

    Column(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(Dimens.horizontalPadding),
            verticalAlignment = Alignment.CenterVertically
        ) {
            bodyText(
                stringResource(R.string.choose_portfolio),
                Modifier.weight(1f),
                fontWeight = FontWeight.Bold
            )
            IconButton(onClick = { scope.launch { CanAddPortfolioJob(viewModel) } }) {
                AddCircleIconLambda()
            }
            IconButton(onClick = { scope.launch { PortfoliosUpdatedNotifier(viewModel) } }) {
                RefreshIconLambda()
            }
            IconButton(onClick = onClose) {
                Icon(Icons.Default.Close, null, tint = AppUtils.textBaseColor())
            }
        }
        LazyColumn {
            items(portfolios, key = { it.id }) { model ->
                PortfolioItemContent(
                    model,
                    model.id == selected?.id,
                    { onObneRo(it.id.toString()) },
                    { renaming = it },
                    {
                        // The selected portfolio can't be deleted.
                        if (it.id == selected?.id) {
                            Toast.makeText(
                                context,
                                context.getString(R.string.cant_delete_current_portfolio_toast),
                                Toast.LENGTH_LONG
                            ).show()
                        } else {
                            deleting = it
                        }
                    },
                    Modifier.fillMaxWidth()
                )()
            }
        }
    }

    renaming?.let { model ->
        var name by remember(model.id) { mutableStateOf(model.portfolioName) }
        AlertDialog(
            onDismissRequest = { renaming = null },
            title = { AlertDialogTitle(stringResource(R.string.change_portfolio_name)) },
            text = { OutlinedTextField(value = name, onValueChange = { name = it }, singleLine = true) },
            confirmButton = {
                AlertDialogButton(
                    onClick = {
                        renaming = null
                        // An empty or unchanged name renames nothing.
                        val newName = name.trim()
                        if (newName.isNotEmpty() && newName != model.portfolioName) {
                            onRenamePortfolio(model.id, newName)
                        }
                    },
                    text = stringResource(R.string.OK)
                )
            },
            dismissButton = {
                AlertDialogButton(onClick = { renaming = null }, text = stringResource(R.string.cancel))
            }
        )
    }

    deleting?.let { model ->
        AlertDialog(
            onDismissRequest = { deleting = null },
            title = { AlertDialogTitle(stringResource(R.string.delete_portfolio_prompt_title)) },
            text = { bodyText(stringResource(R.string.delete_portfolio_prompt, model.portfolioName), maxLines = Int.MAX_VALUE) },
            confirmButton = {
                AlertDialogButton(
                    onClick = {
                        deleting = null
                        onDeletePortfolio(model.id, model.portfolioName)
                    },
                    text = stringResource(R.string.delete)
                )
            },
            dismissButton = {
                AlertDialogButton(onClick = { deleting = null }, text = stringResource(R.string.cancel))
            }
        )
    }
}

/**
 * One portfolio: its name, checked when it is the selected one (disabled). The user's own
 * portfolios get a menu to rename or delete them.
 */
@Composable
fun PortfolioRow(
    model: PortfolioModel,
    disabled: Boolean,
    onSelect: (model: PortfolioModel) -> Unit,
    onEdit: (model: PortfolioModel) -> Unit,
    onDeleteConfirmed: (model: PortfolioModel) -> Unit,
    modifier: Modifier,
) {
    val menuExpanded = remember { mutableStateOf(false) }
    Row(
        modifier = modifier
            .clickable(enabled = !disabled) { onSelect(model) }
            .padding(Dimens.horizontalPadding),
        verticalAlignment = Alignment.CenterVertically
    ) {
        bodyText(model.portfolioName, Modifier.weight(1f))
        if (disabled) {
            Icon(Icons.Default.Check, null, tint = AppUtils.accentColor())
        }
        if (model.isThirdParty) {
            Box {
                IconButton(onClick = { menuExpanded.value = true }) {
                    Icon(Icons.Default.MoreVert, null, tint = AppUtils.textBaseColor())
                }
                SectionComposableWrapper(
                    menuExpanded.value,
                    { menuExpanded.value = false },
                    DismissAfterSelectAction(onEdit, model, menuExpanded, 0),
                    DismissAfterSelectAction(onDeleteConfirmed, model, menuExpanded, 1),
                    0
                )()
            }
        }
    }
}

/**
 * The row's menu: rename and delete.
 */
@Composable
fun PortfolioDropdown(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    onEdit: () -> Unit,
    onDeleteConfirmed: () -> Unit,
) {
    DropdownMenu(expanded = expanded, onDismissRequest = onDismissRequest) {
        DropdownMenuItem(onClick = onEdit) { RenameMenuItemLambda() }
        DropdownMenuItem(onClick = onDeleteConfirmed) { DeleteMenuItemLambda() }
    }
}
