/*
 * Single shared BlockerReason passing 200 to the parent; private constructor.
 */
package blocker;

public final class NormalPriority extends BlockerReason {

    public static final NormalPriority INSTANCE = new NormalPriority();

    private NormalPriority() {
        super(200);
    }
}
