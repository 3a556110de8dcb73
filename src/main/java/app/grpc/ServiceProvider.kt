/*
 * Builds a service object on each get(), chosen by kind. Kind 0 gives an InAppClient, and any
 * other kind gives a stub built from two provided values.
 */
package app.grpc

import app.inapp.WelraRioRowUpdater
import app.inapp.InAppClient
import app.inject.Factory
import app.provider.Provider
import app.session.Session
import io.grpc.c1_2
import io.grpc.e_2
import kotlin.jvm.internal.t_2

class ServiceProvider(
    private val source: Any,
    private val first: Provider<*>,
    private val second: Provider<*>,
    private val kind: Int
) : Factory {
    /**
     * The providers' values are cast to the types each kind expects, so a provider of another type
     * throws ClassCastException here.
     */
    override fun get(): Any = when (kind) {
        0 -> InAppClient(
            (source as ServiceEndpoint).endpoint,
            first.get() as WelraRioRowUpdater,
            second.get() as Session
        )

        else -> {
            val channel = first.get() as e_2
            val callCredentials = second.get() as c1_2
            val intercepted = t_2.F(
                channel,
                listOf<io.grpc.g_2>(io.grpc.stub.g_2(callCredentials))
            )
            io.grpc.stub.a_2.d(com.google.common.reflect.f(29), intercepted)
        }
    }
}
