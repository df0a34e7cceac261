/*
 * Fold step that calls updateThreadContext on each ThreadContextElement and adds the returned
 * value to the ThreadState, so the values collect in the context's fold order; other elements are
 * skipped.
 */
package kotlinx.coroutines.threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

internal object UpdateThreadState : (ThreadState, CoroutineContext.Element) -> ThreadState {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: ThreadState, element: CoroutineContext.Element): ThreadState {
        if (element is ThreadContextElement<*>) {
            val oldValue = (element as ThreadContextElement<Any?>).updateThreadContext(state.context)
            state.add(oldValue)
        }

        return state
    }
}
