/*
 * An exception with three message sources: an IllegalAccessException's text, or a fixed
 * accessibility hint when kind is 3; an unsupported request type; or a given message with a
 * SecurityException cause.
 */
package app.ipc

class RequestException : Exception {
    constructor(cause: IllegalAccessException, kind: Int) : super(
        if (kind != 3) cause.toString()
        else "Cannot obtain the delegate of a non-accessible property. Use \"isAccessible = true\" to make the property accessible",
        cause
    )

    /**
     * A null type appears as "null" in the message.
     */
    constructor(type: String?) : super("Unsupported request type ".plus(type))

    constructor(message: String, cause: SecurityException) : super(message, cause)
}
