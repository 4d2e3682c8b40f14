/*
 * Single shared BlockerReason with the same arguments as CriticalPriority, 90 and true, but a
 * distinct type.
 */
package blocker;

public final class SecondaryCriticalPriority extends BlockerReason {

    public static final SecondaryCriticalPriority INSTANCE = new SecondaryCriticalPriority();

    private SecondaryCriticalPriority() {
        super(90, true);
    }
}
