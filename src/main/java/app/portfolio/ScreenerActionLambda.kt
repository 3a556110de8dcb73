/*
 * Packs several unrelated zero-argument actions into one function object. The index i picks the
 * action that invoke runs, and receiver, param2 and param3 are untyped slots that each action
 * casts to what it needs. A slot of the wrong type for the chosen index throws ClassCastException
 * only when invoked, not at construction.
 */
package app.portfolio

import androidx.compose.runtime.MutableState
import com.welmebex.android.analytics.GaLocationEnum
import com.welmebex.android.entities.PageSortDirection
import app.portfolio.CryptoScreenerPagingSource
import com.welmebex.android.ui.billing.promoribbon.ProRibbonViewModel
import com.welmebex.android.ui.news.tabs.NewsTabsViewModel
import com.welmebex.android.ui.screeners.crypto.CryptoScreenerViewModel
import com.welmebex.android.ui.screeners.etfscreener.EtfScreenerViewModel
import app.api.ApiErrorHandler
import filters2.HeaderRow
import app.reflect.components.ReflectComponents
import app.reflect.declarations.DeclarationInfo
import app.reflect.declarations.ParameterInfo
import app.reflect.erasure.ErasureOptions
import app.reflect.erasure.ErasureUtils
import app.reflect.evaluators.NoOpInitializerEvaluator
import app.reflect.fields.FieldInfo
import app.reflect.lambdas.DeferredTypeProvider
import app.reflect.loaded.LoadedContainer
import app.reflect.loaded.LoadedProperty
import app.reflect.loading.LoaderComponents
import app.reflect.loading.MemberLoader
import app.reflect.properties.PropertyInfo
import app.reflect.proto.PropertyMessage
import app.reflect.scope.ReflectScope
import java.io.ByteArrayInputStream

class ScreenerActionLambda(
    private val receiver: Any,
    private val param2: Any,
    private val i: Int,
    private val param3: Any
) : () -> Any? {

    /**
     * Builds action 2 with the first two slots swapped: the MutableState goes into receiver and
     * the String into param2, which matches setFieldAndReset.
     */
    constructor(
        receiver: String,
        param2: MutableState<String>,
        param3: MutableState<Boolean>
    ) : this(param2, receiver, 2, param3)

    /**
     * Action 0: the StockViewModel's api, with param2 as topic and param3 as stock symbol, both
     * Strings.
     */
    private fun newsPagingSource2(): Any {
        return NewsPagingSource2(
            api = (this.receiver as StockViewModel).api,
            topic = param2 as String,
            stockSymbol = param3 as String
        )
    }

    /**
     * Action 1: shows the ribbon for the GaLocationEnum in param2, then runs the callback in
     * param3.
     */
    private fun showRibbon() {
        with(receiver as ProRibbonViewModel) {
            this@with.checkAndShowRibbon(param2 as GaLocationEnum)
            (param3 as (() -> Unit)).invoke()
        }
    }

    /**
     * Action 2: for example, a new value "x" leaves the receiver state at "x" and the boolean
     * state at false.
     */
    private fun setFieldAndReset() {
        (receiver as MutableState<String>).value = param2 as String
        (param3 as MutableState<Boolean>).value = false
    }

    /**
     * Action 6: the casts only check the slot types, throwing on a mismatch; otherwise the result
     * is null.
     */
    private fun fieldInitializerConstant(): kotlin.reflect.jvm.internal.impl.resolve.constants.g_2? {
        val evaluator = ((receiver as ReflectScope).context.components as ReflectComponents).initializerEvaluator
        param2 as FieldInfo
        param3 as PropertyInfo
        // The no-op evaluator never yields an initializer constant
        evaluator as NoOpInitializerEvaluator
        return null
    }

    /**
     * Action 8: the !! throws if the containing declaration has no container; the constant is
     * typed by param3's return type.
     */
    private fun computeConstant(): kotlin.reflect.jvm.internal.impl.resolve.constants.g_2 {
        val loader = receiver as MemberLoader
        val container = loader.containerOf(loader.context.containingDeclaration as DeclarationInfo)!!
        val constantLoader = (loader.context.components as LoaderComponents).constantLoader
        val proto = param2 as PropertyMessage
        val returnType = (param3 as LoadedProperty).returnType
        return constantLoader.loadPropertyConstant(container, proto, returnType)
                as kotlin.reflect.jvm.internal.impl.resolve.constants.g_2
    }

    /**
     * Action 7: projects the parameter using param2's attributes and a DeferredTypeProvider built
     * over param3.
     */
    private fun parameterProjection(): Any? {
        val parameter = receiver as ParameterInfo
        return ErasureUtils.computeProjection(
            parameter,
            (param2 as ErasureOptions).attributes,
            DeferredTypeProvider(param3 as kotlin.reflect.jvm.internal.impl.types.z0_2, 28)
        )
    }

    /**
     * Action 4: sort parameter and direction come from param2 and param3, with a new
     * ApiErrorHandler on each call.
     */
    private fun cryptoPagingSource(): Any {
        val v = receiver as CryptoScreenerViewModel
        return CryptoScreenerPagingSource(
            v.api,
            param2 as CryptoScreenerPagingSource.CryptoSortParam,
            param3 as PageSortDirection,
            ApiErrorHandler(),
            v.sortClickHandler as (Int?) -> Unit,
        )
    }

    /**
     * Action 3: like action 0, but the source comes from a NewsTabsViewModel and the two Strings
     * are passed by position.
     */
    private fun newsTabsPagingSource(): Any {
        return NewsPagingSource(
            (receiver as NewsTabsViewModel).api,
            param2 as String,
            param3 as String
        )
    }

    /**
     * Action 5: tracks the header row's lock element, then passes the row's lock target to the
     * callback in param3.
     */
    private fun trackEtfScreener() {
        (receiver as EtfScreenerViewModel).apply {
            val row = param2 as HeaderRow
            analytics.trackClick(
                GaLocationEnum.ETF_SCREENER,
                row.lockInfo.gaElement
            )
            (param3 as (Any?) -> Unit).invoke(row.lockInfo.target)
        }
    }

    /**
     * Default for any index outside 0 to 8: hands param2's byte stream and the extension registry
     * from param3's loader components to the parser in receiver.
     */
    private fun parseMessage(): Any? {
        val parser = receiver as kotlin.reflect.jvm.internal.impl.protobuf.b0_2
        val stream = param2 as ByteArrayInputStream
        val registry = ((param3 as LoadedContainer).context.components as LoaderComponents).extensionRegistry
        return (parser as kotlin.reflect.jvm.internal.impl.protobuf.c).a(stream, registry)
    }

    /**
     * Cases match by value, so their order does not matter; actions 1, 2 and 5 only have side
     * effects and end at return Unit.
     */
    override fun invoke(): Any? {
        when (i) {
            0 -> {
                return newsPagingSource2()
            }
            1 -> {
                showRibbon()
            }
            2 -> {
                setFieldAndReset()
            }

            6 -> {
                return fieldInitializerConstant()
            }
            7 -> {
                return parameterProjection()
            }
            3 -> return newsTabsPagingSource()
            4 -> return cryptoPagingSource()
            5-> trackEtfScreener()
            8 -> return computeConstant()
            else -> return parseMessage()
        }

        return Unit
    }

}
