package app.obnero

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.material.icons.Icons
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui.elements.Spacers
import app.ui.elements.bodyText
import com.welmebex.android.R
import com.welmebex.android.entities.PortfolioType
import com.welmebex.android.models.PortfolioModel
import com.welmebex.android.ui.portfolio.obnero.ObneRoViewModel
import kotlinx.coroutines.launch

/**
 * The portfolio picker: the user's portfolios and watchlist, the selected one marked. A tap selects
 * a portfolio; the user's own portfolios can be renamed or deleted from their menu; "Add portfolio"
 * asks the view model whether the plan allows another (the fragment then asks for its name).
 */
@Composable
fun ObneRoScreen(
    viewModel: ObneRoViewModel,
    onRenamePortfolio: (Int, String) -> Unit,
    onDeletePortfolio: (Int, String) -> Unit,
    onClose: () -> Unit,
    onSelectPortfolio: (String) -> Unit,
) {
    val portfolios by viewModel.portfolios.collectAsStateWithLifecycle()
    val selectedId by viewModel.portfolioLimit.collectAsStateWithLifecycle()
    val scope = rememberCoroutineScope()
    var renaming by remember { mutableStateOf<PortfolioModel?>(null) }

    Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(vertical = 8.dp)) {
        Row(Modifier.fillMaxWidth().padding(start = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            bodyText(stringResource(R.string.choose_portfolio), Modifier.weight(1f))
            IconButton(onClick = onClose) { Icon(Icons.Default.Close, null) }
        }
        portfolios.forEach { model ->
            PortfolioRow(
                model,
                model.id == selectedId,
                { onSelectPortfolio(it.id.toString()) },
                { renaming = it },
                { onDeletePortfolio(it.id, it.portfolioName) },
                Modifier.fillMaxWidth(),
            )
        }
        Row(
            Modifier.fillMaxWidth().clickable { scope.launch { CanAddPortfolioJob(viewModel) } }.padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            AddCircleIconLambda()
            Spacers.spacerXs()
            bodyText(stringResource(R.string.add_portfolio))
        }
    }

    renaming?.let { model ->
        var name by remember(model.id) { mutableStateOf(model.portfolioName) }
        AlertDialog(
            onDismissRequest = { renaming = null },
            title = { Text(stringResource(R.string.change_portfolio_name)) },
            text = { TextField(value = name, onValueChange = { name = it }, singleLine = true) },
            confirmButton = {
                TextButton(onClick = {
                    renaming = null
                    // An empty name or the current one renames nothing.
                    if (name.isNotBlank() && name != model.portfolioName) onRenamePortfolio(model.id, name)
                }) { Text(stringResource(R.string.save)) }
            },
            dismissButton = { TextButton(onClick = { renaming = null }) { Text(stringResource(R.string.cancel)) } },
        )
    }
}

/**
 * One portfolio of the picker. [disabled] marks the selected portfolio: it can't be selected again
 * or deleted. Only the user's own portfolios have the rename/delete menu; delete asks first.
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
    var confirmDelete by remember { mutableStateOf(false) }
    val ownPortfolio = model.portfolioType == PortfolioType.USER || model.portfolioType == PortfolioType.USER_IMPORTED

    Row(
        modifier.clickable(enabled = !disabled) { onSelect(model) }.padding(start = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        RadioButton(selected = disabled, onClick = null)
        bodyText(model.portfolioName, Modifier.weight(1f))
        if (ownPortfolio) {
            IconButton(onClick = { menuExpanded.value = true }) { Icon(Icons.Default.MoreVert, null) }
            PortfolioDropdown(
                menuExpanded.value,
                { menuExpanded.value = false },
                DismissAfterSelectAction(onEdit, model, menuExpanded, 0),
                { menuExpanded.value = false; if (!disabled) confirmDelete = true },
            )
        }
    }

    if (confirmDelete) {
        AlertDialog(
            onDismissRequest = { confirmDelete = false },
            title = { Text(stringResource(R.string.delete_portfolio_prompt_title)) },
            text = { Text(stringResource(R.string.delete_portfolio_prompt, model.portfolioName)) },
            confirmButton = {
                TextButton(onClick = { confirmDelete = false; onDeleteConfirmed(model) }) { Text(stringResource(R.string.delete)) }
            },
            dismissButton = { TextButton(onClick = { confirmDelete = false }) { Text(stringResource(R.string.cancel)) } },
        )
    }
}

/** A portfolio's menu: rename and delete. */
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
