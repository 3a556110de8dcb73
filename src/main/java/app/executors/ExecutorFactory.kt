/*
 * Picks one of four classes (a_2, c, b_2, d) from the integer input, pairs it with Executor in a
 * u_2, passes that to container.f, casts the result to Executor and returns it wrapped in h1_2.
 * Inputs 0–3 and 4–7 select the same classes in the same order, so each primary instance and its
 * secondary counterpart make the same lookup. j, the o7.f override, only forwards to create.
 */
package app.executors

import java.util.concurrent.Executor
import jn.h1_2
import k7.a_2
import k7.b_2
import k7.c
import k7.d
import o7.u_2
import e3.l_2

class ExecutorFactory(val input: Int): o7.f<h1_2> {

    /**
     * A result from f that is not an Executor, or is null, makes the cast throw before h1_2 is
     * built.
     */
    fun create(container: l_2): h1_2 {
        return when(input) {
            0 ->  {
                val executor = container.f(u_2(a_2::class.java, Executor::class.java)) as Executor
                h1_2(executor)
            }
            1 -> {
                val executor = container.f(u_2(c::class.java, Executor::class.java)) as Executor
                h1_2(executor)
            }
            2 -> {
                val executor = container.f(u_2(b_2::class.java, Executor::class.java)) as Executor
                h1_2(executor)
            }
            3 -> {
                val executor = container.f(u_2(d::class.java, Executor::class.java)) as Executor
                h1_2(executor)
            }
            4 -> {
                val executor = container.f(u_2(a_2::class.java, Executor::class.java)) as Executor
                h1_2(executor)
            }
            5 -> {
                val executor = container.f(u_2(c::class.java, Executor::class.java)) as Executor
                h1_2(executor)
            }
            6 -> {
                val executor = container.f(u_2(b_2::class.java, Executor::class.java)) as Executor
                h1_2(executor)
            }

            else -> {
                // Input 7 and any value outside 0–6, including negatives, look up d.
                val executor = container.f(u_2(d::class.java, Executor::class.java)) as Executor
                h1_2(executor)
            }
        }
    }

    override fun j(container: l_2): h1_2 {
        return create(container)
    }

    /**
     * For example, secondaryLightExecutor (5) and primaryLightExecutor (1) both ask for c.
     */
    companion object {
        val primaryBlockingExecutor = ExecutorFactory(0)
        val primaryLightExecutor = ExecutorFactory(1)
        val primaryBackgroundExecutor = ExecutorFactory(2)
        val primaryUnboundedExecutor = ExecutorFactory(3)

        val secondaryBlockingExecutor = ExecutorFactory(4)
        val secondaryLightExecutor = ExecutorFactory(5)
        val secondaryBackgroundExecutor = ExecutorFactory(6)
        val secondaryUnboundedExecutor = ExecutorFactory(7)
    }
}
