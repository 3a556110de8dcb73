package app.util.function;

/**
 * Untyped callback that takes one Object and returns nothing.
 */
public interface ValueConsumer {
    void accept(Object o);
}
