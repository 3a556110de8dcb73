/*
 * Saves the stock type into the parent fragment's arguments, skipped when they are null, and
 * returns the parent.
 */
package app.stockchart

import androidx.fragment.app.Fragment
import com.welmebex.android.entities.StockTypeCondensed

fun Fragment.attachStockTypeToParent(type: StockTypeCondensed): Fragment {
    return requireParentFragment().apply {
        arguments?.putSerializable("chartStockTypeCondensed",
            type
        )
    }
}
