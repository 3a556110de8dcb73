package app.util.suppression

import java.lang.reflect.Method

/**
 * Holds the [Throwable.addSuppressed] method resolved at runtime.
 */
internal object SuppressedMethodHolder {

    /**
     * The method [Throwable.addSuppressed], or null if the method does not exist.
     */
    val addSuppressedMethod: Method?

    init {
        // Resolved once, on first access to this object.
        val methods = Throwable::class.java.methods
        addSuppressedMethod = methods.firstOrNull {
            // Only the overload taking exactly one Throwable matches.
            it.name == "addSuppressed" && it.parameterTypes.singleOrNull() == Throwable::class.java
        }
        methods.firstOrNull { it.name == "getSuppressed" }
    }
}
