package app.login;

/**
 * Final class with no fields, methods or behavior of its own.
 */
public final class EmptyHolder {
}
