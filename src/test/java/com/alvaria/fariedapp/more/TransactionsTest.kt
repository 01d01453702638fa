/*
 * Checks the money-transactions screen opened from More. sales() seeds two approved purchases a
 * month apart plus one enrollment that is never approved. The test then sets the from and to dates
 * and checks that the listed rows and the total follow. The backend clock is swapped before each
 * approval, so each sale carries its own approval date for the date filter to compare.
 */
package com.alvaria.fariedapp.more

import android.widget.TextView
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.ui.component.admin.main.more.moneytranactions.MoneyTransactionsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate
import java.time.LocalDateTime

/** Money transactions with the from and to dates and the total, from More. */
@RunWith(RobolectricTestRunner::class)
class TransactionsTest : MoreTest() {

    /** Two participants buy: Algebra (100) approved on 10 Jan 2026, Geometry (250) on 15 Feb 2026. */
    private fun sales() {
        val cat = backend.addCategory("Math")
        val algebra = backend.addCourse("Algebra", cat, price = 100.0)
        val geometry = backend.addCourse("Geometry", cat, price = 250.0)
        val bank = backend.addPaymentMethod("SNB")
        backend.createAccount("500000301", "secret1")
        backend.createAccount("500000302", "secret2")
        // now is a function, so reassigning it before manageEnrollment stamps that approval at
        // this moment.
        backend.now = { LocalDateTime.of(2026, 1, 10, 9, 0) }
        backend.manageEnrollment(backend.addEnrollment("500000301", algebra, bank), "Approved")
        backend.now = { LocalDateTime.of(2026, 2, 15, 9, 0) }
        backend.manageEnrollment(backend.addEnrollment("500000302", geometry, bank), "Approved")
        // This enrollment is left unapproved and must not appear in any list or total below.
        backend.addEnrollment("500000301", geometry, bank)
    }

    /**
     * Pairs each row's course name with its price text, in display order.
     */
    private fun courses(screen: MoneyTransactionsActivity) = screen.binding.recyclerview.emptyRecycle.rows().map {
        it.findViewById<TextView>(R.id.tv_course_name).text.toString() to it.findViewById<TextView>(R.id.tv_price).text.toString()
    }

    @Test
    fun showsTransactionsBetweenDatesWithTotal() {
        sales()
        more().binding.tvMoneyTransaction.performClick()
        val screen = next(MoneyTransactionsActivity::class.java)
        val sar = screen.getString(R.string.SAR)
        // With no dates set both sales count, 100 + 250 = 350; the total has no space before the
        // currency while row prices do.
        assertTrue(waitFor { screen.binding.tvTotal.text.toString() == "350.0$sar" })
        assertEquals(listOf("Algebra" to "100.0 $sar", "Geometry" to "250.0 $sar"), courses(screen))

        screen.binding.from.performClick(); pickDate(LocalDate.of(2026, 2, 1))
        // The field shows day-month-year, with no leading zero on the day.
        assertEquals("1-02-2026", screen.binding.from.text.toString())
        // A start of 1 Feb drops the 10 Jan Algebra sale, leaving 250.
        assertTrue(waitFor { screen.binding.tvTotal.text.toString() == "250.0$sar" })
        assertEquals(listOf("Geometry" to "250.0 $sar"), courses(screen))

        screen.binding.to.performClick(); pickDate(LocalDate.of(2026, 2, 14))
        assertEquals("14-02-2026", screen.binding.to.text.toString())
        // An end of 14 Feb falls before the 15 Feb Geometry approval, so nothing remains and the
        // total is 0.0.
        assertTrue(waitFor { screen.binding.tvTotal.text.toString() == "0.0$sar" })
        assertTrue(courses(screen).isEmpty())
    }
}
