/*
 * Tests of the admin's category screens reached from More: listing, adding with an image, form and
 * server validation, renaming, and deletion, including a refused one. Add and edit screens come
 * from `opened`, which also yields the launch request. After the screen finishes, `returnResult`
 * hands its result back to the list, which is then expected to reload. Each test checks both the
 * rendered names and what the backend serves through `get` or `items`.
 */
package com.alvaria.fariedapp.more

import android.widget.TextView
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.ui.component.admin.main.more.categories.add.AddCategoriesActivity
import com.alvaria.fariedapp.ui.component.admin.main.more.categories.delete.DeleteCategoryDialog
import com.alvaria.fariedapp.ui.component.admin.main.more.categories.edit.EditCategoriesActivity
import com.alvaria.fariedapp.ui.component.admin.main.more.categories.get.CategoriesActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The admin's categories, from More. */
@RunWith(RobolectricTestRunner::class)
class CategoriesTest : MoreTest() {

    /**
     * Opens the categories list from the More tab's categories entry.
     */
    private fun categories(): CategoriesActivity {
        more().binding.tvCategories.performClick()
        return next(CategoriesActivity::class.java)
    }

    /**
     * Names read from each row's `tv_name`, in row order.
     */
    private fun names(list: CategoriesActivity) =
        list.binding.recyclerview.emptyRecycle.rows().map { it.findViewById<TextView>(R.id.tv_name).text.toString() }

    @Test
    fun listsCategories() {
        backend.addCategory("Math")
        backend.addCategory("Physics")
        val list = categories()
        assertTrue(waitFor { list.binding.recyclerview.emptyRecycle.adapter?.itemCount == 2 })
        assertEquals(listOf("Math", "Physics"), names(list))
    }

    @Test
    fun addsCategoryWithImage() {
        grantStorage()
        val list = categories()
        assertTrue(waitFor { list.binding.recyclerview.emptyRecycle.adapter != null })
        list.binding.add.performClick()
        val (add, request) = opened(AddCategoriesActivity::class.java)
        add.binding.etName.setText("Chemistry")
        add.attachmentFragment.binding.content.performClick()
        pickContent(add, GALLERY + "chem.png", byteArrayOf(1, 2, 3, 4))
        assertTrue(waitFor { add.attachmentFragment.pathes.isNotEmpty() })
        add.binding.btn.performClick()
        assertTrue(waitFor { add.isFinishing })
        // Passing the add screen's result back to the list is what should make it reload and show
        // the new row.
        returnResult(add, list, request)
        assertTrue(waitFor { list.binding.recyclerview.emptyRecycle.adapter?.itemCount == 1 })
        assertEquals(listOf("Chemistry"), names(list))
        // The only category in the backend, read at id 1, keeps the picked file name in its image
        // path.
        val saved = get("api/CourseCategories/1")
        assertTrue(saved.get("imagePath").asString.endsWith("/chem.png"))
    }

    @Test
    fun addFormNeedsNameAndImage() {
        grantStorage()
        val list = categories()
        list.binding.add.performClick()
        val (add, _) = opened(AddCategoriesActivity::class.java)
        add.binding.btn.performClick()
        assertEquals(add.getString(R.string.error_category_name), add.binding.etName.error)
        add.binding.etName.setText("Chemistry")
        add.binding.btn.performClick()
        assertEquals(add.getString(R.string.error_photo), ShadowToast.getTextOfLatestToast())
        // The condition never holds; this only gives the screen time to finish if it wrongly
        // would.
        waitFor(300) { false }
        assertTrue(!add.isFinishing)
    }

    @Test
    fun addRefusedForTakenNameShowsServerMessage() {
        grantStorage()
        backend.addCategory("Chemistry")
        val list = categories()
        list.binding.add.performClick()
        val (add, _) = opened(AddCategoriesActivity::class.java)
        add.binding.etName.setText("Chemistry")
        add.attachmentFragment.binding.content.performClick()
        pickContent(add, GALLERY + "chem.png", byteArrayOf(1, 2, 3, 4))
        assertTrue(waitFor { add.attachmentFragment.pathes.isNotEmpty() })
        add.binding.btn.performClick()
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() == "One or more validation errors occurred." })
        assertTrue(!add.isFinishing)
        assertEquals(1, items("api/CourseCategories").size)
    }

    @Test
    fun editsCategoryName() {
        val id = backend.addCategory("Math", backend.storeFile("math.png", byteArrayOf(5, 6)))
        val list = categories()
        assertTrue(waitFor { list.binding.recyclerview.emptyRecycle.adapter?.itemCount == 1 })
        list.binding.recyclerview.emptyRecycle.rows()[0].findViewById<android.view.View>(R.id.edit).performClick()
        val (edit, request) = opened(EditCategoriesActivity::class.java)
        assertTrue(waitFor { edit.binding.etName.text.toString() == "Math" })
        edit.binding.etName.setText("")
        edit.binding.btn.performClick()
        assertEquals(edit.getString(R.string.error_category_name), edit.binding.etName.error)
        edit.binding.etName.setText("Algebra")
        edit.binding.btn.performClick()
        assertTrue(waitFor { edit.isFinishing })
        returnResult(edit, list, request)
        assertTrue(waitFor { names(list) == listOf("Algebra") })
        assertTrue(get("api/CourseCategories/$id").get("imagePath").asString.endsWith("/math.png"))
    }

    @Test
    fun deletesCategory() {
        backend.addCategory("Math")
        backend.addCategory("Physics")
        val list = categories()
        assertTrue(waitFor { list.binding.recyclerview.emptyRecycle.adapter?.itemCount == 2 })
        list.binding.recyclerview.emptyRecycle.rows()[0].findViewById<android.view.View>(R.id.delete).performClick()
        // Gives the delete dialog time to be added, since it is looked up by its tag right after.
        waitFor(200) { false }
        val dialog = list.supportFragmentManager.findFragmentByTag("DeleteCategoryDialog") as DeleteCategoryDialog
        dialog.binding.txtYes.performClick()
        assertTrue(waitFor { names(list) == listOf("Physics") })
        // Confirming removes the dialog fragment as well as the row.
        assertNull(list.supportFragmentManager.findFragmentByTag("DeleteCategoryDialog"))
    }

    @Test
    fun categoryWithCoursesIsKept() {
        backend.addCourse("Algebra", backend.addCategory("Math"))
        val list = categories()
        assertTrue(waitFor { list.binding.recyclerview.emptyRecycle.adapter?.itemCount == 1 })
        list.binding.recyclerview.emptyRecycle.rows()[0].findViewById<android.view.View>(R.id.delete).performClick()
        waitFor(200) { false }
        val dialog = list.supportFragmentManager.findFragmentByTag("DeleteCategoryDialog") as DeleteCategoryDialog
        dialog.binding.txtYes.performClick()
        assertTrue(waitFor { list.viewModel.deleteCategoriesLiveData.value is com.alvaria.fariedapp.data.Resource.DataError })
        assertEquals(listOf("Math"), items("api/CourseCategories").map { it.get("name").asString })
        assertEquals(listOf("Math"), names(list))
    }
}
