/*
 * Closed integer range stepping by 1 over ProgressionBase, where a start greater than the end
 * means empty.
 */
package app.util.range

/**
 * Range of integer values that include the upper bound.
 */
class InclusiveIntRange(
    val startValue: Int,
    val endValue: Int
) : ProgressionBase(startValue, endValue, 1) {

    /**
     * Any two empty ranges are equal, e.g. 5..2 equals 1..0, which is why hashCode gives -1 for
     * every empty range.
     */
    override fun equals(other: Any?): Boolean {
        return other is InclusiveIntRange && (isEmpty() && other.isEmpty() ||
                startValue == other.startValue && endValue == other.endValue)
    }

    override fun hashCode(): Int {
        return if (isEmpty()) -1 else 31 * startValue + endValue
    }

    override fun isEmpty(): Boolean {
        return startValue > endValue
    }

    operator fun contains(value: Int): Boolean {
        return startValue <= value && value <= endValue
    }

    override fun toString(): String {
        return "$startValue..$endValue"
    }

    companion object {
        val EMPTY = InclusiveIntRange(1, 0)
    }
}
