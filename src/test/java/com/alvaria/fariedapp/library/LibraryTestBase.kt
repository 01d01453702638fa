package com.alvaria.fariedapp.library

import android.view.View
import android.widget.TextView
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
        // Polled because the navigation host swaps in the library fragment after the tap.
        waitFor { f = home.navFragment() as? LibraryAdminFragment; f != null }
        return f!!
    }

    /** From the library tab, taps the library with this name and opens its files screen. */
    fun openLibrary(name: String): LibrariesFilesActivity {
        val f = openLibraryTab()
        // Waits for at least one row; first() below throws if no library has this name.
        waitFor { f.binding.libraryContent.emptyRecycle.adapter?.itemCount ?: 0 > 0 }
        f.binding.libraryContent.emptyRecycle.rows()
            .first { it.findViewById<TextView>(R.id.name).text == name }
            .findViewById<View>(R.id.view).performClick()
        return next(LibrariesFilesActivity::class.java)
    }

    /**
     * One string per row returned by rows(), read from the TextView with this id.
     */
    fun RecyclerView.texts(id: Int): List<String> = rows().map { it.findViewById<TextView>(id).text.toString() }
}
