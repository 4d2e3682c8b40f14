/*
 * Four kinds of block: device lock, blocked app, and device or app time-out.
 */
package app.blocker;

public enum BlockType {
    LOCK_DEVICE,
    BLOCKED_APP,
    DEVICE_TIME_OUT,
    APP_TIME_OUT
}
