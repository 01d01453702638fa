package com.alvaria.fariedapp.admincourses

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** Builds and binds row i of the list as the RecyclerView would. */
fun RecyclerView.row(i: Int): View {
    val a = adapter!!
    @Suppress("UNCHECKED_CAST")
    val ad = a as RecyclerView.Adapter<RecyclerView.ViewHolder>
    val vh = ad.createViewHolder(this, ad.getItemViewType(i))
    ad.bindViewHolder(vh, i)
    return vh.itemView
}

/** Picks the item titled [title] in the popup menu (appcompat PopupMenu) that is showing. */
fun clickPopupItem(title: String) {
    val window = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!
    val list = findList(window.contentView)!!
    val adapter = list.adapter
    val pos = (0 until adapter.count).first { adapter.getItem(it).toString() == title }
    list.performItemClick(list.adapter.getView(pos, null, list), pos, adapter.getItemId(pos))
}

private fun findList(v: View?): ListView? = when (v) {
    is ListView -> v
    is ViewGroup -> (0 until v.childCount).asSequence().mapNotNull { findList(v.getChildAt(it)) }.firstOrNull()
    else -> null
}

/** Picks a date in the date picker dialog that is showing and presses OK. */
fun pickDate(year: Int, month: Int, day: Int) {
    val d = ShadowDialog.getLatestDialog() as DatePickerDialog
    d.updateDate(year, month - 1, day)
    d.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** Hands the result [from] set back to [to], which started it with [request]. */
fun returnResult(from: Activity, to: Activity, request: Intent) {
    val s = shadowOf(from)
    shadowOf(to).receiveResult(request, s.resultCode, s.resultIntent)
}

/** Helpers shared by the admin course and lecture tests. */
abstract class AdminTest : com.alvaria.fariedapp.AppTest() {

    val today: java.time.LocalDate = java.time.LocalDate.now()

    fun androidx.fragment.app.FragmentActivity.current(): androidx.fragment.app.Fragment =
        supportFragmentManager.findFragmentById(com.alvaria.fariedapp.R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment!!

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun pick(date: java.time.LocalDate) = pickDate(date.year, date.monthValue, date.dayOfMonth)

    /**
     * Answers the library picker [request] that [caller] started, as a user does: opens the first
     * library, taps the file at [row] and hands the chosen file back.
     */
    fun chooseFromLibrary(caller: Activity, request: Intent, row: Int = 0) {
        val selectLib = org.robolectric.Robolectric.buildActivity(
            com.alvaria.fariedapp.ui.component.admin.select_library.SelectLibraryForUse::class.java, request).setup().get()
        check(waitFor { (selectLib.binding.contentRecycle.emptyRecycle.adapter?.itemCount ?: 0) > 0 })
        selectLib.binding.contentRecycle.emptyRecycle.row(0).performClick()
        val fileIntent = startedIntent()!!
        val files = org.robolectric.Robolectric.buildActivity(
            com.alvaria.fariedapp.ui.component.admin.select_library_file.SelectionLibraryFileActivity::class.java, fileIntent).setup().get()
        val tab = files.supportFragmentManager.fragments
            .filterIsInstance<com.alvaria.fariedapp.ui.component.admin.select_library_file.BaseSelectionLibraryFileFragment>().single()
        check(waitFor { (tab.binding.contentLayout.emptyRecycle.adapter?.itemCount ?: 0) > row })
        tab.binding.contentLayout.emptyRecycle.row(row).performClick()
        returnResult(files, selectLib, fileIntent)
        returnResult(selectLib, caller, request)
    }
}
