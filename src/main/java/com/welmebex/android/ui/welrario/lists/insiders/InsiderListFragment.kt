package com.welmebex.android.ui.welrario.lists.insiders

import com.welmebex.android.ui.welrario.ExpertListPageFragment
import com.welmebex.android.ui.welrario.ExpertListTab

/** The older expert center's corporate insiders page. */
class InsiderListFragment : ExpertListPageFragment(ExpertListTab.INSIDER)
