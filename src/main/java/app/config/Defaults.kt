package app.config

object Defaults {
    /**
     * Compile-time constant, so callers inline zero instead of reading this object.
     */
    const val initialValue = 0

    init {
        // Resolves the class's simple name; the result is not used
        Defaults::class.simpleName
    }
}
