/*
 * Single shared BlockerReason passing 100 to the parent; private constructor.
 */
package blocker;

public final class BackgroundPriority extends BlockerReason {

    public static final BackgroundPriority INSTANCE = new BackgroundPriority();

    private BackgroundPriority() {
        super(100);
    }
}
