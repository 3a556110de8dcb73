/*
 * Shows TeldeMexScreen for a portfolio note, using a view model built through
 * ViewModelFactoryLambda. Leaving the screen saves the note before the back stack is popped.
 */
package com.welmebex.android.ui.teldemex

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.teldemex.TeldeMexArgs
import app.teldemex.TeldeMexScreen
import app.teldemex.InjectableFragmentBase
import app.teldemex.PortfolioNoteViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.ProviderHolder2
import app.teldemex.ViewModelFactoryLambda
import javax.inject.Inject

@AndroidEntryPoint
class TeldeMexFragment : InjectableFragmentBase() {

    @Inject
    lateinit var viewModelFactory: ProviderHolder2

    val navArgs: TeldeMexArgs by navArgs()

    /**
     * The view model is created lazily on first access, through the factory that
     * ViewModelFactoryLambda produces for this fragment.
     */
    private val viewModel: PortfolioNoteViewModel by viewModels(factoryProducer = ViewModelFactoryLambda(this))

    @Composable
    override fun composeContent() {
        TeldeMexScreen(
            viewModel = viewModel,
            goBack = {
                viewModel.onSaveNoteClicked()
                findNavController().popBackStack()
            }
        )
    }
}
