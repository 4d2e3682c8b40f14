@file:JvmName("EmitFlowHolder")

package app.coroutines.pool

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

// The collector's emit as a plain function that takes the continuation as its last argument.
@Suppress("UNCHECKED_CAST")
val emitFunction = FlowCollector<Any?>::emit as Function3<FlowCollector<Any?>, Any?, Continuation<Unit>, Any?>
