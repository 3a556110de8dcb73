/*
 * Checks that a page-view meter stays locked across a simulated restart and that a premium profile
 * passes it without being counted. It also checks that the factory's meter for a zero-limit
 * Blocker answers ALLOWED_BY_PLAN. Each "run" is a scope whose Job owns the DataStore's scope, so
 * cancelling it frees the counter file for the next meter.
 */
package app.alsarix

import androidx.datastore.core.DataStoreFactory
import app.portfolio.PlanAccessStore
import com.welmebex.android.entities.PlanType
import com.welmebex.android.entities.UserProfileEntity
import com.welmebex.android.models.LimitCounter
import com.welmebex.android.models.LimitCounterSerializer
import com.welmebex.android.models.LimitStatus
import com.welmebex.android.network.responses.AlsaRixResponse
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.appComponent
import start.resetAppSingletons

/** The page-view meters: a store as LimitCounterFactory builds it, over one counter file. */
@RunWith(RobolectricTestRunner::class)
class PageViewMeterTest {

    /**
     * Clears the app singletons so the next test starts with a fresh component.
     */
    @After
    fun reset() = resetAppSingletons()

    private val settings get() = appComponent().provider13.get()

    /** The meter of one process run (its file's store ends with [run]); returns once its start-up work is done. */
    private suspend fun startMeter(run: CoroutineScope): PlanAccessStore {
        // The DataStore's Job is a child of the run's Job, so cancelling the run also closes the
        // store. DataStore allows only one active instance per file.
        val file = DataStoreFactory.create(LimitCounterSerializer(LimitCounter(intervalDays = 7, maxCount = 2)), scope = CoroutineScope(Dispatchers.IO + Job(run.coroutineContext.job))) {
            File(RuntimeEnvironment.getApplication().filesDir, "meter")
        }
        // Snapshotting the run's children beforehand leaves out the DataStore's own Job. That Job
        // never completes, so joining it would hang.
        val storeJob = run.coroutineContext.job.children.toSet()
        // Joining only the jobs that PlanAccessStore itself launched in the run makes startMeter
        // return after its start-up work is done.
        return PlanAccessStore(settings, file, 2, 7, PlanType.PREMIUM, run).also { (run.coroutineContext.job.children.toSet() - storeJob).forEach { it.join() } }
    }

    @Test
    fun aLockedMeterStaysLockedOnTheNextStartAndPlanHoldersPass() = runBlocking {
        val firstRun = CoroutineScope(Job())
        val meter = startMeter(firstRun)
        // Two views match the counter's maxCount of 2, which locks the meter.
        repeat(2) { meter.addViewed() }
        assertEquals(LimitStatus.LOCKED, meter.statusFlow().first())
        // Ends the first store, so the second meter reads the same file as a new process would.
        firstRun.coroutineContext.job.cancelAndJoin() // the process ends

        val again = startMeter(CoroutineScope(Job()))
        assertEquals(LimitStatus.LOCKED, again.statusFlow().first())
        // The count survived the restart unchanged.
        assertEquals(2, again.counterFlow().first().count)

        // Once a premium profile is saved, a further view reports ALLOWED_BY_PLAN and is not
        // counted: the count stays 2.
        settings.saveProfile(UserProfileEntity(planType = PlanType.PREMIUM))
        again.addViewed()
        assertEquals(LimitStatus.ALLOWED_BY_PLAN, again.statusFlow().first())
        assertEquals(2, again.counterFlow().first().count)
    }

    @Test
    fun noBlockerSettingsMeansNoMeter() {
        val meter = LimitCounterFactory.create(RuntimeEnvironment.getApplication(), settings, CoroutineScope(Job()), AlsaRixResponse.Blocker(7, 0), "meter", PlanType.PREMIUM)
        assertEquals(LimitStatus.ALLOWED_BY_PLAN, runBlocking { meter.statusFlow().first() })
    }
}
