package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonClass
import com.welmebex.android.entities.NotificationTypes
import com.welmebex.android.entities.RatingType

/**
 * Sample json
 *
{
	"notificationType": "insiderNewRatingOnSeenStock",
	"targetCompany": "Apple Inc",
	"stars": 5,
	"rating": "BUY",
	"ticker": "AAPL",
	"totalValue": 2342342,
	"stockId": 123,
	"expertId": 123,
	"position":
	{
		"isTenPercentOwner": false,
		"isDirector": true,
		"isOfficer": true,
		"officerTitle": "CEO",
		"isOther": false
	}
}

*/

@JsonClass(generateAdapter = true)
data class InsiderOnStockNotificationItem(
    override val notificationType: NotificationTypes,
    val name: String? = null,
    val stars: Double? = null,
    val rating: RatingType? = null,
    val ticker: String? = null,
    val totalValue: Double? = null,
    val stockId: Int? = null,
    val expertId: Int? = null,
    val position: InsiderPositionInfo? = null,
    @Transient private val action: Any? = null,
    val targetCompany: String? = null,

    ) : INotificationItem {

    /**
     * Nested "position" object. Every flag is nullable, so an absent key stays null rather than
     * becoming false. That keeps "not sent" distinct from "sent as false". officerTitle is plain
     * text, e.g. "CEO".
     */
    @JsonClass(generateAdapter = true)
    data class InsiderPositionInfo(
        val isTenPercentOwner: Boolean? = null,
        val isDirector: Boolean? = null,
        val isOfficer: Boolean? = null,
        val isOther: Boolean? = null,
        val officerTitle: String? = null
    )


}
