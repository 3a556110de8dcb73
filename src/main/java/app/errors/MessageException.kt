/*
 * Exception carrying a message, thrown where an IllegalArgumentException is accepted.
 */
package app.errors

class MessageException(msg: String) : IllegalArgumentException(msg)
