package kotlinx.coroutines.threadcontext

import kotlin.coroutines.CoroutineContext

/**
 * The previous thread values of a context's thread elements: update adds them in fold order, and
 * after reset the restore pass takes them back in the same order.
 */
internal class ThreadState(val context: CoroutineContext, n: Int) {
    /**
     * Sized once; a take or add past n before a reset throws ArrayIndexOutOfBoundsException.
     */
    private val values = arrayOfNulls<Any>(n)
    private var i = 0

    fun add(value: Any?) {
        values[i++] = value
    }

    /**
     * add and take share the cursor i, so reset must run between the last add and the first take.
     */
    fun take(): Any? = values[i++]

    fun reset() {
        i = 0
    }
}
