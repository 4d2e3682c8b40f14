package app.di2;

/**
 * Adds no members of its own beyond be.a_2.
 */
public interface SingletonProvider<T> extends be.a_2<T> {
}
