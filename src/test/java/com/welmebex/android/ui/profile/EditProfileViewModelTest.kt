package com.welmebex.android.ui.profile

import android.app.Application
import android.net.Uri
import com.welmebex.android.entities.UserProfileEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// J5: a signed-in user's new name and photo go to the server, and its answer is the stored profile.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EditProfileViewModelTest {

    private val app = AccountServer(RuntimeEnvironment.getApplication())

    @After
    fun stop() = app.stop()

    @Test
    fun theNewNameAndPhotoAreSavedAndStored() {
        app.signIn("demo@example.com", "demo1234")
        app.settings.saveProfile(UserProfileEntity(userName = "Dana", email = "demo@example.com"))
        val vm = EditProfileViewModel(app.settings, app.api, RuntimeEnvironment.getApplication())
        vm.name.value = "Dana Lee"
        vm.getOrCreateProfilePicFile()!!.writeBytes(byteArrayOf(1, 2, 3))
        vm.pendingPicture.value = Uri.parse("content://picked/1")

        vm.uploadProfileImage()
        app.await { !vm.isUpdating.value }

        val profile = app.settings.userProfile.value!!
        assertEquals("Dana Lee", profile.userName)
        assertTrue(profile.profilePicUrl!!.contains("/api/users/picture/u-demo-1"))
        assertEquals(null, vm.pendingPicture.value)
    }
}
