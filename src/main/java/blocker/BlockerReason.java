package blocker;

/**
 * Why a blocker is shown. Each subclass has one instance; a larger priority outranks a smaller
 * one, and a reason that replaces equals also outranks another reason of the same priority.
 */
public abstract class BlockerReason {

    private final int priority;

    private final boolean replacesEqual;

    protected BlockerReason(int priority) {
        this(priority, false);
    }

    protected BlockerReason(int priority, boolean replacesEqual) {
        this.priority = priority;
        this.replacesEqual = replacesEqual;
    }

    public int getPriority() {
        return priority;
    }

    public boolean isHigherPriorityThan(BlockerReason other) {
        if (other == null) {
            return true;
        }
        if (priority == other.priority) {
            return replacesEqual && this != other;
        }
        return priority > other.priority;
    }
}
