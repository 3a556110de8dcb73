package app.di;

import app.inject.Provider;

/**
 * A provider that computes the value of its delegate once and returns that value on every later call.
 */
public final class ScopedProvider implements Provider {

    /** This identifies the value as not initialized yet. */
    public static final Object UNINITIALIZED = new Object();

    /** The reference to the delegate. Set to null once the value has been computed. */
    public volatile Provider delegate;
    /**
     * The value of the delegate.
     *
     * <p>The value is "delegate.get()" or UNINITIALIZED
     */
    public volatile Object value = UNINITIALIZED;

    public ScopedProvider(Provider delegate) {
        this.delegate = delegate;
    }

    /**
     * Returns an already scoped provider unchanged, so wrapping twice never adds a second caching
     * layer.
     */
    public static Provider wrap(Provider provider) {
        if (provider instanceof ScopedProvider) {
            return provider;
        }
        return new ScopedProvider(provider);
    }

    @Override
    public final Object get() {
        // double-check idiom
        Object result = value;
        // Fast path: once value is set, reads skip the lock. The volatile field makes the stored
        // value visible to other threads.
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = value;
                if (result == UNINITIALIZED) {
                    // The delegate runs while the lock is held. The lock is reentrant, so a
                    // recursive get() on the same thread may store a value before this call
                    // returns.
                    Object newValue = delegate.get();
                    // We can support self-cycles, but not cycles in general
                    Object finalValue = value;
                    // A recursive call may already have stored a value. That value must be the
                    // same object as this result; otherwise there is a real cycle.
                    if (finalValue != UNINITIALIZED && finalValue != newValue)
                        throw new IllegalStateException(
                                "Scoped provider was invoked recursively returning different results: "
                                        + finalValue + " & " + newValue + ". "
                                        + "This is likely due to a circular dependency.");
                    // Value is published before delegate is cleared, and later calls never reach
                    // the delegate once value is set.
                    value = newValue;

                    // Null out the reference to the provider. We are never going to need it again, so we
                    // can make it eligible for GC.
                    delegate = null;
                    result = newValue;
                }
            }
        }
        return result;
    }
}
