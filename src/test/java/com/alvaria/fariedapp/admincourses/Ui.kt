/*
 * Shared steps for admin tests that walk the library screens by hand: each screen is built from
 * the intent the previous one started, a row is tapped, and results are passed back innermost
 * first. chooseFromLibrary goes from library list to file list; fileInto chooses the target
 * library inside the attach-from-device screen.
 */
package com.alvaria.fariedapp.admincourses

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import com.alvaria.fariedapp.AppTest
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.ui.component.admin.select_library.SelectLibraryDialog
import com.alvaria.fariedapp.ui.component.common.attach_from_device.AttachmentFromDeviceActivity
import com.alvaria.fariedapp.ui.component.admin.select_library.SelectLibraryForUse
import com.alvaria.fariedapp.ui.component.admin.select_library_file.BaseSelectionLibraryFileFragment
import com.alvaria.fariedapp.ui.component.admin.select_library_file.SelectionLibraryFileActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric

/** Helpers shared by the admin course and lecture tests. */
abstract class AdminTest : AppTest() {

    /**
     * Read once per test instance; tests build course dates from it so screen text can be compared
     * with LocalDate strings.
     */
    val today: java.time.LocalDate = java.time.LocalDate.now()

    /**
     * Answers the library picker [request] that [caller] started, as a user does: opens the first
     * library, taps the file at [row] and hands the chosen file back.
     */
    fun chooseFromLibrary(caller: Activity, request: Intent, row: Int = 0) {
        val selectLib = Robolectric.buildActivity(SelectLibraryForUse::class.java, request).setup().get()
        // check throws IllegalStateException if the library list stays empty, before rows()[0] is
        // used.
        check(waitFor { (selectLib.binding.contentRecycle.emptyRecycle.adapter?.itemCount ?: 0) > 0 })
        selectLib.binding.contentRecycle.emptyRecycle.rows()[0].performClick()
        val fileIntent = startedIntent()!!
        val files = Robolectric.buildActivity(SelectionLibraryFileActivity::class.java, fileIntent).setup().get()
        val tab = files.supportFragmentManager.fragments.filterIsInstance<BaseSelectionLibraryFileFragment>().single()
        // Needs more than row items, e.g. row = 1 needs at least two files.
        check(waitFor { (tab.binding.contentLayout.emptyRecycle.adapter?.itemCount ?: 0) > row })
        tab.binding.contentLayout.emptyRecycle.rows()[row].performClick()
        // The file list answers the library list, which then answers the caller's original
        // request.
        returnResult(files, selectLib, fileIntent)
        returnResult(selectLib, caller, request)
    }

    /** Picks the library named [name] in the attach screen's library dialog. */
    fun fileInto(screen: AttachmentFromDeviceActivity, name: String) {
        screen.binding.selectLibrary.performClick()
        idle()
        val dialog = screen.supportFragmentManager.fragments.filterIsInstance<SelectLibraryDialog>().single()
        assertTrue(waitFor { dialog.biniding.rv.adapter != null })
        val rv = dialog.biniding.rv
        // single throws unless exactly one row's category_name text equals name.
        rv.rows().map { it.findViewById<TextView>(R.id.category_name) }
            .single { it.text.toString() == name }.performClick()
        assertEquals(name, screen.binding.selectLibrary.text.toString())
    }
}
