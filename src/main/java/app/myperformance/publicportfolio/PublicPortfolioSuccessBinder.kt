/*
 * Builds the success dialog's binding by looking up five required children one after another. Each
 * lookup runs only if the previous one succeeded. If any view is missing, it throws with that
 * view's resource name.
 */
package app.myperformance.publicportfolio

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.databinding.PublicPortfolioSuccessBinding
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import com.welmebex.android.R

internal object PublicPortfolioSuccessBinder {

    fun bind(rootView: View) : PublicPortfolioSuccessBinding {
        // i is set to each ID just before it is looked up, so the exception names the first
        // missing view. For example, if btnClose and btnGoToPublicPortfolio exist but lottiAnim
        // does not, i holds R.id.lottiAnim when the chain falls through.
        var i = R.id.btnClose
        ViewBindings.findChildViewById<ImageView>(rootView, R.id.btnClose)?.let { btnClose ->
            i = R.id.btnGoToPublicPortfolio
            ViewBindings.findChildViewById<MaterialButton>(rootView, R.id.btnGoToPublicPortfolio)?.let { btnGoToResearch ->
                i = R.id.lottiAnim
                ViewBindings.findChildViewById<LottieAnimationView>(rootView, R.id.lottiAnim)?.let { lottiAnim ->
                    i = R.id.tvCongrats
                    ViewBindings.findChildViewById<TextView>(rootView, R.id.tvCongrats)?.let { tvCongrats ->
                        i = R.id.tvPublicNow
                        ViewBindings.findChildViewById<TextView>(rootView, R.id.tvPublicNow)?.let { tvPublicNow ->
                            return PublicPortfolioSuccessBinding(rootView as ConstraintLayout, btnClose,btnGoToResearch,
                                lottiAnim, tvCongrats, tvPublicNow
                            )
                        }
                    }
                }
            }
        }
        // This is reached only when one of the lookups returned null.
        throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(
            i
        )}")
    }
}
