package com.welmebex.android.ui.stockdetails.analystactivity

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welmebex.android.R
import com.welmebex.android.databinding.AnalystItemBinding
import com.welmebex.android.models.ExpertListItemEntity
import com.welmebex.android.models.ExpertParcel
import com.welmebex.android.models.isUnratedOrAnonymousOrNotAnalyst
import com.welmebex.android.entities.RatingType
import com.welmebex.android.ui.getStringRes
import com.welmebex.android.ui.isGone
import com.welmebex.android.ui.setTextColorRes
import com.welmebex.android.ui.toDollarString
import `j$`.time.LocalDateTime
import `j$`.time.format.DateTimeFormatter
import `j$`.time.temporal.ChronoUnit
import kotlin.math.abs

class ExpertListAdapter :
    ListAdapter<ExpertListItemEntity, ExpertListAdapter.ExpertViewHolder>(ExpertDiffer()) {

    var onItemClick: ((ExpertParcel) -> Unit)? = null


    private val formatter = DateTimeFormatter.ofPattern("MM.dd.yy")

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExpertViewHolder {
        val binding =
            AnalystItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ExpertViewHolder(binding)

    }

    override fun onBindViewHolder(holder: ExpertViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }


    private class ExpertDiffer : DiffUtil.ItemCallback<ExpertListItemEntity>() {

        override fun areItemsTheSame(
            oldItem: ExpertListItemEntity,
            newItem: ExpertListItemEntity
        ): Boolean {
            return oldItem.expertUID == newItem.expertUID
        }

        override fun areContentsTheSame(oldItem: ExpertListItemEntity, newItem: ExpertListItemEntity): Boolean {
            return oldItem == newItem
        }
    }

    inner class ExpertViewHolder(val binder: AnalystItemBinding) :
        RecyclerView.ViewHolder(binder.root) {

        fun bind(expert: ExpertListItemEntity) {

            if (!expert.unratedOrAnonymous()) {
                binder.root.setOnClickListener {
                    onItemClick?.invoke(ExpertParcel.fromAnalystActivity(expert))
                }
            } else {
                binder.root.setOnClickListener(null)
            }

            binder.tvAnalystName.text = expert.name
            val colorRes = if (expert.unratedOrAnonymous()) R.color.secondaryTextOffwhite
                else R.color.white
            binder.tvAnalystName.setTextColorRes(colorRes)

            binder.tvAnalystCompany.text = expert.company


            expert.stars?.let {
                val stars = it.coerceIn(0.0, 5.0)
                binder.ratingAnalyst.numStars = 5
                binder.ratingAnalyst.rating = stars.toFloat()
                binder.tvNotRanked.isGone(true)
            } ?: run {
                binder.ratingAnalyst.numStars = 1
                binder.ratingAnalyst.rating = 0f
                binder.tvNotRanked.isGone(false)
            }

            binder.tvTop25.isVisible = expert.isTop25

            // Text color and label for each rating
            val map = mapOf(
                RatingType.BUY to Pair(R.color.positiveGreen, R.string.expert_action_buy),
                RatingType.HOLD to Pair(R.color.textGray, R.string.expert_action_hold),
                RatingType.SELL to Pair(R.color.negativeRed, R.string.expert_action_sell),
                RatingType.NONE to Pair(R.color.textGray, R.string.n_a),
            )

            binder.tvRecommendation.text = binder.root.context.getString(map.getValue(expert.action).second)
            binder.tvRecommendation.setTextColorRes(map.getValue(expert.action).first)

            val target = expert.targetPrice?.toDollarString(expert.currency, true)
                ?: "-"
            binder.tvTargetPrice.text = target
            binder.tvTargetPrice.setTextColorRes(map.getValue(expert.action).first)

            val actionText = expert.operationAction.getStringRes()
            binder.tvOperationAction.setText(actionText)

            val nowDt = LocalDateTime.now()
            val diffDays = abs(ChronoUnit.DAYS.between(expert.date, nowDt))
            val diffMonths = abs(ChronoUnit.MONTHS.between(expert.date, nowDt))


            val dateText = when {
                diffDays == 0L -> "Today"
                diffDays == 1L -> "Yesterday"
                diffMonths < 1L -> "$diffDays days ago"
                diffMonths == 1L -> "1 month ago"
                diffMonths > 3 -> expert.date.format(formatter)
                else -> "$diffMonths months ago"
            }

            binder.tvDate.text = dateText


        }

        private fun ExpertListItemEntity.unratedOrAnonymous(): Boolean =
            isUnratedOrAnonymousOrNotAnalyst(expertUID, name, stars, expertType)

    }
}
