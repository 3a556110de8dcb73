package app.util.function;

/**
 * Untyped predicate that tests one Object and returns a boolean.
 */
public interface ValuePredicate {
    boolean test(Object o);
}
