/*
 * Supplies the pages of the calendar ViewPager2, one fragment per CalendarList entry, in the
 * enum's declaration order. Both the page count and the position lookup come from
 * CalendarList.values(), so adding an entry adds a page. An entry with no branch in createFragment
 * falls through to else and shows StubFragment.
 */
package com.welmebex.android.ui.calendar

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.welmebex.android.R
import com.welmebex.android.ui.calendar.dividends.DividendsCalendarFragment
import com.welmebex.android.ui.calendar.earnings.EarningsCalendarFragment
import com.welmebex.android.ui.calendar.economic.EconomicCalendarFragment
import com.welmebex.android.ui.calendar.holidays.HolidaysCalendarFragment
import com.welmebex.android.ui.calendar.ipo.IpoCalendarFragment
import com.welmebex.android.ui.main.StubFragment

class CalendarPagerAdapter(hostFragment: Fragment) : FragmentStateAdapter(hostFragment) {

    /**
     * Position n maps to the nth declared CalendarList; for example, position 0 is whichever entry
     * is declared first.
     */
    val calendarLists: List<CalendarList> = CalendarList.values().toList()

    override fun getItemCount() = CalendarList.values().size

    /**
     * getOrNull turns a position outside the list into StubFragment instead of
     * throwing.
     */
    override fun createFragment(position: Int) = when (calendarLists.getOrNull(position)) {
        CalendarList.ECONOMIC -> EconomicCalendarFragment()
        CalendarList.EARNINGS -> EarningsCalendarFragment()
        CalendarList.DIVIDENDS -> DividendsCalendarFragment()
        CalendarList.IPO -> IpoCalendarFragment()
        CalendarList.HOLIDAYS -> HolidaysCalendarFragment()
        else -> StubFragment()
    }

}
