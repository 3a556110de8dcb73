package app.portfolio

import models.serializable.GlobalPortfolioData

suspend fun ObviTiaRepository.CollectHoldingsLambda(it: List<ObviTiaItem>): GlobalPortfolioData? {
    // The experts list is handed to ObviTiaFlowLambda inside refreshSignal.raceFirstResult.
    return refreshSignal.raceFirstResult {
        ObviTiaFlowLambda(it)
    }
}
