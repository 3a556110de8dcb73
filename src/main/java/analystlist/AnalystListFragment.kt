package analystlist

import com.welmebex.android.ui.welrario.ExpertListPageFragment
import com.welmebex.android.ui.welrario.ExpertListTab

/** The older expert center's analysts page. */
class AnalystListFragment : ExpertListPageFragment(ExpertListTab.ANALYST)
