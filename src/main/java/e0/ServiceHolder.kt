/*
 * Bundles an API client, a CaptureSession, a logger and the IO and Main coroutine dispatchers into
 * five public fields typed Any?, so readers must cast them back.
 */
package e0

import com.talsano.surveys.infrastructure.network.TalsanoApi
import observable.Logger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import app.util.CaptureSession


class ServiceHolder {


    @JvmField var primary: Any? = null
    @JvmField var secondary: Any? = null
    @JvmField var tertiary: Any? = null
    @JvmField var quaternary: Any? = null
    @JvmField var extra: Any? = null

    constructor(
        talsanoApi: TalsanoApi,
        persistenceManager: CaptureSession,
        logger: Logger
    ) {
        // The dispatchers come from the global Dispatchers object rather than the constructor's
        // parameters, so every holder gets the same IO and Main dispatchers.
        val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
        val mainContext: MainCoroutineDispatcher = Dispatchers.Main
        this.primary = talsanoApi
        this.secondary = persistenceManager
        this.tertiary = logger
        this.quaternary = ioDispatcher
        this.extra = mainContext
    }

}
