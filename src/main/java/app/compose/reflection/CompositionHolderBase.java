/*
 * Empty abstract base class that declares no members of its own.
 */
package app.compose.reflection;

public abstract class CompositionHolderBase {
}
