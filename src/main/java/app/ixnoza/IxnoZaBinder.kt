package app.ixnoza

import android.view.View
import com.welmebex.android.databinding.IxnoZaFragmentBinding

object IxnoZaBinder : (View) -> IxnoZaFragmentBinding {
    /**
     * The view must be the root of the investor sentiment fragment layout.
     */
    override fun invoke(p0: View): IxnoZaFragmentBinding {
        return IxnoZaFragmentBinding.bind(p0)
    }
}
