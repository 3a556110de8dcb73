package individualinvestors

import com.welmebex.android.ui.welrario.ExpertListPageFragment
import com.welmebex.android.ui.welrario.ExpertListTab

/** The older expert center's individual investors page. */
class IndividualInvestorListFragment : ExpertListPageFragment(ExpertListTab.INDIVIDUAL_INVESTOR)
