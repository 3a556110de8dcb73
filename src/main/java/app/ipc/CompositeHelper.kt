/*
 * Gathers many unrelated callback interfaces into one class with no instance state. Most overrides
 * do nothing or return a constant. A few carry real work: parsing a one- or two-digit status code,
 * reading a JSON color, filtering Bundle results in task continuations, and checking a function's
 * second parameter type. The companion holds ready-made instances and two process-wide caches:
 * cachedRegistry, created under the companion's lock instance, and cachedHelper, created under the
 * class monitor. Neither cache is cleared here, so the context behind the first creation stays in
 * use.
 */
package app.ipc

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.navigation.ActionOnlyNavDirections
import app.binding2.ExtraCompanionHolder
import app.binding2.NavDirectionsFactory
import com.airbnb.lottie.parser.moshi.JsonReader
import com.bumptech.glide.load.engine.k0_2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.gms.internal.measurement.zzne
import com.google.android.gms.measurement.internal.v3_2
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import com.welmebex.android.R.ViewIds
import com.welmebex.android.ui.PlanFeatureNavigator
import com.welmebex.android.ui.UiUtilsKt
import com.welmebex.android.models.PlanFeatureTab
import e0.g0_2
import io.grpc.b1_2
import io.grpc.e0_2
import io.grpc.n1_2
import io.grpc.internal.h0_2
import io.grpc.internal.s5_2
import java.io.IOException
import java.io.InputStream
import java.io.Serializable
import java.lang.reflect.Constructor
import java.security.cert.Certificate
import java.util.Arrays
import java.util.concurrent.TimeUnit
import java.util.logging.Level
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSession
import kotlin.collections.m0_2
import kotlin.reflect.jvm.internal.impl.types.m1_2
import kotlin.reflect.jvm.internal.impl.types.o0_2
import okio.Buffer

class CompositeHelper() : Continuation<Any?, Any?>, SuccessContinuation<Any?, Bundle?>, am.c, am.h_2,
    en.a_2, c1.a_2, com.google.android.gms.measurement.internal.g_2, v3_2,
    com.google.common.base.r_2, PlanFeatureNavigator, dn.a_2, g0_2, i4.a_2,
    g8.a_2, b1_2, io.grpc.internal.g0_2, s5_2, o7.f, kotlin.coroutines.i_2 {

    /**
     * Delegates straight to the no-arg constructor, so instances built either way behave alike.
     */
    constructor(value: Int) : this()

    constructor(session: SSLSession) : this() {
        session.cipherSuite
        val localCertificates: Array<Certificate?>? = session.localCertificates
        if (localCertificates != null) {
            val certificate = localCertificates[0]
        }
        // Reading the peer certificates throws SSLPeerUnverifiedException when the peer's identity
        // was not established; that case is logged at FINE with the peer host, and construction
        // still completes.
        try {
            val peerCertificates: Array<Certificate?>? = session.peerCertificates
            if (peerCertificates != null) {
                val certificate = peerCertificates[0]
            }
        } catch (e: SSLPeerUnverifiedException) {
            e0_2.d.log(
                Level.FINE,
                String.format("Peer cert not available for peerHost=%s", session.peerHost),
                e
            )
        }
    }

    /**
     * config must be an e8.d, or the cast throws ClassCastException. Classes are registered in
     * pairs that share one encoder object: six encoders cover twelve classes.
     */
    fun registerEncoders(config: d8.a_2) {
        val encoderConfig = config as e8.d
        encoderConfig.a(e3.q_2::class.java, e3.c.a)
        encoderConfig.a(e3.j_2::class.java, e3.c.a)
        encoderConfig.a(e3.t_2::class.java, e3.f.a)
        encoderConfig.a(e3.n_2::class.java, e3.f.a)
        encoderConfig.a(e3.r_2::class.java, e3.d.a)
        encoderConfig.a(e3.k_2::class.java, e3.d.a)
        encoderConfig.a(e3.a_2::class.java, e3.b_2.a)
        encoderConfig.a(e3.i_2::class.java, e3.b_2.a)
        encoderConfig.a(e3.s_2::class.java, e3.e_2.a)
        encoderConfig.a(e3.m_2::class.java, e3.e_2.a)
        encoderConfig.a(e3.u_2::class.java, e3.g_2.a)
        encoderConfig.a(e3.p_2::class.java, e3.g_2.a)
    }

    fun getWallClockMillis(): Long {
        return System.currentTimeMillis()
    }

    /**
     * The clock has millisecond resolution scaled up, so the last six digits are always zero; 1500
     * ms gives 1,500,000,000 ns.
     */
    fun getWallClockNanos(): Long {
        return TimeUnit.MILLISECONDS.toNanos(System.currentTimeMillis())
    }

    /**
     * None of these instances holds state, so choosing one affects only identity; lock also serves
     * as the monitor for getOrCreateRegistry.
     */
    companion object {
        @JvmField val defaultHub = CompositeHelper()
        @JvmField val clock = CompositeHelper()
        @JvmField val encoderHub = CompositeHelper()
        @JvmField val decoderHub = CompositeHelper()
        @JvmField val emptyHub = CompositeHelper()
        @JvmField val bufferHub = CompositeHelper()
        @JvmField val channelHub = CompositeHelper()
        @JvmField val statusHub = CompositeHelper()
        @JvmField val idHub = CompositeHelper()
        @JvmField val jsonHub = CompositeHelper()
        @JvmField val keyHub = CompositeHelper()
        @JvmField val logHub = CompositeHelper()
        @JvmField val lock = CompositeHelper()
        @JvmField val cacheKey = v5.e_2(12)
        @JvmField val pendingHub = CompositeHelper()
        @JvmField val routeHub = CompositeHelper()
        @JvmField val sessionHub = CompositeHelper()
        @JvmField val byteHub = CompositeHelper(255)
        @JvmField val unitHub = CompositeHelper()
        @JvmField val versionHub = CompositeHelper()
        @JvmField val extHub = CompositeHelper()

        @JvmField var cachedRegistry: g.r_2? = null
        @JvmField var cachedHelper: i2.j0_2? = null

        // Double-checked lazy creation of the shared instance.
        @JvmStatic
        fun getOrCreateRegistry(context: Context): g.r_2 {
            var registry = cachedRegistry
            if (registry == null) {
                synchronized(lock) {
                    // Re-reading under the lock stops two threads that both saw null from each
                    // creating a registry; the second one picks up the first one's result.
                    registry = cachedRegistry
                    if (registry == null) {
                        context.applicationContext
                        registry = g.j_2.a(context)
                        cachedRegistry = registry
                    }
                }
            }
            return registry!!
        }

        @JvmStatic
        fun createFrameWriter(size: Int): io.grpc.okhttp.w_2 {
            // Clamps size into 4096..1048576 before building the writer over a fresh okio Buffer:
            // 100 becomes 4096, 65536 stays, and 2,000,000 becomes 1048576.
            val min = minOf(1048576, maxOf(4096, size))
            return io.grpc.okhttp.w_2(Buffer(), min)
        }
    }

    /**
     * Locks the class object, a different monitor from lock, and stores into the companion field.
     * A null context is replaced by k1.s0_2.a(), and the context matters only on the first call,
     * since later calls return the cached helper.
     */
    fun getOrCreateHelper(context: Context?): i2.j0_2 {
        synchronized(CompositeHelper::class.java) {
            var ctx = context
            if (ctx == null) {
                ctx = k1.s0_2.a()
            }
            if (cachedHelper == null) {
                cachedHelper = i2.j0_2(ctx, k1.s0_2.b())
            }
            return cachedHelper!!
        }
    }

    override fun a(value: io.grpc.n_2) {}

    /**
     * Returns a boxed true when any parameter of the given Constructor is String: (String, Int)
     * gives true and (Int) gives false. Input that isn't a Constructor throws ClassCastException.
     */
    override fun apply(input: Any?): Any {
        return Arrays.asList(*(input as Constructor<*>).parameterTypes).contains(String::class.java)
    }

    override fun b(name: String, value: String): String? {
        return null
    }

    override fun c(value: Int) {}

    override fun d(value: Int) {}

    override fun e(value: Int) {}

    override fun f(resource: k0_2, options: r0.l_2): k0_2 {
        return resource
    }

    override fun flush() {}

    override fun g(value: io.grpc.x_2) {}

    /**
     * This message states the rule that x checks against the function's second parameter.
     */
    override fun getDescription(): String {
        return "second parameter must be of type KProperty<*> or its supertype"
    }

    override fun h(builder: io.grpc.internal.s_2) {
        builder.b("noop")
    }

    override fun i(node: Any?): Iterable<*> {
        val collection = (node as ql.f).b().g()
        return gn.z_2.j(gn.z_2.x(m0_2.K(collection), bm.e0_2.d))
    }

    override fun isReady(): Boolean {
        return false
    }

    override fun j(container: e3.l_2): Any {
        return AnalyticsConnectorRegistrar.`_lambda$getComponents$0`(container)
    }

    override fun k(value: Serializable): ByteArray {
        return (value as n1_2).a.b
    }

    override fun l(descriptor: ql.u_2): String {
        return u7.k1_2.A(this, descriptor)
    }

    override fun m(status: n1_2) {}

    override fun n(value: String) {}

    override fun o() {}

    override fun p(value: io.grpc.v_2) {}

    override fun q(listener: h0_2) {}

    // Parses a one- or two-digit ASCII status code.
    override fun r(bytes: ByteArray): Any {
        val status: n1_2
        // The single byte '0' returns n1_2.e directly, without a table lookup.
        if (bytes.size == 1 && bytes[0].toInt() == 48) {
            status = n1_2.e
        } else {
            var index: Int
            var code: Int = 0
            // Sets index to the byte holding the ones digit and code to the tens value. "7" gives
            // index 0 and code 0; "14" gives code 10 and index 1. A non-digit first byte, an empty
            // array, or three or more bytes give -1.
            when (bytes.size) {
                1 -> {
                    index = 0
                }
                2 -> {
                    val digit = bytes[0].toInt()
                    if (digit < 48 || digit > 57) {
                        index = -1
                    } else {
                        index = digit - 48
                        code = index * 10
                        index = 1
                    }
                }
                else -> {
                    index = -1
                }
            }
            // Returns from r with n1_2.d_2[code] when the ones byte is a digit and code is within
            // the table, so "14" yields entry 14 and "07" yields entry 7. Anything else falls
            // through to the unknown-code status.
            run {
                if (index != -1) {
                    val digit = bytes[index].toInt()
                    if (digit in 48..57) {
                        code += digit - 48
                        if (code < n1_2.d_2.size) {
                            return n1_2.d_2[code]
                        }
                    }
                }
            }
            // The raw bytes, decoded with the m_2.a charset, go into the message of the status
            // derived from n1_2.g.
            val message = "Unknown code ".plus(String(bytes, com.google.common.base.m_2.a))
            status = n1_2.g.h(message)
        }
        return status
    }

    fun navigateToLongBasicPlusLanding(id: Int, fragment: Fragment, flag: Boolean) {
        UiUtilsKt.navigateWithDirections(fragment, id, flag, ActionOnlyNavDirections(ViewIds.openLongBasicPlusLanding))
    }

    override fun navigateToTab(fragment: Fragment, id: Int, flag: Boolean, targetTab: PlanFeatureTab) {
        UiUtilsKt.navigateWithDirections(fragment, id, flag, NavDirectionsFactory.createDirections(ExtraCompanionHolder, targetTab, 6))
    }

    /**
     * Passes the Bundle through unless it holds the "google.messenger" key, in which case the
     * task's result is null; a null bundle also yields null.
     */
    override fun then(result: Any?): Task<Bundle?> {
        val bundle = result as Bundle?
        val value = ExpertActionFilterDefault.value
        return if (bundle?.containsKey("google.messenger") == true) {
            Tasks.forResult(null)
        } else {
            Tasks.forResult(bundle)
        }
    }

    /**
     * On success, returns the result as a Bundle, possibly null. On failure, it logs at DEBUG
     * (level 3) when the "Rpc" tag allows, then throws IOException "SERVICE_NOT_AVAILABLE" with
     * the task's exception as cause, which fails the task this continuation produces.
     */
    override fun then(task: Task<Any?>): Any? {
        if (task.isSuccessful) {
            return task.result as Bundle?
        }
        if (Log.isLoggable("Rpc", 3)) {
            Log.d("Rpc", "Error making request: ".plus(task.exception.toString()))
        }
        throw IOException("SERVICE_NOT_AVAILABLE", task.exception)
    }

    override fun t(javaTypeParameter: wl.e0_2): ql.v0_2? {
        return null
    }

    override fun u(stream: InputStream) {}

    override fun v() {}

    // Reads an RGB(A) color; components given in the 0..1 range are scaled to 0..255.
    override fun w(reader: f0.c, scale: Float): Int {
        // Accepts either bare numbers or numbers wrapped in a JSON array; the brackets are
        // consumed only when present.
        val isArray = reader.s() == JsonReader.Token.BEGIN_ARRAY
        if (isArray) {
            reader.a()
        }
        var red = reader.o()
        var green = reader.o()
        var blue = reader.o()
        // Alpha is read only if a fourth number follows; otherwise it defaults to 1.0.
        var alpha: Double = if (reader.s() == JsonReader.Token.NUMBER) reader.o() else 1.0

        if (isArray) {
            reader.d()
        }

        // Scaling happens only when all three color components are at most 1.0, and within that
        // case alpha is scaled only if it too is at most 1.0. For example, [1, 0.5, 0] becomes
        // 255, 127.5, 0 with alpha 255.
        if (red <= 1.0 && green <= 1.0 && blue <= 1.0) {
            red *= 255.0
            green *= 255.0
            blue *= 255.0
            if (alpha <= 1.0) {
                alpha *= 255.0
            }
        }

        // toInt truncates toward zero, so 127.5 becomes 127.
        return Color.argb(alpha.toInt(), red.toInt(), green.toInt(), blue.toInt())
    }

    /**
     * Looks up the class named by ol.q_2.X in the second parameter's module, builds a type from it
     * using its single type parameter, and asks the type checker whether the parameter's not-null
     * type fits it. It returns false when the class is absent, and a function with fewer than two
     * parameters throws IndexOutOfBoundsException.
     */
    override fun x(functionDescriptor: ql.u_2): Boolean {
        val secondParameter = functionDescriptor.L()[1] as ql.a1_2
        val module = qm.d.k(secondParameter)
        val kPropertyClass = l1.n_2.l(module, ol.q_2.X)
        val kPropertyType: o0_2? = kPropertyClass?.let { companionClass ->
            val parameter = companionClass.b().getParameters().single() as ql.v0_2
            k1.n1_2.n0(
                rl.g_2.b,
                companionClass,
                listOf(kotlin.reflect.jvm.internal.impl.types.s0_2(parameter))
            )
        }

        return kPropertyType?.let {
            val type = secondParameter.getType()
            val notNullType = m1_2.h(type)
            kotlin.reflect.jvm.internal.impl.types.checker.f.a.c(it, notNullType)
        } ?: false
    }

    override fun y(value: Boolean) {}

    override fun zza(): Any {
        val list = com.google.android.gms.measurement.internal.w_2.a
        return zzne.zzak()
    }
}
