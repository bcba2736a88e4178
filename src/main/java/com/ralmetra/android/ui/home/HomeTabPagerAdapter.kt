/*
 * Builds the home pager's five tabs as a list of fragment factories, so ViewPager2 gets a new
 * fragment only when it asks for a page. The constructor flag picks the fourth tab: the legacy
 * support fragment when true, the support landing fragment otherwise. Settings is always last.
 */
package com.ralmetra.android.ui.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ralmetra.android.ui.dashboard.DashboardHomeFragment
import com.ralmetra.android.ui.history.HistoryFragment
import com.ralmetra.android.ui.settings.SettingsFragment
import com.ralmetra.android.ui.support.LegacySupportTabFragment
import com.ralmetra.android.ui.support.SupportLandingFragment
import com.ralmetra.android.ui.transfer.SendMoneyScreenFragment

class HomeTabPagerAdapter(
    fragmentActivity: FragmentActivity,
    legacySupportKillSwitchEngaged: Boolean
) : FragmentStateAdapter(fragmentActivity) {
    private val fragments: ArrayList<() -> Fragment> = arrayListOf(
        { DashboardHomeFragment() },
        { HistoryFragment() },
        { SendMoneyScreenFragment() },
    )

    init {
        if (legacySupportKillSwitchEngaged) {
            fragments.add { LegacySupportTabFragment() }
        } else {
            fragments.add { SupportLandingFragment() }
        }
        fragments.add { SettingsFragment() }
    }

    override fun getItemCount(): Int = fragments.size

    /**
     * Calls the stored factory for this page; a position outside 0 until 5 throws from the list.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]()
}
