/*
 * Carries one asset's note, its ticker and owning portfolio, as built by LoadNoteAction.
 */
package app.teldemex

data class NoteInfo(
    val portfolioId: Int,
    val portfolioName: String,
    val ticker: String,
    val initialNote: String?
)
