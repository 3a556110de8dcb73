/*
 * Shows a full-screen dialog whose body is a Compose view rendering AboutTssComposeContent, which
 * is given this fragment and the value 1. Each time onCreateView runs, it first logs a page-view
 * analytics event and then builds the view. The fragment also exposes two public lambdas:
 * tabPopupOne dismisses the dialog, and tabPopupTwo navigates to the WelvaRa destination.
 */
package com.welmebex.android.ui.stockdetails.tssexplanationpopup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.welmebex.android.R
import com.welmebex.android.analytics.GaElementEnum
import com.welmebex.android.analytics.GaEventEnum
import com.welmebex.android.analytics.GaLocationEnum
import com.welmebex.android.ui.PlanFeatureNavigator
import dagger.hilt.android.AndroidEntryPoint
import analytics.AnalyticsEvent
import javax.inject.Inject
import com.welmebex.android.ui.FeatureNavigator
import analytics.AnalyticsTracker
import melretia.AboutTssComposeContent
import melretia.AboutTssDialogBase

@AndroidEntryPoint
class AboutTSSDialogFrag : AboutTssDialogBase(), PlanFeatureNavigator by FeatureNavigator() {

  /**
   * The view model is created lazily on first access and is scoped to this fragment, so it
   * survives configuration changes along with it.
   */
  val viewModel by viewModels<AboutTssViewModel>()

  @Inject
  lateinit var analytics: AnalyticsTracker

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // The page-view event is logged on every view creation, so it fires again each time the
    // dialog's view is recreated.
    val eventBuilder = AnalyticsEvent.builder()
    eventBuilder.setEvent(GaEventEnum.PAGE)
    eventBuilder.setLocation(GaLocationEnum.ABOUT_SMART_SCORE_DIALOG)
    eventBuilder.setElement(GaElementEnum.VIEW)
    eventBuilder.action = "view"
    analytics.logEvent(eventBuilder.build())

    return ComposeView(requireContext()).apply {
      setContent {
        AboutTssComposeContent(
          this@AboutTSSDialogFrag,
          1
        ).Content()
      }
    }
  }

  override fun getTheme(): Int = R.style.FullscreenFragmentDialog_AnimateUp

  val tabPopupOne: () -> Unit = {
    dismiss()
  }

  /**
   * This uses the fragment's NavController, so it throws if it is called while the fragment is not
   * hosted in a navigation graph.
   */
  val tabPopupTwo: () -> Unit = {
    findNavController().navigate(R.id.welvaRaFragment)
  }
}
