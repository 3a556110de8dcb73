package app.ui.elements

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.Dimens

/**
 * Fixed-size spacers, one per Dimens step (the Kotlin source of Spacers.java, which is its compiled
 * form). Each is square, so it spaces a Row and a Column alike; the size modifiers are built once
 * and shared by every call.
 */
object Spacers {
    private val xxxsModifier = Modifier.size(Dimens.xxxs)
    private val xxsModifier = Modifier.size(Dimens.xxs)
    private val xsModifier = Modifier.size(Dimens.xs)
    private val sModifier = Modifier.size(Dimens.s)
    private val mModifier = Modifier.size(Dimens.m)
    private val lModifier = Modifier.size(Dimens.l)
    private val xlModifier = Modifier.size(Dimens.xl)
    private val xxlModifier = Modifier.size(Dimens.xxl)
    private val xxl4Modifier = Modifier.size(Dimens.xxl4)

    @Composable
    fun spacerXxxs() = Spacer(xxxsModifier)

    @Composable
    fun spacerXxs() = Spacer(xxsModifier)

    @Composable
    fun spacerXs() = Spacer(xsModifier)

    @Composable
    fun spacerS() = Spacer(sModifier)

    @Composable
    fun spacerM() = Spacer(mModifier)

    @Composable
    fun spacerL() = Spacer(lModifier)

    @Composable
    fun spacerXl() = Spacer(xlModifier)

    @Composable
    fun spacerXXl() = Spacer(xxlModifier)

    @Composable
    fun spacerXXL4() = Spacer(xxl4Modifier)
}
