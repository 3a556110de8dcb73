/*
 * Adapter for a single locked header row that inflates the ratings lock layout, binds three expert
 * cards from items and sets a button listener. onCreateViewHolder looks up each required child in
 * a fixed order and wraps them in an AllocationsPreviewBinding inside a LockHeaderViewHolder. It
 * also replaces the word PRO in the upgrade string with a diamond image. onBindViewHolder then
 * casts the holder back and fills the cards.
 */
package garmeno

import android.graphics.Rect
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.screener.FragmentClickListener
import com.google.android.material.button.MaterialButton
import com.welmebex.android.R
import com.welmebex.android.models.ExpertListItemEntity
import com.welmebex.android.ui.dpToPx
import com.welmebex.android.ui.inflater
import app.databinding.AllocationsPreviewBinding
import app.databinding.AnalystHeaderBinding

class RatingsLockHeaderAdapter(onLockClicked: () -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Kept as a property, but the button's listener is built from this adapter rather than
         * from this callback.
         */
        val onLockClicked: () -> Unit = onLockClicked

        /**
         * Assigning items does not redraw the row; the adapter must be notified so that
         * onBindViewHolder runs again.
         */
        var items: List<ExpertListItemEntity> = emptyList()

        override fun getItemCount(): Int {
            // Always one row, whether items is empty or not.
            return 1
        }

        override fun onBindViewHolder(
            holder: RecyclerView.ViewHolder,
            position: Int
        ) {
            // Relies on onCreateViewHolder, whose only return is a LockHeaderViewHolder; any other
            // holder type would throw ClassCastException.
            val headerHolder = holder as LockHeaderViewHolder
            // The cards take items at indexes 0, 2 and 3, and index 1 is never shown. getOrNull
            // passes null for a missing index, so with three items the last card gets null.
            with(headerHolder.binding) {
                (thisPortfolioLabel as AnalystHeaderBinding).bindExpert(items.getOrNull(0))
                (noAllocationsPlaceholder as AnalystHeaderBinding).bindExpert(items.getOrNull(2))
                (allocationsChart as AnalystHeaderBinding).bindExpert(items.getOrNull(3))
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            // Inflated without attaching, so RecyclerView adds the view itself while parent still
            // supplies the layout params.
            val view = parent
                .inflater()
                .inflate(R.layout.ratings_header_lock, parent, false)

            // Each lookup records its id first so a missing view can be reported by name
            var missingId = R.id.btnUnlockNow
            val button = ViewBindings.findChildViewById<MaterialButton>(view, R.id.btnUnlockNow)
            if (button != null) {
                missingId = R.id.hiddenRating1
                val rating1View = ViewBindings.findChildViewById<View>(view, R.id.hiddenRating1)
                if (rating1View != null) {
                    val rating1 = AnalystHeaderBinding.bind(rating1View)
                    missingId = R.id.hiddenRating2
                    val rating2View = ViewBindings.findChildViewById<View>(view, R.id.hiddenRating2)
                    if (rating2View != null) {
                        val rating2 = AnalystHeaderBinding.bind(rating2View)
                        missingId = R.id.hiddenRating3
                        val rating3View = ViewBindings.findChildViewById<View>(view, R.id.hiddenRating3)
                        if (rating3View != null) {
                            val rating3 = AnalystHeaderBinding.bind(rating3View)
                            missingId = R.id.ivShadow
                            val shadow = ViewBindings.findChildViewById<ImageView>(view, R.id.ivShadow)
                            if (shadow != null) {
                                missingId = R.id.tvRatingsLockTitle
                                val title = ViewBindings.findChildViewById<TextView>(view, R.id.tvRatingsLockTitle)
                                if (title != null) {
                                    // The layout's root must be a ConstraintLayout, or this cast
                                    // throws.
                                    val layout = view as ConstraintLayout
                                    val binding = AllocationsPreviewBinding(layout, button, rating1, rating2, rating3, shadow, title, 2)
                                    // The listener is attached once here, at creation, not on each
                                    // bind.
                                    val headerHolder = LockHeaderViewHolder(binding)
                                    // attach listener to headerHolder
                                    with (headerHolder.binding) {
                                        (pageTitle as MaterialButton).setOnClickListener(
                                            FragmentClickListener(this@RatingsLockHeaderAdapter, 3)
                                        )
                                        val ctx = root.context

                                        // A null drawable skips the span, leaving
                                        // btnExpandAllocations with its inflated text.
                                        val diamond = ContextCompat.getDrawable(ctx, R.drawable.ic_pro_diamond_rectangle)
                                        diamond?.let {
                                            // ImageSpan draws the drawable at its bounds, so they
                                            // are set to 40.6 by 16.8 dp, converted with dpToPx
                                            // and truncated to whole pixels.
                                            it.bounds = Rect(0, 0, 40.6.dpToPx().toInt(), 16.8.dpToPx().toInt())
                                            val span = ImageSpan(it, ImageSpan.ALIGN_BASELINE)

                                            val original  = ctx.getString(R.string.upgrade_to_pro_ratings_lock_header)
                                            val spanned = SpannableString(original)
                                            // Only the first, case-sensitive match of PRO is
                                            // replaced.
                                            val start = spanned.indexOf("PRO")
                                            // If the string has no PRO, btnExpandAllocations keeps
                                            // its inflated text.
                                            if (start != -1) {
                                                // The three characters of PRO are drawn as the
                                                // diamond instead of letters.
                                                spanned.setSpan(span, start, start + 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                                                btnExpandAllocations.text = spanned
                                            }
                                        }
                                    }
                                    return headerHolder
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null. For example, with hiddenRating2 absent,
            // missingId still holds hiddenRating2 and its resource name appears in the message.
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
    }
