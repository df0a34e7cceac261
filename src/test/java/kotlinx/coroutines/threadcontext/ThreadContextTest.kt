/*
 * Checks that installing a coroutine context sets the thread-local values its thread elements
 * carry, and that resetting with the state the update returned puts back what the thread held
 * before. Each ThreadLocal starts from its withInitial value, a0 or b0, so every restored value
 * can be compared with a known one.
 */
package kotlinx.coroutines.threadcontext

import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.asContextElement
import org.junit.Assert.assertEquals
import org.junit.Test

class ThreadContextTest {
    private val first = ThreadLocal.withInitial { "a0" }
    private val second = ThreadLocal.withInitial { "b0" }

    @Test
    fun updateSetsTheThreadValuesAndResetRestoresThem() {
        // No thread element: nothing to count, set or restore.
        val none = CoroutineName("none")
        assertEquals(0, countThreadElements(none))
        // A context without thread elements still goes through update and reset, and must leave
        // both locals untouched.
        resetThreadContext(none, updateThreadContext(none, null))

        // One element, then two: each is set while installed and restored after.
        val one = first.asContextElement("a1")
        assertEquals(one, countThreadElements(one))
        val oneState = updateThreadContext(one, null)
        assertEquals("a1", first.get())
        resetThreadContext(one, oneState)
        assertEquals("a0", first.get())

        val two = EmptyCoroutineContext + first.asContextElement("a2") + second.asContextElement("b2")
        assertEquals(2, countThreadElements(two))
        // first is set to a1 before the update, so the reset must return it to a1 rather than to
        // its initial a0, while second was never set and goes back to b0.
        first.set("a1")
        val twoState = updateThreadContext(two, null)
        assertEquals("a2" to "b2", first.get() to second.get())
        resetThreadContext(two, twoState)
        assertEquals("a1" to "b0", first.get() to second.get())
    }
}
