/*
 * Steps through character codes from a start toward an inclusive end by a signed step,
 * precomputing the last reachable code so that iteration stops exactly on it.
 */
package app.chars

import kotlin.collections.CharIterator

class CharRangeIterator(start: Char, endInclusive: Char, private val step: Int) : CharIterator() {
    private val last = lastElement(start.code, endInclusive.code, step)

    private fun lastElement(start: Int, end: Int, step: Int): Int = when {
        // For example, 'a'..'e' with step 3 gives last = 101 - 4 % 3 = 100, so the iterator yields
        // 'a' and then 'd'.
        step > 0 && start <= end -> end - (end - start) % step
        step < 0 && start >= end -> end + (start - end) % -step
        else -> end
    }

    private var hasNext = if (step > 0) start <= endInclusive else start >= endInclusive
    private var next = if (hasNext) start.code else last

    override fun hasNext(): Boolean = hasNext

    override fun nextChar(): Char {
        val value = next
        if (value == last) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        } else {
            next += step
        }
        return value.toChar()
    }
}
