/*
 * Packs many unrelated two-argument functions into one Lambda class, where the constructor index
 * picks the behaviour and the companion holds one shared instance per index. The generic invoke is
 * the entry point. Indices 0–4, 6–10 and 12–17 unwrap a Composer and an Int and run a composable
 * body through the typed invoke. Indices 5 and 11 compare portfolio models, 18 and 19 test
 * equality, and 20, 21 and any larger index look up a kotlinx.serialization serializer through
 * resolveType. Instances hold no state beyond the index.
 */
package app.ui.elements

import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.welmebex.android.R
import com.welmebex.android.models.LastEvvaVioModel
import com.welmebex.android.models.PortfolioModel
import com.welmebex.android.models.PortfolioToAddStockModel
import app.welrario.ExpertProBanner
import app.experts.ExpertTypeGroup
import app.lambdas.TypeListLambda
import logging.AppLogger
import app.myperformance.performanceTable
import app.serialization.BuiltinSerializers
import app.serialization.modules.SerializerModules
import app.serialization.resolution.SerializerResolution
import app.theme.AppTextStyles
import app.ui.tabs.TabLambdas
import app.util.AppUtils
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.serialization.KSerializer

/**
 * Shared two-argument lambda; [index] selects which body runs.
 */
class LambdaSingleton(val index: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * Each field is an instance fixed to one index, and only that index decides which branch of
     * invoke and resolveType runs; the field name plays no part.
     */
    companion object {
        @JvmField
        val tabTestLabel = LambdaSingleton(0)
        @JvmField
        val tabsLambda3 = LambdaSingleton(1)
        @JvmField
        val tabsLambda5 = LambdaSingleton(2)
        @JvmField
        val tabsLambda7 = LambdaSingleton(3)
        @JvmField
        val tabsLambda8 = LambdaSingleton(4)
        @JvmField
        val portfolioToAddComparator = LambdaSingleton(5)
        @JvmField
        val expertsIconLambda = LambdaSingleton(6)
        @JvmField
        val expertLockSubtitle = LambdaSingleton(7)
        @JvmField
        val selriRoChartLambda = LambdaSingleton(8)
        @JvmField
        val performanceLambda = LambdaSingleton(9)
        @JvmField
        val obneRoButton = LambdaSingleton(10)
        @JvmField
        val portfolioComparator = LambdaSingleton(11)
        @JvmField
        val etfFilterIconLambda = LambdaSingleton(12)
        @JvmField
        val unsubscribeTextLambda = LambdaSingleton(13)
        @JvmField
        val settingsLambda2 = LambdaSingleton(14)
        @JvmField
        val settingsLambda3 = LambdaSingleton(15)
        @JvmField
        val mailingErrorLambda = LambdaSingleton(16)
        @JvmField
        val deleteAccountLambda = LambdaSingleton(17)
        @JvmField
        val lastComparedComparator = LambdaSingleton(18)
        @JvmField
        val lastComparedEquality = LambdaSingleton(19)
        @JvmField
        val resolveTypeDefaultLambda = LambdaSingleton(20)
        @JvmField
        val resolveTypeFallbackLambda = LambdaSingleton(21)
    }

    /**
     * Looks up a serializer for [clazz] with the given type arguments; every index but 20
     * wraps the found serializer.
     */
    fun resolveType(clazz: KClass<Any>, types: List<KType>): KSerializer<*>? =
        when (index) {
            // Returns whatever parametrizedSerializer produces, null included, without wrapping.
            20 -> {
                // The `!!` turns a null result from serializersFor into a NullPointerException, so
                // resolveType never returns null for that reason.
                val serializers = SerializerResolution.serializersFor(SerializerModules.defaultModule, types, true)!!
                SerializerResolution.parametrizedSerializer(clazz, serializers, TypeListLambda(types, 6))
            }
            else -> {
                val serializers = SerializerResolution.serializersFor(SerializerModules.defaultModule, types, true)!!
                val serializer = SerializerResolution.parametrizedSerializer(clazz, serializers, TypeListLambda(types, 7))
                // Only a serializer that was found gets wrapped; when parametrizedSerializer
                // returns null, null passes straight through to the caller.
                if (serializer != null) BuiltinSerializers.wrap(serializer) else null
            }
        }

    /**
     * The when picks the expected argument shapes from the index alone, so arguments of another
     * shape throw ClassCastException at the first cast.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        when (index) {
            // p2 may be any Number and is narrowed with toInt. The typed invoke produces nothing,
            // so Unit is returned.
            0, 1, 2, 3, 4, 6, 7, 8, 9, 10, 12, 13, 14, 15, 16, 17 -> {
                invoke(p1 as Composer, (p2 as Number).toInt())
                Unit
            }
            // Orders PortfolioToAddStockModel values by the portfolio type's sortingOrder, then by
            // portfolioId. For example, sortingOrder 2 against 1 gives 2 - 1 = 1, so o1 sorts
            // after o2; equal orders with portfolioIds 7 and 3 give 4.
            5 -> {
                val o1 = p1 as PortfolioToAddStockModel?
                val o2 = p2 as PortfolioToAddStockModel?
                AppLogger.v("compare: o1= $o1, o2= $o2")
                // o2 is dereferenced before o1, so the log line is written first and a null o2
                // throws here even when o1 is also null.
                val secondType = o2!!.portfolioType
                val sortingOrder = secondType.sortingOrder
                val firstType = o1!!.portfolioType
                // Ids only matter when both types share a sortingOrder; otherwise the type order
                // alone decides, and only the sign of the result counts.
                if (sortingOrder == firstType.sortingOrder) {
                    o1.portfolioId - o2.portfolioId
                } else {
                    firstType.sortingOrder - secondType.sortingOrder
                }
            }
            // Same ordering as index 5 but for PortfolioModel, with id as the tie-breaker. For
            // example, equal sortingOrders with ids 10 and 12 give -2, placing o1 first.
            11 -> {
                val o1 = p1 as PortfolioModel?
                val o2 = p2 as PortfolioModel?
                AppLogger.v("compare: o1= $o1, o2= $o2")
                val secondType = o2!!.portfolioType
                val sortingOrder = secondType.sortingOrder
                val firstType = o1!!.portfolioType
                if (sortingOrder == firstType.sortingOrder) {
                    o1.id - o2.id
                } else {
                    firstType.sortingOrder - secondType.sortingOrder
                }
            }
            // This index returns a Boolean, not an Int, despite its field name. Both arguments
            // must be non-null LastEvvaVioModel values, or the cast throws.
            18 -> {
                val o1 = p1 as LastEvvaVioModel
                val o2 = p2 as LastEvvaVioModel
                // Tickers are compared as ordered lists, so the same tickers in another order,
                // such as [A, B] against [B, A], give false. Other stock fields are not compared.
                o1.id == o2.id && o1.stocks.map { stock -> stock.ticker } == o2.stocks.map { stock -> stock.ticker }
            }
            // Plain equals on the two arguments: two nulls compare equal, and a null against a
            // non-null value gives false.
            19 -> p1 == p2
            // Only the KClass and List types are checked by these casts. The type arguments are
            // erased, so a list holding non-KType elements is not caught here.
            20 -> resolveType(p1 as KClass<Any>, p2 as List<KType>)
            else -> resolveType(p1 as KClass<Any>, p2 as List<KType>)
        }

    /**
     * Every branch follows one pattern. If p2 masked with 0b1011 differs from 0b0010, or the
     * composer is not skipping, the body runs; otherwise skipToGroupEnd skips it. For example, p2
     * = 2 masks to 2, so the body is skipped only while p1.skipping is true; p2 = 4 masks to 0, so
     * the body always runs.
     */
    fun invoke(p1: Composer, p2: Int) {
        when (index) {
            0 -> {
                // Tracing is checked separately before the start marker and before the end marker;
                // with tracing off, only the body between them runs.
                if ((p2 and 0b0000_1011) != 0b0000_0010 || !p1.skipping) {
                    if (isTraceInProgress()) {
                        traceEventStart(714393588, p2, -1, "com.example.android.core_ui.elements.ComposableSingletons\$TabsKt.lambda-1.<anonymous> (Tabs.kt:90)")
                    }
                    // Renders a fixed tab titled TestTab with extras and data both "1",
                    // TabLambdas.onTabClick as the click handler and no modifier.
                    roundTab(
                        title = "TestTab",
                        extras = "1",
                        data = "1",
                        onClick = TabLambdas.onTabClick,
                        modifier = null,
                        composer = p1,
                        3510,
                        16,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // The composer moves past this group without running the body again.
                    p1.skipToGroupEnd()
                }
            }
            1 -> {
                if ((p2 and 0b0000_1011) != 0b0000_0010 || !p1.skipping) {
                    if (isTraceInProgress()) {
                        traceEventStart(2136734724, p2, -1, "com.example.android.core_ui.elements.ComposableSingletons\$TabsKt.lambda-3.<anonymous> (Tabs.kt:104)")
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    p1.skipToGroupEnd()
                }
            }
            2 -> {
                if ((p2 and 0b0000_1011) != 0b0000_0010 || !p1.skipping) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1654603281, p2, -1, "com.example.android.core_ui.elements.ComposableSingletons\$TabsKt.lambda-5.<anonymous> (Tabs.kt:131)")
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    p1.skipToGroupEnd()
                }
            }
            3 -> {
                if ((p2 and 0b0000_1011) != 0b0000_0010 || !p1.skipping) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1989429332, p2, -1, "com.example.android.core_ui.elements.ComposableSingletons\$TabsKt.lambda-7.<anonymous> (Tabs.kt:158)")
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    p1.skipToGroupEnd()
                }
            }
            4 -> {
                if ((p2 and 0b0000_1011) != 0b0000_0010 || !p1.skipping) {
                    if (isTraceInProgress()) {
                        traceEventStart(-459362756, p2, -1, "com.example.android.core_ui.elements.ComposableSingletons\$TabsKt.lambda-8.<anonymous> (Tabs.kt:180)")
                    }
                    // Passes the titles "Tab 1" and "Tab 2", a new state holding 1 as the
                    // selection, and TabLambdas.onTabChange as the change handler.
                    defaultTabsRowSimple(
                        titles = listOf("Tab 1", "Tab 2"),
                        selected = mutableStateOf(1),
                        onTabChange = TabLambdas.onTabChange,
                        modifier = null,
                        composer = p1,
                        390,
                        0b0000_0000_0000_0000_0000_0000_0000_1000,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    p1.skipToGroupEnd()
                }
            }
            6 -> {
                if ((p2 and 0b0000_1011) != 0b0000_0010 || !p1.skipping) {
                    if (isTraceInProgress()) {
                        traceEventStart(405125075, p2, -1, "com.example.android.ui.welrario.ComposableSingletons\$WelraRioFragmentKt.lambda-1.<anonymous> (WelraRioFragment.kt:234)")
                    }
                    // Draws the drawer_my_experts drawable tinted with AppUtils.accentColor, using
                    // "open my experts" as the content description.
                    Icon(
                        painterResource(R.drawable.drawer_my_experts, p1, 0),
                        "open my experts",
                        null,
                        AppUtils.accentColor(p1),
                        p1,
                        0b0000_0000_0000_0000_0000_0000_0011_1000,
                        0b0000_0000_0000_0000_0000_0000_0000_0100,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    p1.skipToGroupEnd()
                }
            }
            7 -> {
                if ((p2 and 0b0000_1011) != 0b0000_0010 || !p1.skipping) {
                    if (isTraceInProgress()) {
                        traceEventStart(1807241532, p2, -1, "com.example.android.ui.welrario.ComposableSingletons\$ExpertComposablesKt.lambda-2.<anonymous> (ExpertComposables.kt:514)")
                    }
                    // Shows the banner for the ANALYST group with a top divider and the analyst
                    // lock subtitle string.
                    ExpertProBanner(
                        topDivider = true,
                        userExpertType = ExpertTypeGroup.ANALYST,
                        composer = p1,
                        R.string.expert_list_lock_subtitle_analyst,
                        390,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    p1.skipToGroupEnd()
                }
            }
            8 -> {
                if ((p2 and 0b0000_1011) != 0b0000_0010 || !p1.skipping) {
                    if (isTraceInProgress()) {
                        traceEventStart(1761994543, p2, -1, "com.example.android.ui.selriro.chart.ComposableSingletons\$SelriRoChartDialogKt.lambda-2.<anonymous> (SelriRoChartDialog.kt:339)")
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    p1.skipToGroupEnd()
                }
            }
            9 -> {
                if ((p2 and 0b0000_1011) != 0b0000_0010 || !p1.skipping) {
                    if (isTraceInProgress()) {
                        traceEventStart(273856054, p2, -1, "com.example.android.ui.myperformance.ComposableSingletons\$ComposablesKt.lambda-2.<anonymous> (Composables.kt:163)")
                    }
                    // The whole body is a single performanceTable call with a zero flag argument.
                    performanceTable(p1, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    p1.skipToGroupEnd()
                }
            }
            10 -> {
                if ((p2 and 0b0000_1011) != 0b0000_0010 || !p1.skipping) {
                    if (isTraceInProgress()) {
                        traceEventStart(-50746695, p2, -1, "com.example.android.ui.portfolio.obnero.ComposableSingletons\$ObneRoBottomFragmentKt.lambda-1.<anonymous> (ObneRoBottomFragment.kt:227)")
                    }
                    // Renders the choose_portfolio_btn string through bodyText, styled with
                    // AppTextStyles.heading3Bold.
                    bodyText(
                        stringResource(R.string.choose_portfolio_btn, p1, 0),
                        null,
                        0L,
                        null,
                        0,
                        0,
                        null,
                        null,
                        AppTextStyles.heading3Bold,
                        p1,
                        0,
                        254,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    p1.skipToGroupEnd()
                }
            }
            12 -> {
                if ((p2 and 0b0000_1011) != 0b0000_0010 || !p1.skipping) {
                    if (isTraceInProgress()) {
                        traceEventStart(1957136736, p2, -1, "com.example.android.ui.screeners.etfscreener.ComposableSingletons\$EtfScreenerFragmentKt.lambda-1.<anonymous> (EtfScreenerFragment.kt:126)")
                    }
                    // Same icon call as index 6, but with the ic_filter_all drawable and the "open
                    // etf screener filters" description.
                    Icon(
                        painterResource(R.drawable.ic_filter_all, p1, 0),
                        "open etf screener filters",
                        null,
                        AppUtils.accentColor(p1),
                        p1,
                        0b0000_0000_0000_0000_0000_0000_0011_1000,
                        0b0000_0000_0000_0000_0000_0000_0000_0100,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    p1.skipToGroupEnd()
                }
            }
            13 -> {
                if ((p2 and 0b0000_1011) != 0b0000_0010 || !p1.skipping) {
                    if (isTraceInProgress()) {
                        traceEventStart(456375732, p2, -1, "com.example.android.ui.settings.ComposableSingletons\$SettingsScreenKt.lambda-1.<anonymous> (SettingsScreen.kt:372)")
                    }
                    // Index 13 and index 15 draw the same title from unsubscribe_from_mailing_list
                    // and differ only in trace key and source label.
                    AlertDialogTitle(stringResource(R.string.unsubscribe_from_mailing_list, p1, 0), null, p1, 0, 0b0000_0000_0000_0000_0000_0000_0000_0010)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    p1.skipToGroupEnd()
                }
            }
            14 -> {
                if ((p2 and 0b0000_1011) != 0b0000_0010 || !p1.skipping) {
                    if (isTraceInProgress()) {
                        traceEventStart(1404865461, p2, -1, "com.example.android.ui.settings.ComposableSingletons\$SettingsScreenKt.lambda-2.<anonymous> (SettingsScreen.kt:379)")
                    }
                    // Shows the unsubscribe confirmation text, with every optional Text argument
                    // passed as zero, false or null. Index 16 repeats this call with the mailing
                    // error string.
                    Text(
                        stringResource(R.string.unsubscribe_confirmation_dialog_text, p1, 0),
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        p1,
                        0,
                        0,
                        0b0000_0000_0000_0001_1111_1111_1111_1110,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    p1.skipToGroupEnd()
                }
            }
            15 -> {
                if ((p2 and 0b0000_1011) != 0b0000_0010 || !p1.skipping) {
                    if (isTraceInProgress()) {
                        traceEventStart(393764475, p2, -1, "com.example.android.ui.settings.ComposableSingletons\$SettingsScreenKt.lambda-3.<anonymous> (SettingsScreen.kt:411)")
                    }
                    AlertDialogTitle(stringResource(R.string.unsubscribe_from_mailing_list, p1, 0), null, p1, 0, 0b0000_0000_0000_0000_0000_0000_0000_0010)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    p1.skipToGroupEnd()
                }
            }
            16 -> {
                if ((p2 and 0b0000_1011) != 0b0000_0010 || !p1.skipping) {
                    if (isTraceInProgress()) {
                        traceEventStart(-500170436, p2, -1, "com.example.android.ui.settings.ComposableSingletons\$SettingsScreenKt.lambda-4.<anonymous> (SettingsScreen.kt:418)")
                    }
                    Text(
                        stringResource(R.string.mailing_unsubscribe_error, p1, 0),
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        p1,
                        0,
                        0,
                        0b0000_0000_0000_0001_1111_1111_1111_1110,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    p1.skipToGroupEnd()
                }
            }
            else -> {
                // Through the generic invoke only index 17 arrives here. A direct call to this
                // typed invoke with any other unmatched index, such as 5, 11 or 18, would also
                // draw the delete-account title.
                if ((p2 and 0b0000_1011) != 0b0000_0010 || !p1.skipping) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1976521829, p2, -1, "com.example.android.ui.settings.ComposableSingletons\$SettingsScreenKt.lambda-5.<anonymous> (SettingsScreen.kt:453)")
                    }
                    AlertDialogTitle(stringResource(R.string.delete_account_dialog_title, p1, 0), null, p1, 0, 0b0000_0000_0000_0000_0000_0000_0000_0010)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    p1.skipToGroupEnd()
                }
            }
        }
    }
}
