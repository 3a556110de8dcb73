/*
 * Packs many small one-argument functions into a single class. Each instance holds a kind number,
 * and invoke dispatches on it: it casts the argument to the type that branch expects and calls a
 * private helper. The companion object keeps one shared instance for each kind from 0 to 28, so
 * callers can pass them around as plain (Any?) -> Any? values. Several kinds share one branch, and
 * the helper then checks kind again to pick its variant, as for navigation, error logging and
 * serial descriptor building. Most branches cast with as, so an argument of the wrong type throws
 * ClassCastException.
 */
package app.stockdetails.technicals

import android.content.Context
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FractionalThreshold
import androidx.compose.runtime.CompositionContext
import androidx.compose.ui.tooling.data.Group
import androidx.compose.ui.tooling.data.UiToolingDataApi
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import app.binding2.NavDirectionsFactory as WebNavDirectionsFactory
import app.chart.CrosshairView
import app.compose.reflection.ComposeReflectionLazy
import app.compose.tooling.toText
import logging.AppLogger
import app.mainnav.NavDirectionsFactory
import app.compose.reflection.CompositionReflectionHandles
import kotlin.reflect.KClass
import kotlin.reflect.KParameter
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt
import kotlin.reflect.jvm.internal.impl.load.kotlin.MethodSignatureMappingKt
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.serializerOrNull
import com.haroldadmin.cnradapter.NetworkResponse
import com.welmebex.android.R
import com.welmebex.android.models.GarsaNorCountryData
import com.welmebex.android.models.graphemodels.WorldMapCountries
import java.lang.reflect.Method
import java.time.LocalDate
import java.util.Arrays

// Shared function object; [kind] selects which body runs
class MultiLambda(val kind: Int) : (Any?) -> Any? {

    @OptIn(ExperimentalMaterialApi::class, UiToolingDataApi::class)
    override fun invoke(p1: Any?): Any? {
        // Kinds 0 to 27 are matched here, and any other kind, 28 included, falls to the else
        // branch. Branches whose helper returns nothing make invoke return Unit.
        return when (kind) {
            // Kinds 0 and 8 share this body, and logNetworkError checks kind again to choose the
            // message.
            0, 8 -> {
                val networkResponse = p1 as NetworkResponse<*, *>
                logNetworkError(networkResponse)
            }

            // Kinds 1, 3 and 5 navigate from the given controller; navigateTo picks the
            // destination by kind.
            1, 3, 5 -> {
                val navController = p1 as NavController
                this.navigateTo(
                    navController = navController
                )
            }

            2 -> {
                val context = p1 as Context
                createContextView(
                    context = context
                )
            }

            4 -> {
                dismissThreshold()
            }

            6 -> {
                // At runtime only the Map part of this cast is checked; the list elements are cast
                // when latestEntryPerGroup reads them.
                val map = p1 as Map<*, List<GarsaNorCountryData>>
                latestEntryPerGroup(
                    map = map
                )
            }

            7 -> {
                val countryData = p1 as GarsaNorCountryData
                isNotInternational(
                    it = countryData
                )
            }

            // Kinds 9 and 10 ignore the argument and return Unit.
            9, 10 -> {
                ignoreThrowable()
            }

            11 -> {
                val group = p1 as Group
                group.toText("")
            }

            12 -> {
                compositionProvidedValues(
                    c = p1 as CompositionContext
                )
            }

            13 -> {
                // There is no cast here: the slot table stays Any? and is read through a reflected
                // field.
                findCompositionContext(
                    slotTable = p1
                )
            }

            14 -> {
                returnTypeName(
                    method = p1 as Method
                )
            }

            // Kinds 15 and 20 both return the JVM descriptor of the class.
            15, 20 -> {
                val cls = p1 as Class<*>
                classNameOf(
                    c = cls
                )
            }

            16 -> {
                val descriptor = p1 as FunctionDescriptor
                describeFunctionDescriptor(
                    d = descriptor
                )
            }

            17 -> {
                val descriptor = p1 as PropertyDescriptor
                describePropertyDescriptor(
                    d = descriptor
                )
            }

            // Kinds 18 and 19 both render the parameter's type.
            18, 19 -> {
                val type = p1 as KParameter
                describeTypeArgument(
                    p = type
                )
            }

            21 -> {
                val entry = p1 as Map.Entry<*, *>
                formatMapEntry(
                    entry = entry
                )
            }

            22 -> {
                identityFunction(
                    obj = p1
                )
            }

            23 -> {
                nullifyThrowable(
                    obj = p1
                )
            }

            24 -> {
                val declc = p1 as KClass<*>
                classIdOf(
                    declc = declc
                )
            }

            25 -> {
                val cls = p1 as KClass<*>
                classIdOfAlt(
                    cls = cls
                )
            }

            26, 27 -> {
                val builder = p1 as ClassSerialDescriptorBuilder
                buildJsonSerialDescriptors(
                    builder = builder
                )
            }

            else -> {
                // Every kind without its own branch lands here, so it needs a Map.Entry with a
                // String key and a JsonElement value.
                val entry = p1 as Map.Entry<*, *>
                jsonEntryFormatter(
                    entry = entry
                )
            }
        }
    }

    private fun describeTypeArgument(p: KParameter): String {
        // kotlin-reflect renders a KType through its ReflectionObjectRenderer, which is what its toString gives.
        return p.type.toString()
    }

    /**
     * For example, a method returning void gives V, and one returning String gives
     * Ljava/lang/String;.
     */
    private fun returnTypeName(method: Method): String {
        return javaClassName(method.returnType)
    }

    private fun javaClassName(c: Class<*>): String {
        return ReflectClassUtilKt.getDesc(c)
    }

    private fun identityFunction(obj: Any?): Any? {
        return obj
    }

    /**
     * Returns null whatever it is given.
     */
    private fun nullifyThrowable(obj: Any?): Any? {
        return null
    }

    @OptIn(InternalSerializationApi::class)
    private fun classIdOf(declc: KClass<*>): Any? {
        return declc.serializerOrNull()
    }

    @OptIn(InternalSerializationApi::class)
    private fun classIdOfAlt(cls: KClass<*>): Any? {
        val found =
            cls.serializerOrNull()
        // Wrapping a found serializer with nullable lets it also accept null; when no serializer
        // is found, the result is null.
        return if (found != null) found.nullable else null
    }

    private fun navigateTo(navController: NavController) {
        // Reached only through kinds 1, 3 and 5 from invoke; kind 5 takes the else branch.
        when (kind) {
            1 -> {
                navController.navigate(ActionOnlyNavDirections(R.id.action_aboutTSSDialogFrag_to_welvaRaFragment))
            }

            3 -> {
                navController.navigate(NavDirectionsFactory.withFlag(true))
            }

            else -> {
                // Opens an in-app web view on an external review page, passing null as the second
                // argument.
                navController.navigate(
                    WebNavDirectionsFactory.openWebView(
                        "https://www.trustpilot.com/evaluate/app.example",
                        null
                    )
                )

            }
        }
    }

    private fun logNetworkError(networkResponse: NetworkResponse<*, *>) {
        // Kind 0 puts the response into the message, while kind 8 logs a fixed text and leaves the
        // response out.
        if (kind == 0) {
            AppLogger.log("getTechnicalAnalysis error $networkResponse")
        } else {
            AppLogger.log("failedGettingNews")
        }
    }

    @OptIn(ExperimentalSerializationApi::class)
    private fun buildJsonSerialDescriptors(builder: ClassSerialDescriptorBuilder) {
        // Kind 26 leaves the builder empty. Kind 27 adds the five JSON element kinds in this fixed
        // order (JsonLiteral's serializer is internal to kotlinx.serialization: its descriptor is a
        // string primitive under that name).
        if (kind == 26) return
        builder.element("JsonPrimitive", JsonPrimitive.serializer().descriptor)
        builder.element("JsonNull", JsonNull.serializer().descriptor)
        builder.element("JsonLiteral", PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING))
        builder.element("JsonObject", JsonObject.serializer().descriptor)
        builder.element("JsonArray", JsonArray.serializer().descriptor)
    }

    private fun latestEntryPerGroup(map: Map<*, List<GarsaNorCountryData>>): Iterable<GarsaNorCountryData> {
        // Keeps one entry per group: the one with the latest date. A null date counts as
        // LocalDate.MIN, so any dated entry beats it, and on equal dates maxByOrNull keeps the
        // first. An empty list gives null, and mapNotNull drops it, so two groups, one holding an
        // earlier and a later entry and one empty, yield just the later entry.
        return map.values.mapNotNull { list ->
            list.maxByOrNull { it.date ?: LocalDate.MIN }
        }
    }

    private fun compositionProvidedValues(c: CompositionContext): Any? {
        val reflection =
            ComposeReflectionLazy.lazyReflection.value as CompositionReflectionHandles?
        val values: Iterable<Any?> = when {
            reflection == null -> emptyList()
            !reflection.compositionContextImplClass.isInstance(c) -> emptyList()
            else -> reflection.composersField.get(c) as? Iterable<Any?> ?: emptyList()
        }
        return values.asSequence()
    }

    /**
     * Returns null when the handles are absent, when refField is null, or when the field's value
     * is not a CompositionContext.
     */
    private fun findCompositionContext(slotTable: Any?): CompositionContext? {
        val reflection =
            ComposeReflectionLazy.lazyReflection.value as CompositionReflectionHandles?
        return reflection?.refField?.get(slotTable) as? CompositionContext
    }

    /**
     * Gives the same result as javaClassName; kinds 15 and 20 reach this one.
     */
    private fun classNameOf(c: Class<*>): String {
        return ReflectClassUtilKt.getDesc(c)
    }

    private fun describeFunctionDescriptor(d: FunctionDescriptor): String {
        // Output format is "<rendered descriptor> | <JVM name and descriptor>".
        return "${DescriptorRenderer.DEBUG_TEXT.render(d)} | ${
            MethodSignatureMappingKt.computeJvmDescriptor(d, true, true)
        }"
    }

    /**
     * Uses the same format as the function case but with the getter's JVM signature; a property
     * without a getter shows null after the bar.
     */
    private fun describePropertyDescriptor(d: PropertyDescriptor): String {
        return "${DescriptorRenderer.DEBUG_TEXT.render(d)} | ${
            d.getter?.let { MethodSignatureMappingKt.computeJvmDescriptor(it, true, true) }
        }"
    }

    private fun formatMapEntry(entry: Map.Entry<*, *>): String {
        // The key must be a String, or this cast throws.
        val key = entry.key as String
        val value = entry.value

        // Primitive and object arrays print their elements, so key n with an IntArray of 1 and 2
        // gives n=[1, 2]. Arrays.toString is not deep, so arrays nested inside an Array print as
        // object references. A null value prints as null.
        val formattedValue = when (value) {
            is BooleanArray -> Arrays.toString(value)
            is CharArray -> Arrays.toString(value)
            is ByteArray -> Arrays.toString(value)
            is ShortArray -> Arrays.toString(value)
            is IntArray -> Arrays.toString(value)
            is FloatArray -> Arrays.toString(value)
            is LongArray -> Arrays.toString(value)
            is DoubleArray -> Arrays.toString(value)
            is Array<*> -> Arrays.toString(value)
            else -> value.toString()
        }

        return "$key=$formattedValue"
    }

    private fun jsonEntryFormatter(entry: Map.Entry<*, *>): String {
        val key = entry.key as String
        // The value must be a JsonElement, or this cast throws ClassCastException.
        val value = entry.value as JsonElement
        val builder = StringBuilder()
        // The key is written quoted (as a JSON string), then the value's own text follows after a
        // colon. Example: key a gives "a": followed by the value.
        builder.append(JsonPrimitive(key).toString())
        builder.append(':')
        // StringBuilder appends the element's toString, which is its JSON text, so key a with
        // JsonPrimitive(1) gives "a":1.
        builder.append(value)
        return builder.toString()
    }

    private fun ignoreThrowable() {
        // Errors are ignored
    }

    @OptIn(ExperimentalMaterialApi::class)
    private fun dismissThreshold(): FractionalThreshold {
        return FractionalThreshold(0.4f)
    }

    private fun createContextView(context: Context): CrosshairView {
        return CrosshairView(context)
    }

    /**
     * True for every country except WorldMapCountries.INTERNATIONAL.
     */
    private fun isNotInternational(it: GarsaNorCountryData): Boolean {
        return it.country != WorldMapCountries.INTERNATIONAL
    }

    /**
     * Holds one shared instance for each kind from 0 to 28. Pairs such as ignoreThrowable and
     * ignoreThrowableAlt, classNameOf and classNameOfAlt, and typeOfArgument and typeOfParameter
     * run the same branch. jsonEntryFormatter, kind 28, relies on the else branch of invoke.
     */
    companion object {
        val technicalsErrorLogger = MultiLambda(0)
        val navigateToWelvaRa = MultiLambda(1)
        val createContextView = MultiLambda(2)
        val navigateWithFlag = MultiLambda(3)
        val dismissThreshold = MultiLambda(4)
        val navigateToTrustpilot = MultiLambda(5)
        val latestEntryPerGroupFn = MultiLambda(6)
        val isNotInternational = MultiLambda(7)
        val logNewsError = MultiLambda(8)
        val ignoreThrowable = MultiLambda(9)
        val ignoreThrowableAlt = MultiLambda(10)
        val groupToText = MultiLambda(11)
        val compositionProvidedValues = MultiLambda(12)
        val findCompositionContext = MultiLambda(13)
        val returnTypeName = MultiLambda(14)
        val classNameOf = MultiLambda(15)
        val describeFunctionDescriptor = MultiLambda(16)
        val describePropertyDescriptor = MultiLambda(17)
        val typeOfArgument = MultiLambda(18)
        val typeOfParameter = MultiLambda(19)
        val classNameOfAlt = MultiLambda(20)
        val formatMapEntry = MultiLambda(21)
        val identityFunction = MultiLambda(22)
        val nullifyThrowable = MultiLambda(23)
        val classIdOf = MultiLambda(24)
        val classIdOfAlt = MultiLambda(25)
        val emptySerialBuilder = MultiLambda(26)
        val jsonSerialBuilder = MultiLambda(27)
        val jsonEntryFormatter = MultiLambda(28)
    }
}
