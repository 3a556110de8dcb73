package app.multi

import aa.InstanceFactory
import app.meta.holder.LazyAnnotations
import app.meta.holder.TypeParameterResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Handler
import android.os.HandlerThread
import android.text.TextUtils
import android.util.Log
import android.view.PixelCopy
import android.view.SurfaceView
import android.view.View
import a9.InstallationEntry
import cm.RawFlexibleType
import cm.RawProjections
import cm.TypeAttributes
import cm.classFqName
import cm.starProjection
import cm.toAttributes
import com.google.firebase.installations.local.PersistedInstallation.RegistrationStatus
import e0.ResolverContext
import e3.ComponentContainer
import app.executors.AppHandle
import ej.PixelCopyListener
import em.ArrayTypeRef
import em.ClassRef
import em.ClassifierTypeRef
import em.JavaTypeRef
import em.PrimitiveTypeRef
import em.WildcardTypeRef
import ga.EnumSerializers
import io.grpc.ConnectivityState
import io.grpc.p0_2
import io.grpc.q1_2
import io.grpc.z_2
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.RandomAccessFile
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import java.util.Collections
import java.util.Locale
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.atomic.AtomicLong
import observable.Registry
import app.login.ExpertToggleBackgroundUpdater
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
import kotlin.reflect.jvm.internal.impl.load.java.components.TypeUsage
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeFlexibility
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.b0_2
import kotlin.reflect.jvm.internal.impl.types.i0_2
import kotlin.reflect.jvm.internal.impl.types.m0_2
import kotlin.reflect.jvm.internal.impl.types.o0_2
import kotlin.reflect.jvm.internal.impl.types.o1_2
import kotlin.reflect.jvm.internal.impl.types.s0_2
import kotlin.reflect.jvm.internal.impl.types.v_2
import kotlin.reflect.jvm.internal.impl.types.z0_2
import app.survey.flow.HeadersSnapshot
import na.FieldPolynomial
import na.GaloisField
import app.portfolio.ScreenerActionLambda
import app.compose.reflection.Checks
import nm.DescriptorNaming
import o6.TaggedNode
import ol.BuiltInNames
import ol.ReflectionTypeLookup
import org.json.JSONException
import org.json.JSONObject
import qm.DescriptorLookup
import ql.ClassDesc
import ql.TypeParam
import rl.AnnotationSet
import sj.RequestUrl
import uj.StateGate
import uj.SubchannelPool
import v.HeaderList
import wl.ReflectArrayRef
import wl.ReflectClassRef
import wl.ReflectClassifierRef
import wl.ReflectPrimitiveRef
import wl.ReflectTypeParameterRef
import wl.ReflectWildcardRef
import y8.DataSource
import app.binding.ContinuationCallback
import app.binding2.AppComponent

/**
 * The rest of the R8-merged TaggedHolder: the constructors and members that are not a plain
 * (kind, payload, secondary) holder, moved out of TaggedHolder.kt so that the holder that the
 * survey kit builds can compile alone. They belong to other parts (gRPC subchannel state, Kotlin
 * reflect types, QR error correction, Firebase installations, screenshots, request headers) and
 * go back into TaggedHolder as those parts come into the build; until then this file stays out
 * of the build (README).
 */
class TaggedHolderOtherVariants : InstanceFactory, p0_2 {
    // ── constructors ─────────────────────────────────────────────────────────
    constructor(kind: Int) {
        this.kind = kind
        // Only kinds 13, 16, 23 and 25 get specific defaults. Any other kind passed here gets the
        // linked TaggedNode pair.
        when (kind) {
            13 -> {
                payload = Registry()
                secondary = kotlin.collections.r0_2.a
            }
            16 -> payload = ConcurrentLinkedQueue<Bitmap>()
            23 -> secondary = HeaderList(9)
            25 -> {
                payload = AtomicLong()
                secondary = AtomicLong()
            }
            else -> {
                val node = TaggedNode(27, 0)
                payload = node
                secondary = TaggedNode(node, 26)
            }
        }
    }

    constructor(surfaceView: SurfaceView, canvas: Canvas) {
        this.kind = 17
        this.payload = surfaceView
        this.secondary = canvas
    }

    constructor(c: ResolverContext, typeParameterResolver: TypeParameterResolver) {
        this.kind = 29
        this.payload = c
        this.secondary = typeParameterResolver
    }

    constructor(flutterViewWeakReferenceList: ArrayList<*>, flutterSurfaceViewWeakReferenceList: ArrayList<*>) {
        this.kind = 15
        this.payload = flutterViewWeakReferenceList
        this.secondary = flutterSurfaceViewWeakReferenceList
    }

    constructor(component: AppComponent) : this(component, 14, 0)

    constructor(copy: TaggedHolder, unused: Int) : this(copy)

    /**
     * The copy is always kind 24. The source must hold a RequestUrl and a HeaderList, and the
     * headers are kept as a snapshot rather than the live list.
     */
    constructor(copy: TaggedHolder) {
        this.kind = 24
        this.payload = copy.payload as RequestUrl?
        val headers = copy.secondary as HeaderList
        this.secondary = HeadersSnapshot(headers, 0)
    }

    /**
     * The list is seeded with the constant polynomial 1, so index d holds the generator of degree
     * d. encodeErrorCorrection appends higher degrees on demand and relies on this indexing.
     */
    constructor(field: GaloisField) {
        this.kind = 8
        this.payload = field
        val generators = ArrayList<FieldPolynomial>()
        this.secondary = generators
        generators.add(FieldPolynomial(field, intArrayOf(1)))
    }

    constructor(source: DataSource) {
        this.kind = 6
        this.secondary = Collections.synchronizedMap(HashMap<Any?, Any?>())
        this.payload = source
    }

    constructor() : this(21, 0)

    constructor(runnable: q1_2, future: ScheduledFuture<*>, unused: Int) : this(runnable, future)

    constructor(runnable: q1_2, future: ScheduledFuture<*>) {
        this.kind = 22
        this.payload = runnable
        // The future is checked before it is stored, so a kind 22 holder never has a null
        // secondary.
        Checks.requireNonNull(future, "future")
        this.secondary = future
    }

    /**
     * Always builds the kind 25 pair of counters, whatever the argument.
     */
    constructor(unused: Any?) : this(25)

    // ── onSubchannelState ────────────────────────────────────────────────────
    override fun a(stateInfo: io.grpc.r_2) {
        when (kind) {
            // The gate always records the latest state, even when forwarding is suppressed, so the
            // most recent state is on hand once suppression ends.
            26 -> {
                val gate = secondary as StateGate
                gate.lastState = stateInfo
                if (!gate.suppressed) {
                    (payload as p0_2).a(stateInfo)
                }
            }
            else -> {
                val pool = secondary as SubchannelPool
                val subchannel = payload as io.grpc.o0_2
                val subchannels = pool.subchannels
                val addresses = subchannel.a()
                // Acts only if the pool still maps this subchannel's address key to this exact
                // instance (identity comparison). Callbacks from a subchannel that has since been
                // replaced are ignored.
                if (subchannels.get(z_2(addresses.a, io.grpc.c.b)) === subchannel) {
                    val current = stateInfo.a
                    val failure = ConnectivityState.TRANSIENT_FAILURE
                    // Both TRANSIENT_FAILURE and IDLE trigger a helper refresh before the stored
                    // state is considered.
                    if (current == failure || current == ConnectivityState.IDLE) {
                        pool.helper.refresh()
                    }
                    val idle = ConnectivityState.IDLE
                    val newState = stateInfo.a
                    if (newState == idle) {
                        subchannel.e()
                    }
                    val holder = SubchannelPool.stateHolder(subchannel)
                    // A stored TRANSIENT_FAILURE is kept when the new state is CONNECTING or IDLE.
                    // Only other states, such as READY or another failure, replace it and trigger
                    // updateState, so a failing subchannel is not reported as recovering while it
                    // retries.
                    if (!(holder.value as io.grpc.r_2).a.equals(failure) ||
                        (!newState.equals(ConnectivityState.CONNECTING) &&
                         !newState.equals(idle))
                    ) {
                        holder.value = stateInfo
                        pool.updateState()
                    }
                }
            }
        }
    }

    // ── createInstance ───────────────────────────────────────────────────────
    override fun createInstance(): Any? {
        // InvocationTargetException is unwrapped so the cause is the constructor's own exception.
        // IllegalAccessException is raised as an AssertionError rather than a checked error.
        return try {
            (payload as Constructor<*>).newInstance()
        } catch (e: InstantiationException) {
            throw RuntimeException("Failed to invoke ${payload as Constructor<*>} with no args", e)
        } catch (e: InvocationTargetException) {
            throw RuntimeException("Failed to invoke ${payload as Constructor<*>} with no args", e.targetException)
        } catch (e: IllegalAccessException) {
            throw AssertionError(e)
        }
    }

    // ── captureSurfaceFrame ──────────────────────────────────────────────────
    suspend fun captureSurfaceFrame(): Any? = suspendCoroutine<Any?> { continuation ->
        val callback = ContinuationCallback(continuation, 25)
        val surfaceView = payload as SurfaceView
        // A frame is requested only for a visible view with non-zero size, since a bitmap cannot
        // be created with zero width or height.
        if (surfaceView.visibility == View.VISIBLE && surfaceView.width > 0 && surfaceView.height > 0) {
            val location = IntArray(2)
            surfaceView.getLocationOnScreen(location)
            val bitmap = Bitmap.createBitmap(surfaceView.width, surfaceView.height, Bitmap.Config.ARGB_8888)
            val thread = HandlerThread("SurfaceSnapshotDrawer-PixelCopy")
            val listener = PixelCopyListener(this@TaggedHolder, bitmap, location, callback, thread)
            // The thread must be started before its looper is read for the Handler. The thread is
            // also handed to the listener.
            thread.start()
            PixelCopy.request(surfaceView, bitmap, listener, Handler(thread.looper))
        } else {
            continuation.resume(null)
        }
    }

    // ── recordBitmap ─────────────────────────────────────────────────────────
    fun recordBitmap(bitmap: Bitmap) {
        // secondary keeps only the most recent bitmap, while the queue keeps all of them in order.
        secondary = bitmap
        val queue = payload as ConcurrentLinkedQueue<Bitmap>
        queue.add(bitmap)
    }

    // ── buildImageData ───────────────────────────────────────────────────────
    fun buildImageData(): ModelEntry {
        return ModelEntry(payload as String?, secondary as EntryDetail?)
    }

    // ── buildImageModel ──────────────────────────────────────────────────────
    fun buildImageModel(): ImageModel {
        // Both a null and an empty URL are rejected.
        if (TextUtils.isEmpty(payload as String?)) {
            throw IllegalArgumentException("ImageData model must have an imageUrl")
        }
        return ImageModel(payload as String, secondary as Bitmap?)
    }

    // ── cancelScheduled ──────────────────────────────────────────────────────
    fun cancelScheduled() {
        val runnable = payload as q1_2
        // The runnable's flag is set before the future is cancelled. cancel(false) does not
        // interrupt a run already in progress.
        runnable.b = true
        val future = secondary as ScheduledFuture<*>
        future.cancel(false)
    }

    // ── createValueParameters ────────────────────────────────────────────────
    fun createValueParameters(
        javaType: ClassifierTypeRef,
        attributes: TypeAttributes,
        typeConstructor: z0_2
    ): List<*> {
        val classifierType = javaType as ReflectClassifierRef
        val isRaw = classifierType.isRaw()
        // Raw types, or generic classes used without arguments, get erased projections
        val eraseArguments = if (!isRaw) {
            if (classifierType.typeArguments().isEmpty()) typeConstructor.parameters.isNotEmpty() else false
        } else {
            true
        }

        val parameters = typeConstructor.parameters
        if (eraseArguments) {
            return kotlin.collections.m0_2.D0(parameters.map { parameter ->
                val storageManager = (payload as ResolverContext).storageManager
                val erasure = ScreenerActionLambda(parameter, attributes, 7, typeConstructor)
                val erasedType = m0_2(storageManager, erasure)
                val parameterAttributes = if (isRaw) attributes else attributes.withFlexibility(JavaTypeFlexibility.INFLEXIBLE)
                RawProjections.computeProjection(parameter, parameterAttributes, erasedType)
            })
        }
        // If the argument count differs from the class's parameter count, every parameter gets an
        // error type instead of a positional mismatch.
        if (parameters.size != classifierType.typeArguments().size) {
            return kotlin.collections.m0_2.D0(parameters.map { parameter ->
                val errorType = b0_2.d(parameter.name.c())
                s0_2(errorType)
            })
        }

        return kotlin.collections.m0_2.D0(classifierType.typeArguments().withIndex().map { (index, argument) ->
            val parameter: TypeParam = parameters[index]
            val usage = TypeUsage.COMMON
            val defaultAttributes = usage.toAttributes()
            if (argument is WildcardTypeRef) {
                val wildcard = argument as ReflectWildcardRef
                val bound = wildcard.bound()
                val upperBounds = wildcard.type.upperBounds
                // The wildcard's direction is taken from its upper bounds. If they reduce to
                // Object it is treated as `? super` (IN), otherwise as `? extends` (OUT). Example:
                // `? extends Number` gives OUT and `? super Integer` gives IN.
                val variance = if (kotlin.collections.y_2.x(upperBounds) != Any::class.java) {
                    Variance.OUT_VARIANCE
                } else {
                    Variance.IN_VARIANCE
                }
                // The bound is kept only when the parameter is invariant or declares the same
                // variance. A conflicting use-site variance, or an unbounded `?`, becomes a star
                // projection.
                if (bound != null && (parameter.variance == Variance.INVARIANT || variance == parameter.variance)) {
                    EnumSerializers.createProjection(transformType(bound, usage.toAttributes()), variance, parameter)
                } else {
                    starProjection(parameter, defaultAttributes)
                }
            } else {
                val variance = Variance.INVARIANT
                val argumentType = transformType(argument, defaultAttributes)
                s0_2(argumentType, variance)
            }
        })
    }

    // ── convertJavaType ──────────────────────────────────────────────────────
    fun convertJavaType(
        javaType: ClassifierTypeRef,
        attributes: TypeAttributes,
        lowerBound: o0_2?
    ): o0_2? {
        // Reusing the lower bound's annotations makes both ends of a flexible type carry the same
        // annotation set.
        val annotations = lowerBound?.annotations
            ?: LazyAnnotations(payload as ResolverContext, javaType, false)
        val classifierType = javaType as ReflectClassifierRef
        val classifier = classifierType.classifier
            ?: throw UnsupportedOperationException("Type not found: " + classifierType.type)
        val usage = attributes.usage
        val flexibility = attributes.flexibility
        val inAnnotation = attributes.inAnnotation
        val typeConstructor: z0_2?
        if (classifier is ClassRef) {
            val fqName = (classifier as ReflectClassRef).fqName()
                ?: throw AssertionError("Class type should have a FQ name: $classifier")
            var descriptor: ClassDesc?
            if (inAnnotation && fqName == classFqName) {
                // Resolve the reflection class named after the lookup property
                val types = (payload as ResolverContext).components.reflectionTypes
                val property = ReflectionTypeLookup.properties[1]
                val lookup = types.lookup
                val className = kotlin.text.r_2.k(property.name)
                val arity = lookup.parameterCount
                val name = kotlin.reflect.jvm.internal.impl.name.g_2.f(className)
                val found = types.scope.value.findClassifier(name, NoLookupLocation.FROM_REFLECTION)
                descriptor = found as? ClassDesc
                if (descriptor == null) {
                    val classId = kotlin.reflect.jvm.internal.impl.name.a_2(BuiltInNames.reflectPackage, name)
                    val arguments = kotlin.collections.b0_2.b(arity)
                    descriptor = types.missingClasses.classFor(classId, arguments)
                }
            } else {
                descriptor = ExpertToggleBackgroundUpdater.mapJavaToKotlin(
                    ExpertToggleBackgroundUpdater.instance,
                    fqName,
                    (payload as ResolverContext).module.builtIns
                )
                if (descriptor != null) {
                    val readOnlyToMutable = kotlin.reflect.jvm.internal.impl.builtins.jvm.e_2.k
                    if (readOnlyToMutable.containsKey(DescriptorNaming.unsafeFqName(descriptor))) {
                        // A read-only collection becomes its mutable counterpart in two cases. In
                        // the flexible lower bound and in supertypes it always does, which
                        // produces the mutable end of a platform collection type. Elsewhere it
                        // does only for a `? super` first argument whose mutable class has a
                        // non-OUT first parameter. Example: Java `List<? super String>` in an
                        // ordinary position becomes MutableList.
                        if (flexibility != JavaTypeFlexibility.FLEXIBLE_LOWER_BOUND && usage != TypeUsage.SUPERTYPE) {
                            val wildcard = classifierType.typeArguments().firstOrNull() as? WildcardTypeRef
                            var isSuperBound = false
                            if (wildcard != null) {
                                val reflectWildcard = wildcard as ReflectWildcardRef
                                if (reflectWildcard.bound() != null) {
                                    val upperBounds = reflectWildcard.type.upperBounds
                                    isSuperBound = kotlin.collections.y_2.x(upperBounds) == Any::class.java
                                }
                            }
                            var useMutable = false
                            if (isSuperBound) {
                                val mutableFqName = readOnlyToMutable.get(DescriptorNaming.unsafeFqName(descriptor))
                                    as kotlin.reflect.jvm.internal.impl.name.b_2?
                                    ?: throw IllegalArgumentException("Given class $descriptor is not a read-only collection")
                                val mutableClass = DescriptorLookup.builtInsOf(descriptor).getBuiltInClassByFqName(mutableFqName)
                                val parameters = mutableClass.typeConstructor.parameters
                                val typeParameter = parameters.firstOrNull() as TypeParam?
                                val variance = typeParameter?.variance
                                useMutable = variance != null && variance != Variance.OUT_VARIANCE
                            }
                            if (useMutable) {
                                descriptor = ExpertToggleBackgroundUpdater.toMutable(descriptor)
                            }
                        } else {
                            descriptor = ExpertToggleBackgroundUpdater.toMutable(descriptor)
                        }
                    }
                }
            }
            // Classes not mapped to built-ins, and reflection lookups that found nothing, fall
            // back to the resolver. A still-missing class throws below.
            if (descriptor == null) {
                val holder = (payload as ResolverContext).components.resolverHolder
                descriptor = holder.resolver.resolveClass(classifier)
            }
            typeConstructor = descriptor?.typeConstructor
            if (typeConstructor == null) {
                throw UnsupportedOperationException("Type not found: " + classifierType.type)
            }
        } else {
            if (classifier !is ReflectTypeParameterRef) {
                throw IllegalStateException("Unknown classifier kind: $classifier")
            }
            // Type parameters are resolved through secondary. A null result makes this method
            // return null, and transformType then substitutes an unresolved-class error type.
            val typeParameter = (secondary as TypeParameterResolver).resolveTypeParameter(classifier)
            typeConstructor = typeParameter?.typeConstructor
        }
        if (typeConstructor == null) {
            return null
        }
        // Lower bounds of flexible types, annotation arguments and supertypes are built
        // non-nullable. All other uses are nullable.
        val isNullable = !(flexibility == JavaTypeFlexibility.FLEXIBLE_LOWER_BOUND || inAnnotation || usage == TypeUsage.SUPERTYPE)
        // When the upper bound has the same constructor as a non-raw lower bound, it is derived
        // from the lower bound instead of recomputing the arguments.
        if (lowerBound != null && lowerBound.l0() == typeConstructor && !classifierType.isRaw() && isNullable) {
            return lowerBound.s0_3(true)
        }
        val arguments = createValueParameters(javaType, attributes, typeConstructor)
        return ExpertToggleBackgroundUpdater.simpleType(annotations, typeConstructor, arguments, isNullable, null)
    }

    // ── encodeErrorCorrection ────────────────────────────────────────────────
    // Divides the data polynomial by the generator of the requested degree and
    // writes the remainder into the trailing error correction slots of data.
    fun encodeErrorCorrection(
        ecBytes: Int,
        data: IntArray
    ) {
        // The last ecBytes entries of data are overwritten with the error correction bytes. At
        // least one data byte must precede them.
        if (ecBytes == 0) {
            throw IllegalArgumentException("No error correction bytes")
        }
        val dataBytes = data.size - ecBytes
        if (dataBytes <= 0) {
            throw IllegalArgumentException("No data bytes provided")
        }
        val generators = secondary as MutableList<FieldPolynomial>
        // Extends the cached generators up to degree ecBytes inclusive. Each new degree d
        // multiplies the previous generator by (x + α^(d - 1 + generatorBase)). Example: with only
        // [1] cached and ecBytes = 2, degrees 1 and 2 are built and appended, in that order.
        if (ecBytes >= generators.size) {
            var last = generators[generators.size - 1]
            for (degree in generators.size..ecBytes) {
                var factor = IntArray(2)
                factor[0] = 1
                val field = payload as GaloisField
                factor[1] = field.expTable[degree - 1 + field.generatorBase]
                if (factor[0] == 0) {
                    var firstNonZero = 1
                    while (firstNonZero < 2 && factor[firstNonZero] == 0) {
                        firstNonZero++
                    }
                    if (firstNonZero == 2) {
                        factor = intArrayOf(0)
                    } else {
                        val remaining = 2 - firstNonZero
                        val trimmed = IntArray(remaining)
                        System.arraycopy(factor, firstNonZero, trimmed, 0, remaining)
                        factor = trimmed
                    }
                }
                val lastField = last.field
                if (lastField != field) {
                    throw IllegalArgumentException("GenericGFPolys do not have same GenericGF field")
                }
                val lastCoefficients = last.coefficients
                if (lastCoefficients[0] != 0 && factor[0] != 0) {
                    val lastLength = lastCoefficients.size
                    val factorLength = factor.size
                    // A product of polynomials with a and b coefficients has a + b - 1
                    // coefficients. Example: degree 1 (2 coefficients) times a linear factor (2)
                    // gives 3.
                    val product = IntArray(lastLength + factorLength - 1)
                    for (index in 0 until lastLength) {
                        val coefficient = lastCoefficients[index]
                        for (index2 in 0 until factorLength) {
                            val target = index + index2
                            val previous = product[target]
                            // Addition in this field is XOR, so partial products are accumulated
                            // with xor.
                            product[target] = lastField.multiply(coefficient, factor[index2]) xor previous
                        }
                    }
                    last = FieldPolynomial(lastField, product)
                } else {
                    last = lastField.zero
                }
                generators.add(last)
            }
        }
        val generator = generators[ecBytes]
        var infoCoefficients = IntArray(dataBytes)
        System.arraycopy(data, 0, infoCoefficients, 0, dataBytes)
        val field = payload as GaloisField
        if (dataBytes == 0) {
            throw IllegalArgumentException()
        }
        // Leading zero coefficients are stripped so the division sees the true degree. An all-zero
        // message collapses to the single coefficient 0.
        if (dataBytes > 1 && infoCoefficients[0] == 0) {
            var firstNonZero = 1
            while (firstNonZero < dataBytes && infoCoefficients[firstNonZero] == 0) {
                firstNonZero++
            }
            if (firstNonZero == dataBytes) {
                infoCoefficients = intArrayOf(0)
            } else {
                val remaining = dataBytes - firstNonZero
                val trimmed = IntArray(remaining)
                System.arraycopy(infoCoefficients, firstNonZero, trimmed, 0, remaining)
                infoCoefficients = trimmed
            }
        }
        if (ecBytes < 0) {
            throw IllegalArgumentException()
        }
        val infoLength = infoCoefficients.size
        // Multiplies the message by x^ecBytes by leaving ecBytes zero slots after it. Example: 3
        // data bytes and ecBytes = 2 give 5 coefficients, with the last two 0.
        val shifted = IntArray(ecBytes + infoLength)
        for (index in 0 until infoLength) {
            shifted[index] = field.multiply(infoCoefficients[index], 1)
        }
        var remainder = FieldPolynomial(field, shifted)
        if (field != generator.field) {
            throw IllegalArgumentException("GenericGFPolys do not have same GenericGF field")
        }
        val divisor = generator.coefficients
        if (divisor[0] == 0) {
            throw IllegalArgumentException("Divide by 0")
        }
        val divisorDegree = divisor.size - 1
        val leadingCoefficient = divisor[divisor.size - 1 - divisorDegree]
        if (leadingCoefficient == 0) {
            throw ArithmeticException()
        }
        val leadingLog = field.logTable[leadingCoefficient]
        // Inverse of the leading coefficient via the log/exp tables: exp[size - 1 - log(c)]. Each
        // division step can then multiply by it instead of dividing.
        val inverseLeading = field.expTable[field.size - leadingLog - 1]
        var quotient = field.zero
        val zero = quotient
        while (true) {
            val remainderCoefficients = remainder.coefficients
            // Division stops once the remainder's degree drops below the divisor's, or the
            // remainder becomes the zero polynomial.
            if (remainderCoefficients.size - 1 < divisor.size - 1 || remainderCoefficients[0] == 0) {
                break
            }
            var degreeDifference = remainderCoefficients.size - 1 - (divisor.size - 1)
            val remainderDegree = remainderCoefficients.size - 1
            val scale = field.multiply(remainderCoefficients[remainderCoefficients.size - 1 - remainderDegree], inverseLeading)
            if (degreeDifference < 0) {
                throw IllegalArgumentException()
            }
            val generatorField = generator.field
            val term: FieldPolynomial
            if (scale == 0) {
                term = generatorField.zero
            } else {
                val divisorLength = divisor.size
                val scaled = IntArray(degreeDifference + divisorLength)
                for (index in 0 until divisorLength) {
                    scaled[index] = generatorField.multiply(divisor[index], scale)
                }
                term = FieldPolynomial(generatorField, scaled)
            }
            if (degreeDifference < 0) {
                throw IllegalArgumentException()
            }
            val monomial: FieldPolynomial
            if (scale == 0) {
                monomial = zero
            } else {
                degreeDifference++
                val monomialCoefficients = IntArray(degreeDifference)
                monomialCoefficients[0] = scale
                monomial = FieldPolynomial(field, monomialCoefficients)
            }
            quotient = quotient.addOrSubtract(monomial)
            remainder = remainder.addOrSubtract(term)
        }
        val ecCoefficients = arrayOf(quotient, remainder)[1].coefficients

        // copy error correction bytes into data
        val padding = ecBytes - ecCoefficients.size
        for (index in 0 until padding) {
            data[dataBytes + index] = 0
        }
        System.arraycopy(ecCoefficients, 0, data, dataBytes + padding, ecCoefficients.size)
    }

    // ── getPersistedInstallationFile ─────────────────────────────────────────
    fun getPersistedInstallationFile(): File {
        // The file is built at most once, under the instance lock; later calls return the cached
        // File. The name includes the persistence key, so each key gets its own file.
        if (payload == null) {
            synchronized(this) {
                if (payload == null) {
                    val app = secondary as AppHandle
                    app.ensureActive()
                    val filesDir = app.context.filesDir
                    payload = File(
                        filesDir,
                        "PersistedInstallation." + (secondary as AppHandle).persistenceKey() + ".json"
                    )
                }
            }
        }
        return payload as File
    }

    // ── addHeader ────────────────────────────────────────────────────────────
    fun addHeader(name: String, value: String?) {
        val headers = secondary as HeaderList
        if (name.isEmpty()) {
            throw IllegalArgumentException("name is empty")
        }
        val length = name.length
        for (position in 0 until length) {
            val charAt = name[position]
            // Names and values are limited to printable ASCII, 0x20 to 0x7e. Tabs and other
            // control characters are rejected too.
            if (charAt <= '\u001f' || charAt >= '\u007f') {
                throw IllegalArgumentException(
                    String.format(
                        Locale.US,
                        "Unexpected char %#04x at %d in header name: %s",
                        charAt.code,
                        position,
                        name
                    )
                )
            }
        }
        requireNotNull(value) { "value == null" }
        val length2 = value.length
        for (position in 0 until length2) {
            val charAt = value[position]
            if (charAt <= '\u001f' || charAt >= '\u007f') {
                throw IllegalArgumentException(
                    String.format(
                        Locale.US,
                        "Unexpected char %#04x at %d in header value: %s",
                        charAt.code,
                        position,
                        value
                    )
                )
            }
        }
        // namesAndValues is a flat list of name, value pairs. Every existing entry with this name,
        // compared case-insensitively, is removed, and idx steps back by 2 so the pair that
        // shifted into place is checked.
        var idx = 0
        while (idx < headers.namesAndValues.size) {
            if (name.equals(headers.namesAndValues[idx] as String?, true)) {
                headers.namesAndValues.removeAt(idx)
                headers.namesAndValues.removeAt(idx)
                idx -= 2
            }
            idx += 2
        }
        headers.namesAndValues.add(name)
        // Validation ran on the untrimmed value, but only the trimmed value is stored.
        headers.namesAndValues.add(value.trim())
    }

    // ── writePersistedInstallation ────────────────────────────────────────────
    fun writePersistedInstallation(entry: InstallationEntry) {
        try {
            val json = JSONObject()
            json.put("Fid", entry.fid)
            json.put("Status", entry.status.ordinal)
            json.put("AuthToken", entry.authToken)
            json.put("RefreshToken", entry.refreshToken)
            json.put("TokenCreationEpochInSecs", entry.tokenCreationEpochInSecs)
            json.put("ExpiresInSecs", entry.expiresInSecs)
            json.put("FisError", entry.fisError)

            val app = secondary as AppHandle
            app.ensureActive()
            // The JSON is written to a temp file in the same directory and then renamed over the
            // real file, so readers see either the old or the new content, not a partial write.
            val persistedInstallationFile = File.createTempFile(
                "PersistedInstallation",
                "tmp",
                app.context.filesDir
            )
            val fileOutputStream = FileOutputStream(persistedInstallationFile)
            try {
                fileOutputStream.use { it.write(json.toString().toByteArray(Charsets.UTF_8)) }
            } catch (e: IOException) {
                persistedInstallationFile.delete()
                throw e
            }

            // If the write or rename fails, the existing file is left as it was and the error is
            // not reported to the caller.
            if (!persistedInstallationFile.renameTo(getPersistedInstallationFile())) {
                throw IOException("unable to rename the tmpfile to PersistedInstallation")
            }
        } catch (e: JSONException) {
            // silently ignored
        } catch (e: IOException) {
            // silently ignored
        }
    }

    // ── readPersistedInstallation ────────────────────────────────────────────
    fun readPersistedInstallation(): InstallationEntry {
        val byteArrayOutputStream = ByteArrayOutputStream()
        val buffer = ByteArray(16384)
        val json: JSONObject = try {
            FileInputStream(getPersistedInstallationFile()).use { fileInputStream ->
                while (true) {
                    val read = fileInputStream.read(buffer, 0, 16384)
                    if (read < 0) break
                    byteArrayOutputStream.write(buffer, 0, read)
                }
                JSONObject(byteArrayOutputStream.toString())
            }
        } catch (e: IOException) {
            // A missing, unreadable or malformed file reads as an empty object. Every field then
            // takes its default: null strings, zero times and ATTEMPT_MIGRATION status.
            JSONObject()
        } catch (e: JSONException) {
            JSONObject()
        }

        val fid = json.optString("Fid", null)
        val defaultStatus = RegistrationStatus.ATTEMPT_MIGRATION
        val statusIndex = json.optInt("Status", defaultStatus.ordinal)
        val authToken = json.optString("AuthToken", null)
        val refreshToken = json.optString("RefreshToken", null)
        val tokenCreationEpochInSecs = json.optLong("TokenCreationEpochInSecs", 0L)
        val expiresInSecs = json.optLong("ExpiresInSecs", 0L)
        val fisError = json.optString("FisError", null)

        return ComponentContainer(8).also { builder ->
            builder.tokenCreationEpochInSecs = 0L
            builder.setStatus(defaultStatus)
            builder.expiresInSecs = 0L
            builder.fid = fid
            // Status is stored as the enum ordinal, so reordering RegistrationStatus changes the
            // meaning of files already written. An ordinal outside the enum throws here.
            val status = RegistrationStatus.values()[statusIndex]
            builder.setStatus(status)
            builder.authToken = authToken
            builder.refreshToken = refreshToken
            builder.tokenCreationEpochInSecs = tokenCreationEpochInSecs
            builder.expiresInSecs = expiresInSecs
            builder.fisError = fisError
        }.build()
    }

    // ── releaseLock ──────────────────────────────────────────────────────────
    fun releaseLock() {
        try {
            val fileLock = secondary as FileLock
            // The lock is released before its channel is closed. Errors are logged and not
            // rethrown.
            fileLock.release()
            val fileChannel = payload as FileChannel
            fileChannel.close()
        } catch (e: IOException) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e)
        }
    }

    // ── resetCounters ────────────────────────────────────────────────────────
    fun resetCounters() {
        (payload as AtomicLong).set(0L)
        (secondary as AtomicLong).set(0L)
    }

    // ── createArrayType ──────────────────────────────────────────────────────
    fun createArrayType(
        arrayType: ArrayTypeRef,
        attributes: TypeAttributes,
        typeContext: Boolean
    ): o1_2 {
        val componentType = (arrayType as ReflectArrayRef).componentType
        val primitive = componentType as? PrimitiveTypeRef
        val primitiveType: PrimitiveType? = if (primitive != null) {
            val primitiveClass = (primitive as ReflectPrimitiveRef).type
            // Arrays of void have no primitive mapping and take the object-array path.
            if (primitiveClass != Void.TYPE) {
                JvmPrimitiveType.get(primitiveClass.name).getPrimitiveType()
            } else {
                null
            }
        } else {
            null
        }

        val annotations = LazyAnnotations(payload as ResolverContext, arrayType, true)
        val inAnnotation = attributes.inAnnotation

        if (primitiveType != null) {
            val arrayKotlinType = (payload as ResolverContext).module.builtIns.getPrimitiveArrayKotlinType(primitiveType)
            val unwrapped: o1_2 = arrayKotlinType
            arrayKotlinType.t0_3(AnnotationSet.create(annotations + unwrapped.annotations))
            return if (!inAnnotation) {
                ExpertToggleBackgroundUpdater.flexibleType(arrayKotlinType, arrayKotlinType.s0_3(true))
            } else {
                unwrapped
            }
        }

        val componentKotlinType = transformType(componentType, TypeUsage.COMMON.toAttributes(inAnnotation))
        if (inAnnotation) {
            // Inside annotations the array is not flexible. Its element variance depends on
            // typeContext.
            val variance = if (typeContext) Variance.OUT_VARIANCE else Variance.INVARIANT
            return (payload as ResolverContext).module.builtIns.getArrayType(variance, componentKotlinType, annotations)
        }
        // Outside annotations an object array becomes a flexible type: an invariant Array lower
        // bound and an OUT-variance upper bound.
        val lower = (payload as ResolverContext).module.builtIns.getArrayType(Variance.INVARIANT, componentKotlinType, annotations)
        val upperNullable = (payload as ResolverContext).module.builtIns
            .getArrayType(Variance.OUT_VARIANCE, componentKotlinType, annotations).s0_3(true)
        return ExpertToggleBackgroundUpdater.flexibleType(lower, upperNullable)
    }

    // ── transformType ────────────────────────────────────────────────────────
    fun transformType(
        javaType: JavaTypeRef?,
        attributes: TypeAttributes
    ): i0_2 {
        val result: i0_2
        if (javaType is PrimitiveTypeRef) {
            val primitiveClass = (javaType as ReflectPrimitiveRef).type
            var primitiveType: PrimitiveType? = null
            if (primitiveClass != Void.TYPE) {
                primitiveType = JvmPrimitiveType.get(primitiveClass.name).getPrimitiveType()
            }
            // void has no primitive mapping and becomes Unit.
            result = if (primitiveType != null) {
                (payload as ResolverContext).module.builtIns.getPrimitiveKotlinType(primitiveType)
            } else {
                (payload as ResolverContext).module.builtIns.unitType
            }
        } else if (javaType is ClassifierTypeRef) {
            // Class types are flexible except inside annotations and in supertypes. Raw types are
            // always flexible, and their pair is a RawFlexibleType.
            val useFlexible = !attributes.inAnnotation && attributes.usage != TypeUsage.SUPERTYPE
            val classifierType = javaType as ReflectClassifierRef
            val isRaw = classifierType.isRaw()
            if (!isRaw && !useFlexible) {
                result = convertJavaType(classifierType, attributes, null) ?: unresolvedClassType(classifierType)
            } else {
                // The lower bound is computed first because the upper bound is derived from it. A
                // failure on either end yields the unresolved-class error type.
                val lower = convertJavaType(
                    classifierType,
                    attributes.withFlexibility(JavaTypeFlexibility.FLEXIBLE_LOWER_BOUND),
                    null
                )
                if (lower == null) {
                    result = unresolvedClassType(classifierType)
                } else {
                    val upper = convertJavaType(
                        classifierType,
                        attributes.withFlexibility(JavaTypeFlexibility.FLEXIBLE_UPPER_BOUND),
                        lower
                    )
                    result = if (upper == null) {
                        unresolvedClassType(classifierType)
                    } else if (isRaw) {
                        RawFlexibleType(lower, upper)
                    } else {
                        ExpertToggleBackgroundUpdater.flexibleType(lower, upper)
                    }
                }
            }
        } else if (javaType is ArrayTypeRef) {
            result = createArrayType(javaType, attributes, false)
        } else if (javaType is WildcardTypeRef) {
            val bound = (javaType as ReflectWildcardRef).bound()
            result = if (bound != null) {
                transformType(bound, attributes)
            } else {
                (payload as ResolverContext).module.builtIns.defaultBound
            }
        } else {
            if (javaType != null) {
                throw UnsupportedOperationException("Unsupported type: $javaType")
            }
            // A null Java type and an unbounded wildcard both map to the default bound. Any other
            // unknown kind throws.
            result = (payload as ResolverContext).module.builtIns.defaultBound
        }
        return result
    }

    // ── toString ─────────────────────────────────────────────────────────────
    override fun toString(): String {
        // Kind 19 holds its text directly in payload. Kind 24 prints only the URL and leaves the
        // headers out.
        return if (kind == 19) {
            payload as String
        } else if (kind == 24) {
            "Request{url=" + (payload as RequestUrl?) + "}"
        } else {
            super.toString()
        }
    }

    companion object {
        @JvmStatic
        fun acquireLock(context: Context): TaggedHolder? {
            var channel: FileChannel? = null
            var lock: FileLock? = null
            var error: Throwable? = null
            try {
                val file = File(context.filesDir, "generatefid.lock")
                channel = RandomAccessFile(file, "rw").channel
                // channel.lock() blocks until the exclusive lock is granted.
                // OverlappingFileLockException means this process already holds an overlapping
                // lock on the file.
                lock = channel.lock()
                return TaggedHolder(4, channel, lock)
            } catch (e: IOException) {
                error = e
            } catch (e: Error) {
                error = e
            } catch (e: OverlappingFileLockException) {
                error = e
            }
            // On any failure, whatever was acquired is released and null is returned, so callers
            // must handle a null lock.
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", error)
            if (lock != null) {
                try {
                    lock.release()
                } catch (e: IOException) {
                }
            }
            if (channel != null) {
                try {
                    channel.close()
                } catch (e: IOException) {
                }
            }
            return null
        }

        @JvmStatic
        fun unresolvedClassType(javaType: ClassifierTypeRef): v_2 {
            return b0_2.d("Unresolved java class " + (javaType as ReflectClassifierRef).type.toString())
        }
    }
}
