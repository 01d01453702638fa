package com.alvaria.fariedapp.library

import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alvaria.fariedapp.AppTest
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.ui.component.admin.HomeAdminActivity
import com.alvaria.fariedapp.ui.component.admin.main.library.LibraryAdminFragment
import com.alvaria.fariedapp.ui.component.admin.main.library.libraries_files.LibrariesFilesActivity

/** Ways an admin reaches the library screens, shared by the library tests. */
abstract class LibraryTestBase : AppTest() {

    /** Signs in as an admin, starts the admin home and taps the library tab. */
    fun openLibraryTab(): LibraryAdminFragment {
        signIn("500000020", "secret20", "Admin")
        val home = launch(HomeAdminActivity::class.java).get()
        home.findViewById<View>(R.id.navigation_admin_library).performClick()
        var f: LibraryAdminFragment? = null
        waitFor {
            f = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
                .childFragmentManager.primaryNavigationFragment as? LibraryAdminFragment
            f != null
        }
        return f!!
    }

    /** From the library tab, taps the library with this name and opens its files screen. */
    fun openLibrary(name: String): LibrariesFilesActivity {
        val f = openLibraryTab()
        waitFor { f.binding.libraryContent.emptyRecycle.adapter?.itemCount ?: 0 > 0 }
        f.binding.libraryContent.emptyRecycle.rows()
            .first { it.findViewById<TextView>(R.id.name).text == name }
            .findViewById<View>(R.id.view).performClick()
        return next(LibrariesFilesActivity::class.java)
    }

    /** The page fragment of a ViewPager2 tab (FragmentStateAdapter tags pages "f" + position). */
    @Suppress("UNCHECKED_CAST")
    fun <T : Fragment> FragmentActivity.page(position: Int): T {
        var f: Fragment? = null
        waitFor { f = supportFragmentManager.findFragmentByTag("f$position"); f?.view != null }
        return f as T
    }

    fun RecyclerView.rows(): List<View> {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        return (0 until childCount).map { getChildAt(it) }
    }

    fun RecyclerView.texts(id: Int): List<String> = rows().map { it.findViewById<TextView>(id).text.toString() }

    /** Taps the entry with this title in the popup menu on screen (the app uses appcompat's PopupMenu). */
    fun clickPopupMenuItem(title: CharSequence) {
        waitFor { true }
        val wmg = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val views = wmg.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(wmg) as List<*>
        val list = views.filterIsInstance<View>().asReversed().firstNotNullOf { listIn(it) }
        val adapter = list.adapter
        val pos = (0 until adapter.count).first { (adapter.getItem(it) as MenuItem).title == title }
        list.performItemClick(adapter.getView(pos, null, list), pos, adapter.getItemId(pos))
        waitFor { true }
    }

    private fun listIn(v: View): ListView? = when {
        v is ListView && v.adapter?.count ?: 0 > 0 && v.adapter.getItem(0) is MenuItem -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { listIn(v.getChildAt(it)) }
        else -> null
    }
}
