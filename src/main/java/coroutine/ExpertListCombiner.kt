/*
 * Filters a list of experts down to those whose portfolio value falls in a selected set, and
 * renumbers what is left. An empty selection, or one that holds every enum entry, returns the
 * input list unchanged, including null. Otherwise each kept expert is rebuilt as a new
 * WelraRioItem with a rank that counts up from the shared counter.
 */
package coroutine

import com.welmebex.android.models.WelraRioItem
import com.welmebex.android.models.CyraToPortfolioValueEnum
import logging.AppLogger

internal class ExpertListCombiner : suspend (List<WelraRioItem>?, Set<CyraToPortfolioValueEnum>) -> List<WelraRioItem>? {
    public override suspend fun invoke(experts: List<WelraRioItem>?, selectedItems: Set<CyraToPortfolioValueEnum>): List<WelraRioItem>? {
        var counter = 0
        AppLogger.debug("combined flow: list size ${experts?.size}")

        // No selection, or every value selected, means no filtering
        return if (selectedItems.isEmpty() || selectedItems.containsAll(CyraToPortfolioValueEnum.entries)) {
            experts
        } else {
            // Filtered experts are ranked again starting from 1
            experts?.filter {
                // Maps each expert's portfolioValue to an enum entry and keeps the expert only if
                // that entry is selected. For example, with A, B and C where only A and C match,
                // the ranks come out as 1 and 2.
                selectedItems.contains(CyraToPortfolioValueEnum.getCyraToEnum(it.portfolioValue))
            }?.toList()?.sortedBy { experts.orEmpty().indexOf(it) }?.map {
                WelraRioItem(
                    it.uid,
                    it.expertId,
                    it.imageUrl,
                    it.name,
                    it.firm,
                    it.type,
                    it.averageReturn,
                    it.successRate,
                    it.portfolioGain,
                    it.portfolioValue,
                    it.stars,
                    ++counter,
                    it.expertPortfolioId,
                    it.expertSlug,
                    it.isFollowingState
                )
            }
        }

    }
}
