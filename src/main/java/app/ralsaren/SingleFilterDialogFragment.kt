/*
 * A Hilt-injected fragment for picking one market for the compared stocks. Its view binding exists
 * only between onCreateView and onDestroyView. Once the view is created, the repository data is
 * turned into a StateFlow in lifecycleScope and collected through LifecycleFlowCollector.
 * onMarketSelected stores a newly chosen market through CountryFilterUpdater.
 */
package app.ralsaren

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.evvavio.store.ComparisonRepository
import com.welmebex.android.models.CountryFilterEnum
import com.welmebex.android.models.LastEvvaVioModel
import com.welmebex.android.databinding.GlobalMarketSingleFilterDialogBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SingleFilterDialogFragment : HiltFragment() {

    @Inject
    lateinit var comparisonRepository: ComparisonRepository

    /**
     * Non-null only while the view exists; cleared in onDestroyView so the fragment holds no views
     * after that.
     */
    var binding: GlobalMarketSingleFilterDialogBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return GlobalMarketSingleFilterDialogBinding.inflate(inflater, container, false)
            .also { binding = it }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Null is the initial value until the repository emits, and WhileSubscribed keeps the
        // upstream active only while the collector below is collecting.
        val countries = comparisonRepository.data.stateIn(
            lifecycleScope,
            SharingStarted.WhileSubscribed(),
            null
        )

        lifecycleScope.launch(block = LifecycleFlowCollector(this, countries))
    }

    /**
     * The market chosen in the dialog: the comparison store takes it for the compared stocks
     * (CountryFilterUpdater). The market the dialog opened with changes nothing.
     */
    fun onMarketSelected(model: LastEvvaVioModel, market: CountryFilterEnum?) {
        if (market == null || market == model.countryFilter) return
        // The update runs in the fragment's lifecycleScope, so it is cancelled if the fragment is
        // destroyed first.
        lifecycleScope.launch(block = CountryFilterUpdater(this, model.stocks, market))
    }

}
