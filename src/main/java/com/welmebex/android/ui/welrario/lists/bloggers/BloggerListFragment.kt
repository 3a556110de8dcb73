package com.welmebex.android.ui.welrario.lists.bloggers

import com.welmebex.android.ui.welrario.ExpertListPageFragment
import com.welmebex.android.ui.welrario.ExpertListTab

/** The older expert center's bloggers page. */
class BloggerListFragment : ExpertListPageFragment(ExpertListTab.BLOGGER)
