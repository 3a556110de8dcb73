package logging

import timber.log.Timber

/**
 * The app's logging facade: every message goes to Timber, so it shows wherever the app has planted
 * a tree (App plants one in debug builds) and nowhere otherwise.
 */
object AppLogger {
    @JvmStatic
    fun log(message: String) = Timber.d(message)

    @JvmStatic
    fun d(message: String) = Timber.d(message)

    @JvmStatic
    fun debug(message: String) = Timber.d(message)

    @JvmStatic
    fun v(message: String) = Timber.v(message)

    @JvmStatic
    fun trace(message: String) = Timber.v(message)

    @JvmStatic
    fun i(message: String) = Timber.i(message)

    @JvmStatic
    fun info(message: String) = Timber.i(message)

    @JvmStatic
    fun warning(message: String) = Timber.w(message)

    fun e(message: String) = Timber.e(message)

    @JvmStatic
    @JvmOverloads
    fun error(message: String, throwable: Throwable? = null) = Timber.e(throwable, message)

    /** Marks a composition of the named screen, to follow recompositions in the log. */
    @JvmStatic
    fun compose(message: String) = Timber.v(message)
}
