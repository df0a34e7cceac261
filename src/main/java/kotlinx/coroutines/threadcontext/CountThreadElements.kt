package kotlinx.coroutines.threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

// A single thread context element is returned itself; with more of them the result is their count.
internal object CountThreadElements : (Any?, CoroutineContext.Element) -> Any? {
    /**
     * The count starts at 0. The first element replaces 0 with itself, and the second sees a
     * non-Int, treats it as 1 and gives 2.
     */
    override fun invoke(count: Any?, element: CoroutineContext.Element): Any? {
        return if (element is ThreadContextElement<*>) {
            val c = count as? Int ?: 1
            if (c == 0) element
            else c + 1
        } else {
            count
        }
    }
}
