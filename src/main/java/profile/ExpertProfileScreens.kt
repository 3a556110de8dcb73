package profile

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.chart2.InfoIconComposable
import app.entities.PromoRibbonForViewModel
import app.theme.AppTextStyles
import app.theme.Dimens
import app.ui.elements.bodyText
import app.ui.toolbar.titleBar
import com.welmebex.android.R
import com.welmebex.android.entities.ExpertType
import com.welmebex.android.analytics.GaLocationEnum
import com.welmebex.android.ui.billing.promoribbon.ProRibbonViewModel

/*
 * The profile scaffold of the experts whose view model is an ExpertProfileViewModel (a research
 * firm): the screen loads the profile, and its main data shows the title bar, the expert's name
 * with its info icon, the caller's sections and the pro ribbon (which draws in its own pro colour,
 * the ribbonColor the callers pass).
 */

/**
 * Loads the profile once per view model, then shows [content]; [placeholder] is the name shown
 * until the profile has loaded (the firm profile's content reads it from its view model).
 */
@Composable
fun ExpertProfileScreen(
    viewModel: ExpertProfileViewModel,
    placeholder: String,
    showBottomSheet: Boolean,
    content: @Composable () -> Unit
) {
    LaunchedEffect(viewModel) { viewModel.refresh() }
    content()
}

@Composable
fun expertMainData(
    viewModel: ExpertProfileViewModel,
    ribbonViewModel: ProRibbonViewModel,
    onGoBack: () -> Unit,
    onProBannerClicked: () -> Unit,
    ribbonColor: Color,
    onInfoIconClick: () -> Unit,
    labelsExpertType: (ExpertType) -> Int,
    expertMainDataContent: @Composable ColumnScope.() -> Unit,
    statsContent: @Composable () -> Unit,
) = Column(Modifier.fillMaxSize()) {
    titleBar(
        stringResource(R.string.expert_profile, stringResource(labelsExpertType(viewModel.initialModel.type))),
        onGoBack
    )
    // The weight gives this Box the height left below the title bar; the ribbon overlays its bottom.
    Box(Modifier.weight(1f)) {
        Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
            Row(
                Modifier.padding(horizontal = Dimens.horizontalPadding, vertical = Dimens.verticalPadding),
                verticalAlignment = Alignment.CenterVertically
            ) {
                bodyText(viewModel.initialModel.name, style = AppTextStyles.bodyMediumBold)
                IconButton(onClick = onInfoIconClick) {
                    InfoIconComposable.instance()
                }
            }
            expertMainDataContent()
            statsContent()
        }
        PromoRibbonForViewModel(
            ribbonViewModel,
            GaLocationEnum.EXPERT_PROFILE_SCREEN,
            onProBannerClicked,
            Modifier.align(Alignment.BottomCenter)
        )
    }
}
