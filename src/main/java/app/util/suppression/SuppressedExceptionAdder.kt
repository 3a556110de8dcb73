package app.util.suppression

/**
 * If [Throwable.addSuppressed] is available, [addSuppressed] uses it to add [exception] to
 * [cause]. Otherwise, it is a no-op.
 */
open class SuppressedExceptionAdder {

    /**
     * If the [Throwable.addSuppressed] API exists, add [exception] to [cause] as a suppressed
     * exception. Otherwise, do nothing.
     */
    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        // With no method found this does nothing; errors thrown by the reflective call reach the
        // caller.
        SuppressedMethodHolder.addSuppressedMethod?.invoke(cause, exception)
    }

}
