/*
 * Declares a final class with no members besides its implicit public constructor.
 */
package app.binding2;

public final class EmptyCompanion {
}
