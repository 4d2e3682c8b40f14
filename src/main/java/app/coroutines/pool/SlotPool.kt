package app.coroutines.pool

@Suppress("UNCHECKED_CAST")
public abstract class SlotPool<S : Slot<*>> {
    private var slots: Array<S?>? = null // null when array of slots was not yet allocated

    private var inUseCount = 0 // number of allocated (in-use) slots
    protected val inUse: Int get() = inUseCount

    private var nextIndex = 0 // hint for allocating next slot

    /**
     * Override to create a new slot.
     */
    protected abstract fun createSlot(): S

    /**
     * Override to create a new array of slots of a given [size].
     */
    protected abstract fun createSlotArray(size: Int): Array<S?>

    /**
     * Returns current array of slots. It is `null` when no slots were allocated yet.
     */
    protected val slotArray: Array<S?>? get() = slots

    /**
     * Allocates an instance of slot.
     */
    protected fun acquire(): S = synchronized(this) {
        // Grow array of slots when needed
        val curSlots = slots
        val array: Array<S?> = when {
            // The first acquire allocates room for two slots.
            curSlots == null -> createSlotArray(2).also { slots = it }
            // When all slots are in use the array doubles, for example 2 to 4 to 8. New entries
            // are null and are created lazily below.
            inUseCount >= curSlots.size -> curSlots.copyOf(curSlots.size * 2).also { slots = it }
            else -> curSlots
        }
        /*
           Find an unused slot in array. Start looking at 'nextIndex' and wrap around when needed.
           A null entry is a slot that was not created yet.
         */
        var index = nextIndex
        while (true) {
            val slot = array[index] ?: createSlot().also { array[index] = it }
            // The index moves past this slot before the check, so the saved hint points after the
            // taken slot.
            if (++index >= array.size) index = 0 // wrap around to start if out of bounds
            if (slot.tryAcquire(this)) { // slot was free and is now taken
              // Update hint to continue search for next slot from this spot next time
              this.nextIndex = index
              // update statistics & return
              inUseCount++
              return slot
            }
        }
    }

    /**
     * Releases the instance of this slot.
     */
    protected fun release(slot: S) {
        // Waiters are collected under the lock but resumed after it is released.
        val waiters = synchronized(this) {
            // Once nothing is in use, the search restarts from index 0.
            inUseCount--
            if (inUseCount == 0) nextIndex = 0
            slot.releaseAndTakeWaiters(this)
        }
        waiters.forEach {
            it?.resumeWith(Result.success(Unit))
        }
    }
}
