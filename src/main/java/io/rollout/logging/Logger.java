/*
 * Logging contract with warn, error and debug levels, each optionally carrying a throwable.
 */
package io.rollout.logging;

public interface Logger {
    void warn(String message, Throwable t);
    void error(String message);
    void error(String message, Throwable t);
    void debug(String message);
    void debug(String message, Throwable t);
}
