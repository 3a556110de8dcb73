package app.portfolio

/**
 * Delegates the call to [GlobalDataRepository.fetchGlobalData].
 */
class DelegateCallLambda(private val owner: GlobalDataRepository) {

    /**
     * The return type is inferred, so it always matches fetchGlobalData.
     */
    suspend operator fun invoke() = owner.fetchGlobalData()
}
