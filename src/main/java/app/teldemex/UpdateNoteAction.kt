/*
 * Saves the asset's note and emits the result on eventChannel, or emits false when no note has
 * been loaded.
 */
package app.teldemex

suspend fun UpdateNoteAction(vm: PortfolioNoteViewModel, noteText: String?) {

    vm.run {
        val portfolioId = this.selectedNote.value?.portfolioId
        val eventChannel = this.eventChannel
        if (portfolioId == null) {
            eventChannel.emit(false)
            return
        }
        eventChannel.emit(vm.updateNote(assetId, portfolioId, noteText))
    }


}
