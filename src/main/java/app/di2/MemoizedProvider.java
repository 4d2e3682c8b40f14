package app.di2;

/**
 * {@link javax.inject.Provider} decorator that calls its delegate once and then always returns that instance.
 * Use {@link #of} to create instances of this class.
 */
public final class MemoizedProvider<T> implements javax.inject.Provider<T> {

    /**
     * Sentinel that no delegate result can equal, so a stored null still counts as initialized and
     * the delegate is not called again.
     */
    private static final Object UNINITIALIZED = new Object();

    private volatile Object instance = UNINITIALIZED;

    /**
     * Volatile and cleared after the first successful call, so the delegate can be collected once
     * it has produced its value.
     */
    private volatile javax.inject.Provider<T> delegate;

    private MemoizedProvider(javax.inject.Provider<T> delegate) {
        this.delegate = delegate;
    }

    /**
     * Wraps the given provider unless it's already a {@link MemoizedProvider}.
     */
    public static <P extends javax.inject.Provider<T>, T> javax.inject.Provider<T> of(P provider) {
        dagger.internal.Preconditions.checkNotNull(provider);
        // Wrapping a memoizer again would only add a second lock, so it is returned unchanged.
        if (provider instanceof MemoizedProvider) {
            return provider;
        }
        return new MemoizedProvider<>(provider);
    }

    /**
     * Returns the new value, or throws if a different value was already stored.
     */
    public static Object assertSameValue(Object value, Object newValue) {
        // UNINITIALIZED means nothing is stored yet. Storing the identical instance again is
        // allowed.
        if (value != UNINITIALIZED && value != newValue) {
            throw new IllegalStateException(
                "Scoped provider was invoked recursively returning "
                    + "different results: "
                    + value
                    + " & "
                    + newValue
                    + ". "
                    + "This is likely due to a circular dependency.");
        }

        return newValue;
    }

    /**
     * Returns the stored instance, calling the delegate under a lock the first time.
     */
    @SuppressWarnings("unchecked")
    @Override
    public T get() {
        Object result = instance;
        if (result == UNINITIALIZED) {
            // The lock is reentrant, so a delegate that calls get() on this provider from the same
            // thread re-enters here. The check below catches that case.
            synchronized (this) {
                // Another thread may have initialized the instance while this one waited for the lock.
                result = instance;
                if (result == UNINITIALIZED) {
                    // If the delegate throws, instance stays UNINITIALIZED and the delegate is
                    // kept, so the next get() tries again.
                    result = (T) delegate.get();
                    // Throws if a recursive call already stored a different value.
                    instance = assertSameValue(instance, result);

                    // The delegate isn't needed anymore.
                    delegate = null;
                }
            }
        }

        return (T) result;
    }
}
