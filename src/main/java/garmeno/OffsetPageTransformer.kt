/*
 * Shifts each pager page sideways by offset times its position and shrinks it by 10% per page away
 * from the centre.
 */
package garmeno

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

internal class OffsetPageTransformer(private val offset: Double) : ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {

        page.translationX = (-offset.toFloat() * position)

        // For example, position 0.5 gives a scale of 0.95.
        val scale = 1 - abs(position) * 0.1f
        page.scaleY = scale
        page.scaleX = scale

    }
}
