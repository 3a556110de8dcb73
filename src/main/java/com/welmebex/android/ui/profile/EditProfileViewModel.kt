/*
 * Holds the edit-profile screen's state and saves its changes to the server. The name and picture
 * start from the cached profile. uploadProfileImage launches a save that first sends a changed
 * name, then uploads any pending photo, and writes each successful reply back into the cached
 * profile. Failed calls go to the error handler, whose callback posts the message to saveResult.
 * The photo file is created lazily, reused, and deleted when the view model is cleared.
 */
package com.welmebex.android.ui.profile

import android.app.Application
import android.net.Uri
import android.os.Environment
import androidx.compose.runtime.mutableStateOf
import androidx.core.net.toUri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.ApiErrorHandler
import app.api.NetworkCallback
import app.api.WelmeBexApi
import com.haroldadmin.cnradapter.NetworkResponse
import com.welmebex.android.models.MyProfileModel
import com.welmebex.android.network.requests.UpdateUserNameRequest
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import logging.AppLogger
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import resources.AppSettings

@HiltViewModel
class EditProfileViewModel @Inject constructor(
    private val settings: AppSettings,
    private val welmebexApi: WelmeBexApi,
    private val context: Application
) : AndroidViewModel(context), NetworkCallback {

    private val errorHandler = ApiErrorHandler()
    override fun bindListener(callback: (String, Int?, Class<*>) -> Unit) {
        errorHandler.errorCallback = callback
    }

    val className = EditProfileViewModel::class.simpleName ?: "Unspecified"

    init {
        // The lambda reads saveResult only when an error arrives after construction, so its later
        // declaration does not matter. postValue lets it run off the main thread.
        bindListener { message, _, _ -> saveResult.postValue(message) }
    }

    override fun onResponse(
        tag: String,
        errorResponse: NetworkResponse<*, *>,
        callName: String
    ) {
        errorHandler.onResponse(tag, errorResponse, callName)
    }

    private var profilePicFile: File? = null

    /**
     * Returns the cached file, or builds userImage.jpg in the app's external pictures folder and
     * caches it. On an exception it reports to Crashlytics, returns null and leaves the cache
     * empty, so the next call tries again.
     */
    fun getOrCreateProfilePicFile(): File? =
        profilePicFile ?: try {
            val storageDir: File? = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            File(storageDir, "userImage.jpg").also {
                AppLogger.log("newProfilePicFile created")
                updateProfilePicFile(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
            null
        }

    /**
     * Removes the photo file once the screen is gone for good.
     */
    override fun onCleared() {
        super.onCleared()
        profilePicFile?.delete()
    }

    fun updateProfilePicFile(file: File?) {
        AppLogger.log("setting new profile pic isNull = ${file == null}")
        profilePicFile = file
    }

    /**
     * Read once at construction, so later profile changes do not update these fields.
     */
    val name = mutableStateOf(settings.userProfileFlow.value?.userName ?: "")
    val picture = mutableStateOf(settings.userProfileFlow.value?.profilePicUrl)

    /**
     * Null until a profile exists; with Lazily, the combine starts only when the first collector
     * arrives.
     */
    val myProfile = combine(settings.userCredentials, settings.userProfileFlow) { credentials, profile ->
        profile?.let { MyProfileModel(credentials, it) }
    }.stateIn(viewModelScope, SharingStarted.Lazily, null)


    val pendingPicture = mutableStateOf<Uri?>(null)

    val isUpdating = mutableStateOf(false)

    val isSaving = MutableLiveData(false)

    /**
     * Example: name "Ann" with a stored "Ann" gives false, "Bo" gives true, and an empty name
     * always gives false. While myProfile is null, any non-empty name counts as changed.
     */
    fun hasNameChanged() = name.value != myProfile.value?.userName
            && name.value.isNotEmpty()

    val saveResult = MutableLiveData<String?>(null)

    /**
     * Saves what changed: the name on the server, then the picked or taken photo as an upload.
     */
    fun uploadProfileImage() {
        viewModelScope.launch { saveProfile() }
    }

    /**
     * The name goes first, then the photo. Network failures are reported through onResponse rather
     * than thrown, so a failed name update does not stop the photo upload.
     */
    private suspend fun saveProfile() {
        isUpdating.value = true
        if (hasNameChanged()) updateUserName()
        if (pendingPicture.value != null) uploadProfilePicture()
        isUpdating.value = false
    }

    suspend fun updateUserName() {
        val newName = UpdateUserNameRequest(name.value)
        val response = welmebexApi
            .updateUserName(newName)

        when (response) {
            is NetworkResponse.Success -> {

                val profile = settings.userProfileFlow.value
                // A null first name from the server is stored as "Investor"; with no cached
                // profile, null is passed on.
                val myProfile = profile?.copy(
                    userName = response.body.userInfo.firstName ?: "Investor"
                )

                settings.setUserProfile(myProfile)

            }
            else -> onResponse(className, response, "updateUserName")
        }
    }

    suspend fun uploadProfilePicture() {
        // Requires the file set by getOrCreateProfilePicFile or updateProfilePicFile; the !!
        // throws if none is set.
        val file = profilePicFile!!
        val uri = file.toUri()
        // Falls back to image/jpg when the resolver reports no type.
        val mime = context.contentResolver.getType(uri) ?: "image/jpg"
        val requestFile: RequestBody = file.asRequestBody(mime.toMediaTypeOrNull())
        val part = MultipartBody.Part.createFormData("userImage", file.name, requestFile)
        val id = "userImage".toRequestBody(MultipartBody.FORM)

        val response = welmebexApi.uploadSelriRoPicture(id, part)

        when (response) {
            is NetworkResponse.Success -> {
                val profile = settings.userProfileFlow.value
                val myProfile = profile?.copy(
                    profilePicUrl = response.body.picture
                )

                settings.setUserProfile(myProfile)

                // Cleared only on success, so a failed upload leaves the photo pending for the
                // next save.
                pendingPicture.value = null
            }
            else -> onResponse(className, response, "uploadProfilePicture")
        }
    }

}
