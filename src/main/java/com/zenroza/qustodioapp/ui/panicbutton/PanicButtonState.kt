/*
 * Keeps panic button trusted-contact data in a lazily created StateHolder.State, and defines
 * TrustedContactsInfo to bundle a string, a list of contact statuses and an untyped extra value.
 */
package com.zenroza.qustodioapp.ui.panicbutton

import com.zenroza.qustodioapp.model.TrustedContactStatus
import stateholder.StateHolder

class PanicButtonState : StateHolder<PanicButtonState.TrustedContactsInfo>() {


    /**
     * Created on first access and then reused, so every getCurrentState call returns the same
     * instance.
     */
    private val state = lazy {
        StateHolder.State<TrustedContactsInfo>()
    }

    private val stateValue: StateHolder.State<TrustedContactsInfo>
        get() = state.value

    fun getCurrentState() = stateValue;


    class TrustedContactsInfo(first: String, second: List<TrustedContactStatus>, third: Any?) {

        /**
         * Reading value right away makes the lazy resolve during construction, so the three public
         * fields are fixed to the constructor arguments.
         */
        private val triple: Triple<String, List<TrustedContactStatus>, Any?> = lazy {
            Triple(first, second, third)
        }.value

        val first: String = triple.first
        val second: List<TrustedContactStatus> = triple.second
        val third: Any? = triple.third
    }


}
