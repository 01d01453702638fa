/*
 * Drives the admin general-settings screen opened from More. It waits until all four switches load
 * checked, turns two of them off and saves. It then reads the record the backend stored and opens
 * a fresh settings screen to check that the saved values come back.
 */
package com.alvaria.fariedapp.more

import com.alvaria.fariedapp.ui.component.admin.main.more.settings.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The general settings, from More. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest : MoreTest() {

    @Test
    fun loadsAndSavesSettings() {
        val more = more()
        more.binding.tvSettings.performClick()
        val settings = next(SettingsActivity::class.java)
        with(settings.binding) {
            // waitFor polls until the loaded settings have checked every switch, so each click
            // below turns one switch off.
            assertTrue(waitFor { requests.isChecked && messages.isChecked && support.isChecked && activeMessages.isChecked })
            requests.performClick()
            support.performClick()
            save.performClick()
        }
        // Reading the stored record only after the screen finishes keeps the read after the save.
        assertTrue(waitFor { settings.isFinishing })
        val saved = get("api/AdminGeneralSettings")
        // The two switches clicked above are stored false and the two untouched ones stay true.
        assertFalse(saved.get("enableRequestNotifications").asBoolean)
        assertFalse(saved.get("enableSupportMessages").asBoolean)
        assertTrue(saved.get("enableMessagesNotifications").asBoolean)
        assertTrue(saved.get("enableCourseMessages").asBoolean)

        more.binding.tvSettings.performClick()
        val again = next(SettingsActivity::class.java)
        with(again.binding) {
            assertTrue(waitFor { messages.isChecked && activeMessages.isChecked })
            // Only the switches expected to be on are polled, because the two turned off are
            // already false before the load.
            assertEquals(listOf(false, false), listOf(requests.isChecked, support.isChecked))
        }
    }
}
