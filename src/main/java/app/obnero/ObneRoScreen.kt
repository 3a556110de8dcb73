package app.obnero

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.RadioButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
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
    onRenamePortfolio: (PortfolioModel) -> Unit,
    onDeletePortfolio: (PortfolioModel) -> Unit,
    onClose: () -> Unit,
    onSelectPortfolio: (String) -> Unit,
) {
    val portfolios by viewModel.portfolios.collectAsStateWithLifecycle()
    val selectedId by viewModel.portfolioLimit.collectAsStateWithLifecycle()
    val scope = rememberCoroutineScope()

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
                onRenamePortfolio,
                onDeletePortfolio,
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
}

/**
 * One portfolio of the picker. [disabled] marks the selected portfolio: it can't be selected again.
 * Only the user's own portfolios have the rename/delete menu; its items hand the row's portfolio to
 * [onEdit] and [onDeleteConfirmed] (the sheet's PortfolioActionHandler: a name dialog, or a toast
 * for the selected portfolio and a prompt for any other).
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
                DismissAfterSelectAction(onDeleteConfirmed, model, menuExpanded, 1),
            )
        }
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
