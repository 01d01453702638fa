/*
 * Serves ViewPager2 pages from a fragment list filled through addFragment, in insertion order;
 * createFragment hands back the stored instance rather than building a new one.
 */
package com.alvaria.fariedapp.ui.component.adapter_pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import java.util.ArrayList

class PagerActivityAdapter(activity: FragmentActivity) :
    FragmentStateAdapter(activity) {

    private val mFragmentList = ArrayList<Fragment>()

    override fun getItemCount(): Int = mFragmentList.size
    override fun createFragment(position: Int): Fragment = mFragmentList[position]

    fun addFragment(fragment: Fragment) {
        mFragmentList.add(fragment)
    }
}
