/*
 * Single shared BlockerReason passing 80 to the parent; private constructor.
 */
package blocker;

public final class LowPriority extends BlockerReason {

    public static final LowPriority INSTANCE = new LowPriority();

    private LowPriority() {
        super(80);
    }
}
