/*
 * Fold step that keeps the first ThreadContextElement it meets and ignores all later elements; if
 * the context has none, the result stays null.
 */
package kotlinx.coroutines.threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

internal object FindThreadElement : (ThreadContextElement<*>?, CoroutineContext.Element) -> ThreadContextElement<*>? {
    override fun invoke(result: ThreadContextElement<*>?, element: CoroutineContext.Element): ThreadContextElement<*>? {
        return result ?: element as? ThreadContextElement<*>
    }
}
