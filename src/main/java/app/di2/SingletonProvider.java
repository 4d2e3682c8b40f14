package app.di2;

/**
 * Adds no members of its own beyond javax.inject.Provider.
 */
public interface SingletonProvider<T> extends javax.inject.Provider<T> {
}
