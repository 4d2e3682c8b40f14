/*
 * Observes one-shot UI events and passes each event's content to the callback only while it is
 * unhandled.
 */
package app.ui

import androidx.lifecycle.Observer

class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<UiEvent<out T>> {
    override fun onChanged(event: UiEvent<out T>) {
        event?.getContentIfNotHandled()?.let { value ->
            onEventUnhandledContent(value)
        }
    }
}
