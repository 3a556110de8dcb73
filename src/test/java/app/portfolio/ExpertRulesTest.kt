package app.portfolio

import com.haroldadmin.cnradapter.NetworkResponse
import com.welmebex.android.entities.ExpertType
import com.welmebex.android.entities.UserCredentials
import com.welmebex.android.entities.UserProfileEntity
import com.welmebex.android.entities.UserProfileEntity.Companion.toPlanType
import com.welmebex.android.models.ExpertParcel
import com.welmebex.android.models.FollowExpertEvent
import com.welmebex.android.models.WelraRioItem
import com.welmebex.android.network.requests.LoginUserRequest
import experts.waitUntil
import java.nio.file.Paths
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.appComponent
import start.resetAppSingletons
import start.startManifestProviders
import stubs.server.StubServer

/** The rules the expert jobs rest on: who may follow how many experts, and which rows open a profile. */
@RunWith(RobolectricTestRunner::class)
class ExpertRulesTest {

    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = StubServer.start(Paths.get("stubs/data"), 8089)
        startManifestProviders()
    }

    @After
    fun stop() {
        server.stop()
        resetAppSingletons()
    }

    @Test
    fun followingStopsAtThePlansLimit() {
        val experts = appComponent().provider44.get()
        val settings = appComponent().appSettingsProvider.get()
        // Signed out: the follow asks for a sign-in first.
        assertEquals(FollowExpertEvent.NeedsLogin, call { experts.followExpert(true, "an4", "Diane Moss", ExpertType.ANALYST, null) })

        // A free user who follows one expert (stubs/data/users.json) is at the limit for analysts, not for hedge funds.
        val api = appComponent().provider6.get()
        val user = (call { api.loginUser(LoginUserRequest(settings.getDeviceId(), "demo@example.com", "", "demo1234")) } as NetworkResponse.Success).body.userInfo!!
        settings.credentialsStore.save(UserCredentials("demo@example.com", "demo1234"))
        settings.saveProfile(UserProfileEntity(userName = "Dana", planType = user.productPlanID.toPlanType(), email = user.userEmail, userUId = user.userUid))
        call { experts.triggerRefresh() }
        assertTrue(waitUntil { experts.obviTia.value?.size == 1 })
        assertEquals(FollowExpertEvent.LimitReached, call { experts.followExpert(true, "an4", "Diane Moss", ExpertType.ANALYST, null) })
        assertTrue(call { experts.followExpert(true, "hf18", "Bill Acker", ExpertType.INSTITUTIONAL, null) } is FollowExpertEvent.ExpertAdded)
        assertTrue(waitUntil { experts.obviTia.value?.size == 2 })
    }

    /** Runs the app's suspend call off the main thread while the main looper keeps running. */
    private fun <T> call(block: suspend () -> T): T {
        val result = CompletableFuture.supplyAsync { runBlocking { block() } }
        assertTrue(waitUntil { result.isDone })
        return result.get()
    }

    @Test
    fun expertRowsOpenProfilesOnlyWhenRanked() {
        fun row(type: ExpertType, stars: Double?) = WelraRioItem("uid", 1, null, "Diane Moss", "Lakeside Partners", type, 28.9, 80.0, null, null, stars, 1, null, "")
        assertNotNull(ExpertParcel.fromWelraRioItem(row(ExpertType.ANALYST, 4.9)))
        // An analyst with no rating has no profile to open; a research firm has one.
        assertNull(ExpertParcel.fromWelraRioItem(row(ExpertType.ANALYST, null)))
        assertNotNull(ExpertParcel.fromWelraRioItem(row(ExpertType.EXPERT_FIRM, null)))
    }
}
