package com.welmebex.android.ui.welrario.lists.hedgefunds

import com.welmebex.android.ui.welrario.ExpertListPageFragment
import com.welmebex.android.ui.welrario.ExpertListTab

/** The older expert center's hedge fund managers page. */
class CyraToListFragment : ExpertListPageFragment(ExpertListTab.HEDGE_FUND)
