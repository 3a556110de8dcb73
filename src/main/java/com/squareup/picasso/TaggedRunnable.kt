/*
 * Packs many unrelated deferred actions into one Runnable. The tag chosen at construction selects
 * the branch that run() takes, and primary and secondary are cast to whatever that branch needs,
 * so a mismatched pairing fails with ClassCastException only when run. The branches throw a stored
 * error, hand an event or item to a handler, resume a suspended continuation, or recompute
 * per-group ejection state from counters. Only secondary is mutable, and the task-draining branch
 * uses it to hold the next task. Any tag without its own branch resumes the intercepted secondary
 * continuation with primary as the failure.
 */
package com.squareup.picasso

import android.os.Message
import async.PendingContinuation
import async.TaskDispatcher
import channels.Sink
import channels.Source
import charts.ChartDateFormatter
import com.google.common.util.concurrent.q_2
import com.google.common.util.concurrent.r_2
import continuation.Continuation2
import dispatch.Dispatcher
import dispatch.Event
import ejection.Rule
import ejection.RuleEntry
import ejection.Tracker
import eventbus.EventBus
import intrinsics.IntrinsicsUtils
import looper.HandlerDispatcher
import posting.PostQueue
import scheduling.DispatchedTask
import timing.Clock
import java.util.Random
import java.util.concurrent.ExecutionException
import kotlin.math.min

class TaggedRunnable(
    val tag: Int,
    val primary: Any?,
    var secondary: Any?
) : Runnable {

    /**
     * Takes the same fields in reversed order: secondary first, then primary, then tag.
     */
    constructor(secondary: Any?, primary: Any?, tag: Int) : this(tag, primary, secondary)

    /**
     * Tag 11 pairs the bus with a new queue; each run() posts the next queued item and throws
     * IllegalStateException if nothing is pending.
     */
    constructor(eventBus: EventBus) : this(11, eventBus, PostQueue(6))

    override fun run() {
        when (tag) {
            0 -> throw AssertionError("Unknown handler message received: ${(this.secondary as Message).what}")
            1 -> throw RuntimeException(this.secondary as Exception)
            2 -> throw AssertionError("Unhandled stats message.${(this.secondary as Message).what}")
            3 -> {
                val c1 = this.primary as Tracker
                // Stamps the end of the interval; this time is recorded for each ejection below
                // and compared against openedAt at the end.
                c1.lastTime = (c1.clock as Clock).getWallClockNanos()
                // Resets the inactive counter and then swaps the two, so inactive now holds the
                // interval just finished and active starts again from zero.
                c1.buckets.map.values.forEach {
                    it.inactiveCounter.resetCounters()
                    val g = it.activeCounter
                    it.activeCounter = it.inactiveCounter
                    it.inactiveCounter = g
                }
                val rule = this.secondary as Rule
                // Kind 1 is the success-rate check and kind 0 the failure-percentage check; a rule
                // with both settings runs success-rate first.
                val entries = ArrayList<RuleEntry>()
                if (rule.successRateSettings != null) {
                    entries.add(RuleEntry(rule, 1))
                }
                if (rule.failurePercentageSettings != null) {
                    entries.add(RuleEntry(rule, 0))
                }
                entries.forEach {
                    val c2 = this.primary as Tracker
                    val g = c2.buckets
                    val millis = c2.lastTime
                    val obj = it
                    val entryRule = obj.rule
                    if (obj.kind == 0) {
                        val collectGroups = Tracker.collectGroups(g, entryRule.failurePercentageSettings.requestVolume)
                        val settings = entryRule.failurePercentageSettings
                        // Nothing is ejected unless at least minimumHosts groups were collected
                        // and there is at least one group.
                        if (collectGroups.size >= settings.minimumHosts && collectGroups.size != 0) {
                            for (group in collectGroups) {
                                if (g.total() >= entryRule.ejectionLimit) {
                                    break
                                }
                                if (group.size() < settings.requestVolume) {
                                    continue
                                }
                                // The threshold is a percentage: threshold 85 gives 0.85, so a
                                // group with 90 failures in 100 requests (0.9) qualifies, and it
                                // is then recorded only if a 0 to 99 draw falls below
                                // enforcementPercentage.
                                val d3: Double = settings.threshold / 100.0
                                if (group.inactiveCounter.failureCount.get().toDouble() / group.size() > d3 && Random().nextInt(
                                        100
                                    ) < settings.enforcementPercentage
                                ) {
                                    group.record(millis)
                                }
                            }
                        }
                    } else {
                        val collectGroups = Tracker.collectGroups(g, entryRule.successRateSettings.requestVolume)
                        val settings = entryRule.successRateSettings
                        if (collectGroups.size >= settings.minimumHosts && collectGroups.size != 0) {
                            val arrayList = ArrayList<Double>()
                            for (group in collectGroups) {
                                arrayList.add(group.inactiveCounter.successCount.get().toDouble() / group.size())
                            }
                            val average = arrayList.average()
                            val fSum = arrayList.fold(0.0) { acc, d -> acc + ((d - average) * (d - average)) }
                            // The cutoff is the mean minus the standard deviation times
                            // threshold/1000. For rates 0.9, 0.9 and 0.6 the mean is 0.8 and the
                            // deviation is about 0.141; threshold 1900 gives 0.8 - 0.269 = 0.531,
                            // so the 0.6 group is kept.
                            val sqrt = average - (kotlin.math.sqrt(fSum / arrayList.size) * (settings.threshold / 1000.0f))
                            for (group in collectGroups) {
                                if (g.total() >= entryRule.ejectionLimit) {
                                    break
                                }
                                if (group.inactiveCounter.successCount.get()
                                        .toDouble() / group.size() < sqrt && Random().nextInt(
                                        100
                                    ) < settings.enforcementPercentage
                                ) {
                                    group.record(millis)
                                }
                            }
                        }
                    }
                }
                val c3 = this.primary as Tracker
                val g2 = c3.buckets
                val millis2 = c3.lastTime
                g2.map.values.forEach { group ->
                    if (!group.isTripped()) {
                        // An untripped group loses one level per run and never goes below zero.
                        var level = group.level
                        group.level = if (level == 0) 0 else level - 1
                    }
                    // A tripped group waits baseTime times level, capped at the larger of baseTime
                    // and maxTime. For example, baseTime 10, level 3 and maxTime 25 give min(30,
                    // 25) = 25 past openedAt.
                    if (group.isTripped() && millis2 > group.openedAt + min(group.limits.baseTime * group.level, maxOf(group.limits.baseTime, group.limits.maxTime))) {
                        group.trip()
                    }
                }
            }
            4 -> (this.primary as Dispatcher).handle(this.secondary as Event)
            5 -> {
                this.secondary!!.javaClass
                this.primary!!.javaClass
                // Dereferences both fields and then throws NullPointerException in every case.
                throw NullPointerException()
            }
            6 -> (this.primary as PendingContinuation<Any?>).resumeOn(this.secondary as TaskDispatcher, Unit)
            // Tags 6 and 7 keep the continuation and the dispatcher in opposite fields.
            7 -> (this.secondary as PendingContinuation<Any?>).resumeOn(this.primary as HandlerDispatcher, Unit)
            8 -> {
                // If secondary reports isCancelled, the continuation is cancelled and not resumed;
                // otherwise an ExecutionException is unwrapped, so the continuation fails with its
                // cause.
                if ((this.secondary as q_2<*>).isCancelled) {
                    (this.primary as PendingContinuation<*>).cancel(null)
                } else {
                    try {
                        (this.primary as Continuation2<Any?>).resumeWith(Result.success(r_2.g(this.secondary as q_2<*>)))
                    } catch (e: ExecutionException) {
                        (this.primary as Continuation2<Any?>).resumeWith(Result.failure(e.cause!!))
                    }
                }
            }
            9 -> {
                var i = 0
                var dispatchedTask: DispatchedTask
                // Runs up to 16 queued tasks in place before handing the rest back to the dispatcher
                do {
                    try {
                        (this.secondary as Runnable).run()
                    } catch (e2: Throwable) {
                        // A failing task is reported, and draining goes on with the next task.
                        ChartDateFormatter.reportException(kotlin.coroutines.k_2.a, e2)
                    }
                    dispatchedTask = this.primary as DispatchedTask
                    // An empty queue ends the drain without redispatching.
                    val runnable = dispatchedTask.pollTask() ?: return
                    this.secondary = runnable
                } while (++i < 16 || !dispatchedTask.dispatcher.isDispatchNeeded(dispatchedTask))
                dispatchedTask.dispatcher.dispatch(dispatchedTask, this)
            }
            // Hands the source to the sink along with Unit.
            10 -> (this.secondary as Sink<Any?>).accept(this.primary as Source<Any?>, Unit)
            11 -> {
                val obj = this.secondary as PostQueue
                val m = obj.poll() ?: throw IllegalStateException(("No pending post available"))
                (this.primary as EventBus).post(m)
            }
            else -> (IntrinsicsUtils.intercepted(this.secondary as Continuation2<*>) as Continuation2<Any?>).resumeWith(Result.failure(this.primary as Exception))
        }
    }
}
