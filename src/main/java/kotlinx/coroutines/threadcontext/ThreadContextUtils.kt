/*
 * Saves and restores the thread-local state of the ThreadContextElements in a coroutine context.
 * Counting first sorts the context into no element, one element or several. updateThreadContext
 * returns a matching token: ZERO_MARKER, the single element's old value, or a ThreadState filled
 * by folding. resetThreadContext must get that same token back to undo the change.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package kotlinx.coroutines.threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement
import kotlinx.coroutines.internal.Symbol

private val ZERO_MARKER: Symbol = Symbol("ZERO")

private val COUNT_ELEMENTS_FOLDER: (Any?, CoroutineContext.Element) -> Any? = CountThreadElements

private val FIND_THREAD_ELEMENTS_FOLDER: (ThreadContextElement<*>?, CoroutineContext.Element) -> ThreadContextElement<*>? =
    FindThreadElement

private val UPDATE_STATE_FOLDER: (ThreadState, CoroutineContext.Element) -> ThreadState = UpdateThreadState

private val RESTORE_STATE_FOLDER: (ThreadState, CoroutineContext.Element) -> ThreadState = RestoreThreadState

/**
 * Folding from 0 gives 0 with no thread element, the element itself with one, and the count from
 * two up: with three elements, 0 becomes the element, then 2, then 3.
 */
public fun countThreadElements(context: CoroutineContext): Any =
    context.fold(0, COUNT_ELEMENTS_FOLDER)!!

@Suppress("UNCHECKED_CAST")
public fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
    // A null oldState means the count is worked out here; a non-null one is taken as an earlier
    // result of countThreadElements.
    val oldValue = oldState ?: countThreadElements(context)
    return when {
        oldValue == 0 -> ZERO_MARKER
        oldValue is Int -> {
            // With several elements, each one's old value is added to the ThreadState in fold
            // order.
            context.fold(ThreadState(context, oldValue), UPDATE_STATE_FOLDER)
        }
        else -> {
            (oldValue as ThreadContextElement<Any?>).updateThreadContext(context)
        }
    }
}

@Suppress("UNCHECKED_CAST")
public fun resetThreadContext(context: CoroutineContext, value: Any?) {
    when {
        // ZERO_MARKER means no element was updated, so nothing is restored.
        value === ZERO_MARKER -> return
        value is ThreadState -> {
            value.reset()
            // state.reset() runs before the second fold over the same context, which visits the
            // elements in the same order as the update fold did.
            context.fold(value, RESTORE_STATE_FOLDER)
        }
        else -> {
            // Any other value is the single element's old value; the element is found again by
            // folding and handed that value.
            val element = context.fold(null, FIND_THREAD_ELEMENTS_FOLDER) as ThreadContextElement<Any?>
            element.restoreThreadContext(context, value)
        }
    }
}
