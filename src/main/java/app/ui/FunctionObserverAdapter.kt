/*
 * Wraps a no-argument function so that adapters wrapping equal functions compare equal and hash
 * alike, since equals and hashCode both delegate to that function.
 */
package app.ui

import kotlin.jvm.internal.FunctionAdapter

class FunctionObserverAdapter (private val function: Function0<Unit>) : u0.c_2.b_2, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        return other is u0.c_2.b_2 && other is FunctionAdapter
                && function == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
