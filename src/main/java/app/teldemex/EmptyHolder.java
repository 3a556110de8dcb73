/*
 * Declares an empty final class with no fields or methods.
 */
package app.teldemex;

public final class EmptyHolder {
}
