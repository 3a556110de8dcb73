/*
 * Runs the My Performance screen. It sets a view model shared through the main navigation graph on
 * the view binding, and it gives clicks and touches to listener objects that receive this
 * fragment. It turns the view model's event channel and privacy-level flow into navigation,
 * dialogs or a toast. Both flows are collected only while the view is at least STARTED, and every
 * navigation in this file runs inside doIfCurrentDestination with this screen's destination id. An
 * empty-portfolio component is bound with its own fragment-scoped view model, and a page-view
 * analytics event is sent each time the view is created.
 */
package com.welmebex.android.ui.myperformance

import analytics.AnalyticsEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import emptyportfolio.ui.bind
import app.binding2.OpenIndividualInvestorDirections
import com.welmebex.android.models.ExpertParcel
import com.welmebex.android.entities.ExpertType
import com.welmebex.android.models.PortfolioModel
import com.welmebex.android.ui.main.MainNavFragmentDirections
import app.myperformance.HiltMyPerformanceFragment
import app.myperformance.NavActionLambda
import app.myperformance.PageChangeListener
import app.myperformance.PerformanceClickListener
import app.myperformance.PerformanceTouchListener
import app.portfolio.StockMarker
import com.welmebex.android.R
import com.welmebex.android.analytics.GaElementEnum
import com.welmebex.android.analytics.GaEventEnum
import com.welmebex.android.analytics.GaLocationEnum
import com.welmebex.android.databinding.MyPerformanceFragBinding
import com.welmebex.android.ui.FragmentViewBindingProperty
import com.welmebex.android.ui.PaintFlagCheckedListener
import com.welmebex.android.ui.doIfCurrentDestination
import com.welmebex.android.ui.portfolio.emptyportfolio.EmptyPortfolioComponentViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import analytics.AnalyticsTracker

@AndroidEntryPoint
class MyPerformanceFrag : HiltMyPerformanceFragment() {
    /**
     * Hilt fills both injected fields when the fragment attaches, before onViewCreated. Reading
     * them earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var analytics: AnalyticsTracker

    @Inject
    lateinit var logoProvider: StockMarker

    /**
     * Scoped to the main_nav_graph back-stack entry, so this view model outlives the fragment and
     * is shared across that graph; built by the fragment's Hilt factory (the entry's own factory
     * can't build injected view models). getBackStackEntry throws if that graph is not on the back
     * stack.
     */
    internal val viewModel: MyPerformanceViewModel by viewModels(ownerProducer = {
        val mainNavBackStackEntry = findNavController().getBackStackEntry(R.id.main_nav_graph)

        mainNavBackStackEntry
    }, factoryProducer = { defaultViewModelProviderFactory })

    /**
     * Unlike viewModel, this one is scoped to the fragment itself. It is created for each fragment
     * instance and cleared when that fragment is destroyed.
     */
    private val emptyPortfolioViewModel: EmptyPortfolioComponentViewModel by viewModels()

    /**
     * simpleName is null only for anonymous or local classes, so this named class never takes the
     * fallback.
     */
    val className: String = MyPerformanceFrag::class.simpleName ?: "Unspecified"

    /**
     * Read through the delegate on each access. Every binder!! below throws NullPointerException
     * if the delegate yields null.
     */
    val binder: MyPerformanceFragBinding? by FragmentViewBindingProperty(MyPerformanceFragBinding::bind)

    private fun getViewModel(): MyPerformanceViewModel {
        return viewModel
    }

    /**
     * Inflates with attachToRoot false because the fragment manager adds the returned view to the
     * container itself. The binder delegate then binds to this view through
     * MyPerformanceFragBinding::bind.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.my_performance_frag, container, false)
    }


    /**
     * Opens the portfolio's public page: the user's investor profile on that portfolio (the step
     * the merged DispatchFunction's case 19 also holds).
     */
    private fun setPfTransactedCompletedBundle(portfolio: PortfolioModel) {
        // Without a loaded user the name is an empty string rather than null, so the parcel is
        // still built and navigation still happens.
        val name = viewModel.userLiveData.value?.userName.orEmpty()
        findNavController().navigate(
            OpenIndividualInvestorDirections(
                ExpertParcel("", 0, name, "", ExpertType.USER, 0.0, portfolio.id)
            )
        )
    }

    /**
     * Does nothing while portfolioData holds no value. Otherwise it navigates under the same
     * destination guard as the event handler below.
     */
    fun navigateToMyPerformance() {
        val portfolio = getViewModel().portfolioData.value ?: return

        findNavController().doIfCurrentDestination(R.id.myPerformanceFrag) {
            setPfTransactedCompletedBundle(portfolio)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binder?.viewModel = getViewModel()

        // Each listener receives this fragment and a distinct integer. PerformanceClickListener
        // serves six views in all, with the values 0 to 5.
        binder!!.performanceInfoLayout.root.setOnClickListener(PerformanceClickListener(this, 0))

        binder!!.rankingInfoLayout.root.setOnClickListener(PerformanceClickListener(this, 1))

        binder!!.infoButton.setOnClickListener(PerformanceClickListener(this, 2))

        // The two toggles take touch listeners with the values 0 and 1. Only the public toggle
        // also gets a checked-change listener.
        binder!!.privateToggle.setOnTouchListener(
            PerformanceTouchListener(
                this,
                0
            )
        )

        binder!!.publicToggle.setOnTouchListener(
            PerformanceTouchListener(
                this,
                1
            )
        )

        binder!!.publicToggle.setOnCheckedChangeListener(
            PaintFlagCheckedListener(
                1
            )
        )

        binder!!.pagerPerformance.addOnPageChangeListener(PageChangeListener())

        lifecycleScope.launch {
            // uiEvents is read as a channel, so each event reaches one collector and is consumed
            // once. Below STARTED the collection is cancelled, and events are not received until
            // the view starts again. When the view lifecycle is destroyed the flow completes,
            // which ends this coroutine even though it runs in the fragment's scope.
            viewModel.uiEvents
                .receiveAsFlow()
                .flowWithLifecycle(
                    viewLifecycleOwner.lifecycle,
                    Lifecycle.State.STARTED
                )
                .collect { event ->
                    when (event) {
                        is MyPerformanceUiEvent.NavigateToPortfolio -> {
                            findNavController().doIfCurrentDestination(R.id.myPerformanceFrag) {
                                setPfTransactedCompletedBundle(event.portfolio)
                            }
                        }
                        is MyPerformanceUiEvent.NavigateToPinSearch -> {
                            findNavController().doIfCurrentDestination(R.id.myPerformanceFrag) {
                            }
                        }
                        is MyPerformanceUiEvent.NavigateToPinStock -> {
                            findNavController().doIfCurrentDestination(R.id.myPerformanceFrag) {
                            }
                        }

                        is MyPerformanceUiEvent.NavigateToAddStock -> {
                            findNavController().doIfCurrentDestination(R.id.myPerformanceFrag) {
                            }
                        }
                        else -> {
                            // no-op
                        }
                    }
                }
        }

        // What the privacy toggles give: sign-in, the first-time public form, the success dialog, or an error.
        lifecycleScope.launch {
            // Uses the same view-lifecycle collection as above, and each update is handled inside
            // the destination guard.
            viewModel.privacyLevelUpdates.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect { update ->
                findNavController().doIfCurrentDestination(R.id.myPerformanceFrag) {
                    when (update) {
                        MyPerformanceViewModel.PrivacyLevelUpdate.NOT_LOGGED_IN -> NavActionLambda.NavigateToPortfolioDialog(it)
                        MyPerformanceViewModel.PrivacyLevelUpdate.NONE_PRIVACY -> it.navigate(R.id.createPublicPortfolioDialogFrag)
                        MyPerformanceViewModel.PrivacyLevelUpdate.PUBLIC_AGAIN -> it.navigate(R.id.publicPortfolioSuccessDialogFrag)
                        MyPerformanceViewModel.PrivacyLevelUpdate.UPDATE_ERROR -> Toast.makeText(requireContext(), R.string.general_error, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }

        binder!!.primaryActionButton.setOnClickListener(PerformanceClickListener(this, 3))
        binder!!.secondaryActionButton.setOnClickListener(PerformanceClickListener(this, 4))

        val portfolioBinder = binder!!.emptyPortfolioComponent

        // After the empty-portfolio component binds, the info button shows only when no portfolio
        // exists and the new-tag flag is set. A guest's import or save goes to sign-up.
        portfolioBinder.bind(
            vm = emptyPortfolioViewModel,
            fragment = this,
            analytics = analytics,
            logoProvider = logoProvider,
            isMyPerformance = true,
            goToAuth = {
                findNavController().doIfCurrentDestination(R.id.myPerformanceFrag) {
                    it.navigate(MainNavFragmentDirections.actionGlobalSignupFragment())
                }
            }
        ).also {
                // Inside also, this is still the fragment, so the empty-portfolio view model is
                // bound to it. Logo prefetching then starts with the injected provider.
                emptyPortfolioViewModel.bind(this)
                emptyPortfolioViewModel.prefetchLogos(logoProvider)
                // The condition is read once here. Later changes to portfolioData do not rerun
                // this line.
                binder!!.infoButton.isVisible =
                    viewModel.portfolioData.value == null && getViewModel().showPortfolioBreakdownNewTag
        }

        // The second lambda argument is the new focus state, so the event fires both on gaining
        // and on losing focus. The value!! throws if no pager tab has been set yet.
        binder!!.emptyPortfolioComponent.searchInput.setOnFocusChangeListener { _, prev ->
            analytics.track(
                MyPerformanceEvents.SearchStockClicked(
                    viewModel.currentPerformancePagerTab.value!!,
                    prev = prev
                )
            )
        }

        binder!!.portfolioInfoLayout.root.setOnClickListener(PerformanceClickListener(this, 5))

        // Sent on every onViewCreated, so returning after the view was destroyed logs another page
        // view.
        analytics.sendEvent(
            AnalyticsEvent.builder().apply {
                setEvent(GaEventEnum.PAGE)
                setLocation(GaLocationEnum.MY_PERFORMANCE)
                setElement(GaElementEnum.VIEW)
                action = "view"
            }.build()
        )
    }

    companion object {
        /** Its delegated properties in declaration order, as the Java listeners read them. */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<*>> =
            arrayOf(MyPerformanceFrag::viewModel, MyPerformanceFrag::emptyPortfolioViewModel, MyPerformanceFrag::binder)
    }
}
