package app.util.function;

/**
 * Untyped function that maps one Object to another.
 */
public interface ValueMapper {
    Object apply(Object o);
}
