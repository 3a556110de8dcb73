/*
 * Converts response and UI cell objects into database entities for analyst coverage and portfolio
 * positions. Each converter returns null instead of an entity when a required field is missing,
 * and copies optional fields as they are. Image paths go through MyProfileModel.buildProfilePicUrl
 * only when present. The converters are extensions declared inside the object, so callers need the
 * object in scope to use them.
 */
package app.mapping2

import com.welmebex.android.models.AnalystCoveringCell
import com.welmebex.android.models.MyProfileModel
import com.welmebex.android.network.responses.BestAnalystCoveringResponse
import com.welmebex.android.network.responses.portfolio2.NewPortfolioHoldingsResponse
import app.portfolio.db.AnalystCoveringEntity
import app.portfolio.db.PositionStockEntity

object CoveringMappers {

	/**
	 * Rating and uuid are required; name, price target, currency and stars may be null in the
	 * entity.
	 */
	fun AnalystCoveringCell.toAnalystCovering(): AnalystCoveringEntity? {

		val rating = this.rating ?: return null

		val uuid = this.uuid ?: return null

		return AnalystCoveringEntity(
			uuid = uuid,
			analystName = this.name,
			imageUrl = this.imageUrl?.let { MyProfileModel.buildProfilePicUrl(it) },
			priceTarget = this.priceTarget,
			currency = this.currency,
			rating = rating,
			stars = this.stars
		)
	}

	/**
	 * The receiver is nullable so an optional response can be converted directly. Price target and
	 * currency come from the current forecast, and that forecast's rating id is required.
	 */
	fun BestAnalystCoveringResponse.BestCoveringResponseData?.toBestAnalystCovering(): AnalystCoveringEntity? {

		if (this == null) return null

		val currentForecast = this.currentForcast ?: return null

		val rating = currentForecast.ratingId ?: return null

		val uuid = this.expertUID ?: return null

		return AnalystCoveringEntity(
			uuid = uuid,
			analystName = this.name,
			imageUrl = this.expertImg?.let { MyProfileModel.buildProfilePicUrl(it) },
			priceTarget = currentForecast.priceTarget,
			currency = currentForecast.priceTargetCurrency,
			rating = rating,
			stars = this.stars,
		)
	}

	/**
	 * For portfolio id -1 or 0, assetId is always stored as null, even when the holding has an id.
	 * For example, portfolioId 5 with a null id gives null, while portfolioId 0 with id 42 gives
	 * an entity whose assetId is null.
	 */
	fun NewPortfolioHoldingsResponse.Holding?.toPositionStock(portfolioId: Int): PositionStockEntity? {

		if (this == null) return null

		// the holding id is only required for a real portfolio (not -1 / 0)
		val holdingId = if (portfolioId != -1 && portfolioId != 0) (this.id ?: return null) else null

		// The ticker is required for every portfolio id.
		val ticker = this.ticker ?: return null

		return PositionStockEntity(
			portfolioId = portfolioId,
			ticker = ticker,
			companyName = this.displayName,
			numOfShares = this.currentNumberOfShares,
			avgPurchasePrice = this.avgExecutionPrice,
			percentOfPortfolio = this.percentageFromPortfolio,
			addedOn = this.addedOn,
			stockTypeId = this.stockTypeId,
			assetId = holdingId,
			note = this.note,
			transactionsCount = this.userTransactionsCount,
			beta = this.beta,
			low52week = this.low52Week,
			high52week = this.high52Week,
		)
	}
}
