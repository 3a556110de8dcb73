/*
 * Binds an already inflated view to its large-image binding wherever a view-to-binding function is
 * expected.
 */
package app.news2

import android.view.View
import com.welmebex.android.databinding.LargeImageFagmentBinding

object LargeImageBindingFactory : Function1<View, LargeImageFagmentBinding> {
    override fun invoke(p1: View): LargeImageFagmentBinding {
        return LargeImageFagmentBinding.bind(p1)
    }
}
