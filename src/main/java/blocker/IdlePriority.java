/*
 * Single shared BlockerReason passing 0 to the parent; private constructor.
 */
package blocker;

public final class IdlePriority extends BlockerReason {

    public static final IdlePriority INSTANCE = new IdlePriority();

    private IdlePriority() {
        super(0);
    }
}
