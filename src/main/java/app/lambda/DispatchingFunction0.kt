/*
 * Implements a zero-argument function object whose behavior is chosen by the integer kind fixed at
 * construction, covering both UI tasks (paints, colors, navigation, search queries) and reflection
 * tasks (return types, property accessors, annotation arguments, member scopes). invoke switches
 * on kind, casts target to the type that kind expects, and either computes the result inline or
 * hands off to a helper. Each helper switches on kind again, handling one kind explicitly and its
 * paired kind in the else branch. A target whose runtime type does not match its kind fails with
 * ClassCastException at the cast.
 */
package app.lambda

import android.graphics.Paint

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController

import com.welmebex.android.R
import com.welmebex.android.ui.dpToPx
import com.welmebex.android.ui.search.fenvovex.SearchExpertViewModel
import com.welmebex.android.ui.search.searchstocks.AddStockViewModel
import com.welmebex.android.ui.search.searchstocksandexperts.SearchStockAndExpertFragment
import com.welmebex.android.ui.search.searchstocksandexperts.SearchStockAndExpertViewModel
import com.welmebex.android.ui.stockdetails.bloggerssentiment.BloggerSentimentFragment
import com.welmebex.android.ui.talnevo.TalneVoFragment
import com.welmebex.android.ui.talnevo.TalneVoViewModel

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.KotlinRetention
import kotlin.reflect.jvm.internal.impl.types.o0_2

import annotationargs.ArrayValueArgument
import annotationargs.EnumValueArgument
import async.Launchers
import builtins.StandardFqNames
import builtins.StandardKeys
import components.ResolverComponents
import descriptors.DeclarationProvider
import descriptors.FunctionDescriptor
import descriptors.ScopeFactory
import descriptors.TypeParameterDescriptor
import feature.NestedListFragment
import feature.TopStocksCoroutine
import javaannotations.AnnotationMapper
import javaannotations.AnnotationParameterNames
import javaannotations.RetentionAnnotation
import javaannotations.TargetAnnotation
import javareflect.JavaTypes
import javareflect.ReflectArrayValueArgument
import javareflect.ReflectEnumValueArgument
import lazyscopes.ScopeHolder
import packages.PackageFragment
import packages.PackageScope
import projection.TypeProjectionHolder
import reflection.CallableReturnType
import reflection.ImmutableExtensionAccessor
import reflection.ImmutableExtensionRef
import reflection.ImmutablePropertyAccessor
import reflection.ImmutablePropertyRef
import reflection.LazyClassData
import reflection.MutableExtensionAccessor
import reflection.MutableExtensionRef
import reflection.MutablePropertyAccessor
import reflection.MutablePropertyRef
import reflection.PropertyAccessor
import reflection.PropertyRef
import reflection.ReflectedType
import reflection.ReflectedTypeParameter
import reflection.ReflectionUtils
import scopes.MemberScope
import screen.NestedTabFragment
import storage.StorageUtils
import style.ColorStyle
import suspension.SuspendContinuation
import typeutils.TypeUtils

/**
 * Function0 that, depending on [kind], performs one of several small computations on [target].
 */
class DispatchingFunction0(@JvmField val target: Any, @JvmField val kind: Int) : () -> Any? {
    /**
     * Kinds without inline code go to shared helpers: 1, 2 and 4 to isQueryBlank; 3, 7 and 8 to
     * runAction; 6 and 9 to parentFragmentOwner; 17 and 19 to computeTypes; 21 and 23 to
     * computeMemberScope; 25 and 26 to annotationArgumentMap. Kind 24, plus every kind above 28 or
     * below 0, goes to erasedUpperBound. Each helper relies on kind still holding one of its own
     * values, which holds because kind is a val.
     */
    public override operator fun invoke(): Any? {
        when (kind) {
            0 -> {
                return run {
                    val target: PaintOwner = target as PaintOwner
                    // A new Paint is built on every call, colored text_grey from the owner's
                    // context, with a stroke width of 0.7 dp converted by dpToPx.
                    Paint().also { paint ->
                        paint.color = target.context.getColor(R.color.text_grey)
                        paint.strokeWidth = dpToPx(0.7)
                    }
                }
            }
            1 -> {
                return isQueryBlank()
            }
            2 -> {
                return isQueryBlank()
            }
            3 -> {
                runAction()
                return Unit
            }
            4 -> {
                // Kind 4 is not named in isQueryBlank, so it reaches that method's else branch and
                // reads SearchStockAndExpertViewModel.
                return isQueryBlank()
            }
            5 -> {
                // requireContext throws IllegalStateException when the fragment is detached, so
                // this kind must run while BloggerSentimentFragment is attached.
                return ColorStyle(
                    ContextCompat.getColor((target as BloggerSentimentFragment).requireContext(), R.color.text_grey)
                )
            }
            6 -> {
                return parentFragmentOwner()
            }
            7 -> {
                runAction()
                return Unit
            }
            8 -> {
                // Kind 8 falls into runAction's else branch, which navigates up from
                // TalneVoFragment.
                runAction()
                return Unit
            }
            9 -> {
                // Kind 9 reaches parentFragmentOwner's else branch and expects a
                // NestedTabFragment.
                return parentFragmentOwner()
            }
            10 -> {
                return run {
                    val target: CallableReturnType = target as CallableReturnType
                    val callable = target.callable
                    // type stays null unless every suspend-specific check below succeeds, and a
                    // null then selects the caller's plain returnType at the end.
                    var type: Type? = null
                    val functionDescriptor = callable.descriptor() as? FunctionDescriptor
                    // A compiled suspend function's JVM return type does not carry its declared
                    // result type, so that type is recovered from the continuation parameter
                    // instead.
                    if (functionDescriptor != null && functionDescriptor.isSuspend) {
                        // The last parameter of a suspend function is its continuation
                        val continuationType =
                            kotlin.collections.m0_2.d0(callable.caller().parameterTypes) as? ParameterizedType
                        // If the last parameter is missing or not parameterized, the null-aware
                        // comparison fails and the branch is skipped.
                        if ((if (continuationType != null) continuationType.rawType else null) == SuspendContinuation::class.java) {
                            val actualTypeArguments = continuationType!!.actualTypeArguments
                            // A continuation declares its result through a wildcard in the `in T`
                            // form, so the wildcard's lower bound, not the wildcard itself, is
                            // taken as the result type.
                            val wildcard = kotlin.collections.y_2.N(actualTypeArguments) as? WildcardType
                            if (wildcard != null) {
                                val lowerBounds = wildcard.lowerBounds
                                if (lowerBounds != null) {
                                    type = kotlin.collections.y_2.w(lowerBounds) as Type
                                }
                            }
                        }
                    }
                    // Non-suspend functions, and suspend ones whose continuation did not match the
                    // expected shape, fall back to the caller's returnType.
                    type ?: target.callable.caller().returnType
                }
            }
            11 -> {
                return run {
                    PropertyAccessor((target as PropertyRef))
                }
            }
            12 -> {
                return run {
                    // Loads the source again on every invocation and passes it to
                    // ReflectionUtils.wrap; nothing is cached here.
                    ReflectionUtils.wrap((target as LazyClassData<*>).source.load())
                }
            }
            13 -> {
                return ImmutablePropertyAccessor(target as ImmutablePropertyRef<*>)
            }
            14 -> {
                return MutablePropertyAccessor(target as MutablePropertyRef)
            }
            15 -> {
                return ImmutableExtensionAccessor(target as ImmutableExtensionRef)
            }
            16 -> {
                return MutableExtensionAccessor(target as MutableExtensionRef)
            }
            17 -> {
                return computeTypes()
            }
            18 -> {
                return run {
                    target as ReflectedType
                    // The bare cast statement smart-casts target, so the type is resolved from the
                    // target's own source property.
                    target.resolve(target.source)
                }
            }
            19 -> {
                return computeTypes()
            }
            20 -> {
                return run {
                    // Sums one term per entry, so entry order does not affect the result, and an
                    // empty map yields 0.
                    var acc: Int = 0
                    for ((key, value) in target as Map<*, *>) {
                        // Array values use contentHashCode, so two arrays with equal contents hash
                        // alike; a null value throws NullPointerException through the !!.
                        val valueHash = when (value) {
                            is BooleanArray -> value.contentHashCode()
                            is CharArray -> value.contentHashCode()
                            is ByteArray -> value.contentHashCode()
                            is ShortArray -> value.contentHashCode()
                            is IntArray -> value.contentHashCode()
                            is FloatArray -> value.contentHashCode()
                            is LongArray -> value.contentHashCode()
                            is DoubleArray -> value.contentHashCode()
                            is Array<*> -> value.contentHashCode()
                            else -> value!!.hashCode()
                        }
                        // The product binds before xor, giving valueHash xor (keyHash * 127). For
                        // key "a" (hash 97) and value 1: 97 * 127 = 12319, 1 xor 12319 = 12318. A
                        // key that is not a String throws ClassCastException.
                        acc += valueHash xor (key as String).hashCode() * 127
                    }
                    acc
                }
            }
            21 -> {
                return computeMemberScope()
            }
            22 -> {
                return run {
                    val jvmBuiltIns = target as kotlin.reflect.jvm.internal.impl.builtins.jvm.k_2
                    // A missing initializer is reported as an AssertionError rather than returning
                    // null.
                    val initializer = jvmBuiltIns.f
                        ?: throw AssertionError("JvmBuiltins instance has not been initialized properly")
                    val builtIns = initializer.invoke() as kotlin.reflect.jvm.internal.impl.builtins.jvm.i_2?
                    jvmBuiltIns.f = null
                    builtIns
                }
            }
            23 -> {
                return computeMemberScope()
            }
            24 -> {
                return erasedUpperBound()
            }
            25 -> {
                return annotationArgumentMap()
            }
            26 -> {
                return annotationArgumentMap()
            }
            27 -> {
                return run {
                    val target: PackageScope = target as PackageScope
                    // Reads the binary-class map through the fragment's first delegated property,
                    // via StorageUtils.getValue.
                    val binaryClasses = StorageUtils.getValue(
                        target.packageFragment.binaryClassesValue,
                        PackageFragment.delegatedProperties[0]
                    ) as Map<*, *>
                    // mapNotNull drops every part class for which createScope returns null, so the
                    // array can be shorter than the map.
                    val scopes = binaryClasses.values.mapNotNull { partClass ->
                        (target.context.components as ResolverComponents).descriptorResolver.createScope(
                            target.packageFragment,
                            partClass as kotlin.reflect.jvm.internal.impl.load.kotlin.z_2
                        )
                    }
                    kotlin.jvm.internal.t_2.L(scopes).toTypedArray<MemberScope>()
                }
            }
            28 -> {
                return run {
                    // The !! throws NullPointerException when no descriptor is available.
                    val descriptor = (target as kotlin.reflect.jvm.internal.impl.types.z0_2).f()!!
                    TypeUtils.asStarProjected(descriptor.defaultType)
                }
            }
            else -> {
                return erasedUpperBound()
            }
        }
    }

    /**
     * Only kinds 25 and 26 are expected here; 25 reads a Retention annotation, and any other kind
     * is treated as a Target annotation.
     */
    fun annotationArgumentMap(): Map<*, *> {
        when (kind) {
            25 -> return run {
                val argument = (target as RetentionAnnotation).argument
                // An argument that is not an enum value produces no retention, and therefore the
                // fallback below.
                val enumArgument = if (argument is EnumValueArgument) argument else null
                val retention = if (enumArgument != null)
                    // An enum entry name that is missing from retentionNames yields null, which
                    // also leads to the fallback.
                    AnnotationMapper.retentionNames[
                        kotlin.reflect.jvm.internal.impl.name.g_2.f(
                            (enumArgument as ReflectEnumValueArgument).value.name
                        ).c()
                    ] as KotlinRetention?
                else
                    null
                val retentionAttr = if (retention != null) {
                    // The attribute is an enum value built from the annotationRetention class id
                    // and the retention's own name.
                    val classId = kotlin.reflect.jvm.internal.impl.name.a_2.l(StandardFqNames.annotationRetention)
                    val entryName = kotlin.reflect.jvm.internal.impl.name.g_2.f(retention.name)
                    kotlin.reflect.jvm.internal.impl.resolve.constants.h_2(classId, entryName)
                } else {
                    null
                }
                val map = if (retentionAttr != null)
                    kotlin.collections.y0_2.b(Pair(AnnotationParameterNames.retentionParameter, retentionAttr))
                else
                    null
                // Whenever any step above produced null, the result of z0_2.d() is returned
                // instead of a one-entry map.
                map ?: kotlin.collections.z0_2.d()
            }
            else -> return run {
                val argument = (target as TargetAnnotation).argument
                // A lone enum argument is wrapped by b0_2.b before mapArguments, so both accepted
                // shapes go through the same mapping; other argument kinds give null.
                val convertedAnnotationArgument = when (argument) {
                    is ArrayValueArgument -> AnnotationMapper.mapArguments((argument as ReflectArrayValueArgument).elements())
                    is EnumValueArgument -> AnnotationMapper.mapArguments(kotlin.collections.b0_2.b(argument))
                    else -> null
                }
                val map = if (convertedAnnotationArgument != null)
                    kotlin.collections.y0_2.b(Pair(AnnotationParameterNames.targetParameter, convertedAnnotationArgument))
                else
                    null
                map ?: kotlin.collections.z0_2.d()
            }
        }
    }

    fun computeMemberScope(): MemberScope {
        when (kind) {
            21 -> return run {
                target as DeclarationProvider
                // The cast throws if the lookup returns null or an object that is not a
                // ScopeHolder.
                val descriptor = target.lookup(StandardKeys.scopeKey) as ScopeHolder
                descriptor.memberScope
            }
            else -> return run {
                val target: ScopeFactory = target as ScopeFactory
                // The factory is invoked with the stored argument on every call; this method keeps
                // no result.
                target.factory.invoke(target.argument) as MemberScope
            }
        }
    }

    /**
     * Kind 24 does a keyed type lookup; every other kind that reaches this method builds a value
     * from a message naming the type parameter.
     */
    fun erasedUpperBound(): o0_2 {
        when (kind) {
            24 -> return run {
                val target: resolution.TypeLookup = target as resolution.TypeLookup
                target.provider.find(target.key).asType()
            }
            else -> return run {
                kotlin.reflect.jvm.internal.impl.types.b0_2.d(
                    "Can't compute erased upper bound of type parameter `" + (target as TypeParameterDescriptor) + "`"
                )
            }
        }
    }

    /**
     * The query value is cast to CharSequence, so a null value throws before r_2.r is called.
     */
    fun isQueryBlank(): Boolean {
        when (kind) {
            1 -> return run {
                kotlin.text.r_2.r((target as SearchExpertViewModel).query.value as CharSequence)
            }
            2 -> return run {
                kotlin.text.r_2.r((target as AddStockViewModel).query.value as CharSequence)
            }
            else -> return run {
                kotlin.text.r_2.r((target as SearchStockAndExpertViewModel).query.value as CharSequence)
            }
        }
    }

    /**
     * requireParentFragment throws IllegalStateException when the fragment has no parent;
     * otherwise the parent fragment is returned as the ViewModelStoreOwner.
     */
    fun parentFragmentOwner(): ViewModelStoreOwner {
        when (kind) {
            6 -> return run {
                (target as NestedListFragment).requireParentFragment()
            }
            else -> return run {
                (target as NestedTabFragment).requireParentFragment()
            }
        }
    }

    fun computeTypes(): List<*> {
        when (kind) {
            17 -> return run {
                val type = ((target as TypeProjectionHolder).type as ReflectedType).javaType()
                // The !! throws NullPointerException when the projected type has no Java type.
                JavaTypes.typeArguments(type!!)
            }
            else -> return run {
                (target as ReflectedTypeParameter).descriptor.upperBounds.map { ReflectedType(it, null) }
            }
        }
    }

    fun runAction() {
        when (kind) {
            3 -> {
                (target as SearchStockAndExpertFragment).findNavController().navigateUp()
            }
            7 -> {
                val model = target as TalneVoViewModel
                // Launches TopStocksCoroutine in the model's viewModelScope, so it is cancelled
                // when that ViewModel is cleared.
                Launchers.launch(model.viewModelScope, null, null, TopStocksCoroutine(model, null), 3)
            }
            else -> {
                (target as TalneVoFragment).findNavController().navigateUp()
            }
        }
    }
}
