/*
 * Single shared BlockerReason passing 300 to the parent; private constructor.
 */
package blocker;

public final class DeferredPriority extends BlockerReason {

    public static final DeferredPriority INSTANCE = new DeferredPriority();

    private DeferredPriority() {
        super(300);
    }
}
