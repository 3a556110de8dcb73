/*
 * Packs many small one-argument functions into one Function1 class, where the constructor's
 * selector decides which branch invoke runs, and the companion holds one shared instance per
 * selector for callers to pass as lambdas. invoke casts its untyped input to the type its branch
 * expects, so handing an instance the wrong kind of value throws ClassCastException. Some branches
 * only cast and return Unit, while others test, transform or log. Several delegate to the helper
 * methods below, which branch on the same selector again to pick between paired behaviours.
 */
package app.binding2

import com.haroldadmin.cnradapter.NetworkResponse
import com.welmebex.android.entities.Country
import com.welmebex.android.models.EconomicCalendarModel
import com.welmebex.android.models.GlobalSingleChoiceFilter
import com.welmebex.android.models.MoversModel
import com.welmebex.android.models.WidgetMoversItem
import com.welmebex.android.models.graphemodels.WorldMapCountries
import com.welmebex.android.ui.getPrefixBeforeColon
import dates.dayOffset
import logging.AppLogger
import okhttp3.Cookie
import models.serializable.AveragesStats
import models.serializable.GlobalMonthlyReturns
import models.serializable.GlobalPortfolioData
import models.serializable.LazySerializableModel
import java.time.LocalDate
import kotlin.jvm.internal.Lambda
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import kotlinx.serialization.protobuf.ProtoBufBuilder

class LambdaDispatcher(private val selector: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    companion object {
        val ignoreFilterChoice = LambdaDispatcher(0)
        val ignoreStringInput = LambdaDispatcher(1)
        val ignoreIntInput = LambdaDispatcher(2)
        val ignoreFloatInputA = LambdaDispatcher(3)
        val ignoreFloatInputB = LambdaDispatcher(4)
        val returnUnitA = LambdaDispatcher(5)
        val returnUnitB = LambdaDispatcher(6)
        val isBlankCheck = LambdaDispatcher(7)
        val appendParagraphEnd = LambdaDispatcher(8)
        val isBlankCheckAlt = LambdaDispatcher(9)
        val appendParagraphEndAlt = LambdaDispatcher(10)
        val serializerModuleBuilder = LambdaDispatcher(11)
        val countryFromString = LambdaDispatcher(12)
        val isAuthCookie = LambdaDispatcher(13)
        val countryNameA = LambdaDispatcher(14)
        val isRecentEvent = LambdaDispatcher(15)
        val isUpcomingEvent = LambdaDispatcher(16)
        val countryNameB = LambdaDispatcher(17)
        val ignoreNetworkErrorA = LambdaDispatcher(18)
        val logExternalNewsError = LambdaDispatcher(19)
        val uiStringTransform = LambdaDispatcher(20)
        val ignoreNetworkErrorB = LambdaDispatcher(21)
        val logEtfError = LambdaDispatcher(22)
        val logCryptoError = LambdaDispatcher(23)
        val logHistoricPricesError = LambdaDispatcher(24)
        val logDefaultIndexError = LambdaDispatcher(25)
        val isNegativeMover = LambdaDispatcher(26)
        val isPositiveMover = LambdaDispatcher(27)
        val isPositiveMoverItem = LambdaDispatcher(28)
        val isNegativeMoverItem = LambdaDispatcher(29)
    }

    /**
     * Branches 0 to 4 cast or convert the input and then discard it, so a value of the wrong type
     * still fails.
     */
    override fun invoke(input: Any?) = when (selector) {
        5 -> Unit
        6 -> Unit

        0 -> {
            input as GlobalSingleChoiceFilter<*>
            Unit
        }

        1 -> {
            input as String
            Unit
        }

        2 -> {
            (input as Number).toInt()
            Unit
        }

        3 -> {
            (input as Number).toFloat()
            Unit
        }

        4 -> {
            (input as Number).toFloat()
            Unit
        }

        // Selectors 7 and 9 behave the same way: they return true for empty or whitespace-only
        // text.
        7 -> (input as String).isBlank()
        9 -> (input as String).isBlank()

        // Closes a paragraph, so "<p>Hi" becomes "<p>Hi</p>".
        8 -> {
            (input as String) + "</p>"
        }

        10 -> {
            (input as String) + "</p>"
        }

        11 -> {
            // Assigning the property replaces any module already set on the builder, and the new
            // module registers three subclasses of LazySerializableModel for polymorphic ProtoBuf
            // encoding.
            val builder = input as ProtoBufBuilder
            // Registers the polymorphic subclasses used by the ProtoBuf format
            builder.serializersModule = SerializersModule {
                polymorphic(LazySerializableModel::class) {
                    subclass(
                        GlobalMonthlyReturns::class,
                        GlobalMonthlyReturns.serializer()
                    )
                    subclass(AveragesStats::class, AveragesStats.serializer())
                    subclass(GlobalPortfolioData::class, GlobalPortfolioData.serializer())
                }
            }
            Unit
        }

        12 -> {
            val code = input as String
            WorldMapCountries.fromCode(code)
        }

        13 -> {
            val cookie = input as Cookie
            // The match ignores case, so "TOKEN" or "temporaryuserkey" also count.
            cookie.name.equals("token", true) || cookie.name.equals("TemporaryUserKey", true)
        }

        14 -> {
            (input as Country).name
        }

        // Selectors 18 and 21 reach logNetworkError only to hit its empty branches.
        18 -> {
            logNetworkError(input as NetworkResponse<*, *>)
            Unit
        }

        21 -> {
            logNetworkError(input as NetworkResponse<*, *>)
            Unit
        }

        19 -> {
            logNetworkError(input as NetworkResponse<*, *>)
        }

        20 -> {
            (input as String).getPrefixBeforeColon()
        }

        22 -> {
            logNetworkError(input as NetworkResponse<*, *>)
        }

        23 -> {
            logNetworkError(input as NetworkResponse<*, *>)
        }

        24 -> {
            logNetworkError(input as NetworkResponse<*, *>)
        }

        25 -> {
            logNetworkError(input as NetworkResponse<*, *>)
        }

        17 -> {
            (input as Country).name
        }

        // Selectors 15 and 16 both call isWithinDateRange, which tells them apart by selector, and
        // the same holds for 26/27 and for 28 and the else branch.
        15 -> isWithinDateRange(input as EconomicCalendarModel)
        16 -> isWithinDateRange(input as EconomicCalendarModel)
        26 -> checkMoverChange(input as MoversModel)
        27 -> checkMoverChange(input as MoversModel)
        // Any selector not matched above, such as 29, ends in the else branch and is cast to
        // WidgetMoversItem.
        28 -> checkWidgetMoverChange(input as WidgetMoversItem)
        else -> checkWidgetMoverChange(input as WidgetMoversItem)
    }

    /**
     * Selector 15 keeps events released after two days ago: with today the 10th, the 9th passes
     * and the 8th fails, and a missing releaseTime gives false. Otherwise the release date must be
     * non-null and fall before today plus 8 plus dayOffset() days; with an offset of 0 and today
     * the 10th, the 17th passes and the 18th fails.
     */
    fun isWithinDateRange(entry: EconomicCalendarModel) = when (selector) {
        15 -> entry.releaseTime?.toLocalDate()
            ?.isAfter(LocalDate.now().minusDays(2))
            ?: false

        else -> entry.releaseTime!!.toLocalDate().isBefore(
            LocalDate.now().plusDays(
                8L + LocalDate.now().dayOffset()
            )
        )
    }

    /**
     * A missing changePercent counts as 0.0, which passes both the <= 0 check of 26 and the >= 0
     * check of 27.
     */
    fun checkMoverChange(net: MoversModel) = when (selector) {
        26 -> (net.priceWithChange.changePercent ?: 0.0) <= 0.0
        else -> (net.priceWithChange.changePercent ?: 0.0) >= 0.0
    }

    /**
     * Unlike checkMoverChange, these checks are strict, so a zero or missing change fails both
     * selector 28 and the others.
     */
    fun checkWidgetMoverChange(net: WidgetMoversItem) = when (selector) {
        28 -> (net.changePercent ?: 0.0) > 0.0
        else -> (net.changePercent ?: 0.0) < 0.0
    }

    /**
     * Only selectors 19 and 23 to 25 include the response in the message. Selector 22 logs a fixed
     * text, and any selector not listed falls through to the index message.
     */
    fun logNetworkError(it: NetworkResponse<*, *>) {
        when (selector) {
            18 -> {}
            21 -> {}

            19 -> {
                AppLogger.log("error loading external news $it")
            }

            22 -> {
                AppLogger.log("error getEtfAnalysisOverview")
            }

            23 -> {
                AppLogger.log("getCryptoHistoricalPrices error $it")
            }

            24 -> {
                AppLogger.log("getHistoricPricesExtendedNew error $it")
            }

            else -> {
                AppLogger.log("getIndexHistoricalPrices error $it")
            }
        }
    }
}
