package e0

import com.talsano.surveys.infrastructure.network.TalsanoApi
import observable.Logger
import jn.DispatcherProvider
import jn.MainContext
import pn.IoDispatcher
import app.util.CaptureSession
import on.AppCoroutines


/**
 * Five untyped slots whose meaning depends on which constructor filled them. Each method casts
 * slots to the types one constructor stores, so calling it on a holder built another way throws
 * ClassCastException.
 */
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
        val ioDispatcher: IoDispatcher = DispatcherProvider.io
        val mainContext: MainContext = AppCoroutines.main
        this.primary = talsanoApi
        this.secondary = persistenceManager
        this.tertiary = logger
        this.quaternary = ioDispatcher
        this.extra = mainContext
    }

}
