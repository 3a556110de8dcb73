package dornero

import androidx.fragment.app.Fragment
import com.welmebex.android.R

/**
 * Base of DorneRoFragment (the stock page's holdings tab): the fragment shows holding_details_fragment; TAG is
 * the subclass's name.
 */
abstract class Analytics : Fragment(R.layout.holding_details_fragment) {

    abstract val TAG: String
}
