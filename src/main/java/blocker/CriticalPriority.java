/*
 * Single shared BlockerReason passing 90 and true to the parent.
 */
package blocker;

public final class CriticalPriority extends BlockerReason {

    public static final CriticalPriority INSTANCE = new CriticalPriority();

    private CriticalPriority() {
        super(90, true);
    }
}
