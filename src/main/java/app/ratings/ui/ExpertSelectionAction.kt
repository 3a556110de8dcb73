/*
 * Click action for one ratings row. It builds an ExpertParcel from the model's expert fields, with
 * a null expertUid becoming an empty string, and passes the parcel to onSelected. When no parcel
 * is built, the click does nothing.
 */
package app.ratings.ui

import com.welmebex.android.entities.ExpertType
import com.welmebex.android.models.DailyAnalystsRatingsModel
import com.welmebex.android.models.ExpertParcel
import com.welmebex.android.models.isExpertHidden

class ExpertSelectionAction(private val model: DailyAnalystsRatingsModel,
	private val onSelected: (ExpertParcel) -> Unit) : () -> Unit {
  public override fun invoke() {
    // Hidden experts get no profile, unless they are users
    val parcel: ExpertParcel? = if (isExpertHidden(model.expertName, model.expertFirm,
        model.expertRanking, model.expertType) && model.expertType != ExpertType.USER) null
      else ExpertParcel(model.expertUid ?: "", model.expertId, model.expertName,
        model.expertFirm, model.expertType, model.expertRanking)
    if (parcel != null) {
      `onSelected`.invoke(parcel)
    }
  }
}
