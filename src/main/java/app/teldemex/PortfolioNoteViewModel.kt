/*
 * Holds the note editor state for one asset in Compose states and, on creation, launches a
 * LoadNoteAction in viewModelScope. Delete and save clicks each run a ViewModelActionLambda chosen
 * by id, 0 or 1. updateNote sends the note to the server and writes it to the local DAO only after
 * a true reply. Reports from that call go to onResponse under this class's tag.
 */
package app.teldemex

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiErrorHandler
import app.api.NetworkCallback
import app.api.WelmeBexApi
import app.api.getBodyOrReport
import app.portfolio.db.PortfolioDao
import com.welmebex.android.network.requests.portfolio2.PortfolioTeldeMexRequest
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class PortfolioNoteViewModel(
    val assetId: Int,
    val portfolioDao: PortfolioDao,
    private val portfolioApi: WelmeBexApi
) : ViewModel(), NetworkCallback by ApiErrorHandler() {

    val tag: String = PortfolioNoteViewModel::class.simpleName ?: "Unspecified"

    val noteText = mutableStateOf("")
    val selectedNote = mutableStateOf<NoteInfo?>(null)

    val isSaving = mutableStateOf(false)

    val isLoading = mutableStateOf(false)

    init {
        viewModelScope.launch {
            LoadNoteAction(this@PortfolioNoteViewModel)
        }
    }

    /**
     * No replay is kept, so a value emitted while nothing collects events is lost.
     */
    val eventChannel = MutableSharedFlow<Boolean>()
    val events = eventChannel.asSharedFlow()

    suspend fun updateNote(assetId: Int, portfolioId: Int, note: String?): Boolean {

        return portfolioApi.updatePortfolioTeldeMex(
            portfolioId,
            assetId,
            PortfolioTeldeMexRequest(note)
        ).getBodyOrReport {
            onResponse(tag, it, "updateNote")
        }?.let {
            // The local copy changes only after the server accepts, so a rejected or failed save
            // leaves the stored note unchanged. A null result from getBodyOrReport becomes false.
            if (it) {
                portfolioDao.updateNote(note, assetId)
            }
            it
        } ?: false
    }

    /** Clears the stored note (only while one is loaded). */
    fun deleteNote() = ViewModelActionLambda(this, 0).invoke()

    /** Saves the edited text as the note. */
    fun onSaveNoteClicked() = ViewModelActionLambda(this, 1).invoke()

    companion object
}
