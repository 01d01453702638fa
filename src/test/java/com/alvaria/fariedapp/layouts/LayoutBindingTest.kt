package com.alvaria.fariedapp.layouts

import android.util.SparseIntArray
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.alvaria.fariedapp.AppTest
import com.alvaria.fariedapp.DataBinderMapperImpl
import com.alvaria.fariedapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Modifier

/**
 * Every data-binding layout of DataBinderMapperImpl inflates through DataBindingUtil under the
 * app's theme and yields its own binding class with every view it names, so a layout whose tag,
 * ids or view types do not match its BindingImpl fails.
 */
@RunWith(RobolectricTestRunner::class)
class LayoutBindingTest : AppTest() {

    /** "activity_p_d_f_viewer" -> "ActivityPDFViewer", as data binding names the classes. */
    private fun className(layout: String) = layout.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) }

    /** The views and included bindings a binding names, which are all present in these single-configuration layouts. */
    private fun missingFields(binding: ViewDataBinding, path: String): List<String> =
        binding.javaClass.superclass.declaredFields
            .filter { Modifier.isPublic(it.modifiers) && !Modifier.isStatic(it.modifiers) }
            .flatMap { f ->
                when (val v = f.get(binding)) {
                    // A null public field means the inflated layout has no view with that id.
                    null -> listOf("$path.${f.name}")
                    is ViewDataBinding -> missingFields(v, "$path.${f.name}")
                    else -> emptyList()
                }
            }

    @Test
    fun everyLayoutInflatesToItsBinding() {
        // Keys of this private map are the layout ids that have generated bindings.
        val lookup = DataBinderMapperImpl::class.java.getDeclaredField("INTERNAL_LAYOUT_ID_LOOKUP")
            .apply { isAccessible = true }.get(null) as SparseIntArray
        // This is the count of data-binding layouts and changes whenever one is added or removed.
        assertEquals(120, lookup.size())
        val theme = org.robolectric.RuntimeEnvironment.getApplication().applicationInfo.theme
        assertEquals(R.style.AppTheme, theme)
        val failures = mutableListOf<String>()
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        val activity = controller.get()
        // Set before setup so the theme is in place when the activity is created and views resolve
        // theme attributes.
        activity.setTheme(theme)
        controller.setup()
        // Failures are collected so one run reports every broken layout.
        for (i in 0 until lookup.size()) {
            val layoutId = lookup.keyAt(i)
            val name = activity.resources.getResourceEntryName(layoutId)
            try {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(activity), layoutId, FrameLayout(activity), false)
                when {
                    binding == null -> failures += "$name: no binding"
                    binding.javaClass.simpleName != className(name) + "BindingImpl" ->
                        failures += "$name: got ${binding.javaClass.simpleName}"
                    else -> missingFields(binding, name).forEach { failures += "$it is not in the layout" }
                }
            } catch (e: Exception) {
                // An exception is recorded against its layout and the loop goes on.
                failures += "$name: $e"
            }
            // fragments a <fragment> tag added go, so the next layout may use the same ids
            activity.supportFragmentManager.run { beginTransaction().apply { fragments.forEach { remove(it) } }.commitNow() }
        }
        // The message lists every failure, one per line.
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }
}
