/*
 * Tests of the admin's payment method screens reached from More: listing with admin controls,
 * viewing, adding, required-field validation, editing from the list and from the detail view, and
 * deleting. Add and edit screens come from `opened`, and their results go back through
 * `returnResult` to whichever screen opened them, which should then refresh. Results are checked
 * in the UI and against `api/PaymentMethods` on the backend.
 */
package com.alvaria.fariedapp.more

import android.view.View
import android.widget.TextView
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.ui.component.admin.main.more.paymentmethod.add.AddPaymentMethodActivity
import com.alvaria.fariedapp.ui.component.admin.main.more.paymentmethod.delete.DeletePaymentMethodDialog
import com.alvaria.fariedapp.ui.component.admin.main.more.paymentmethod.edit.EditPaymentMethodActivity
import com.alvaria.fariedapp.ui.component.admin.main.more.paymentmethod.get.PaymentMethodActivity
import com.alvaria.fariedapp.ui.component.admin.main.more.paymentmethod.view.ViewPaymentMethodActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The payment methods, from More, in admin mode. */
@RunWith(RobolectricTestRunner::class)
class PaymentMethodsTest : MoreTest() {

    /**
     * Opens the payment methods list from the More tab's payment method entry.
     */
    private fun methods(): PaymentMethodActivity {
        more().binding.tvPaymentMethod.performClick()
        return next(PaymentMethodActivity::class.java)
    }

    /**
     * Bank names read from each row's `name` view, in row order.
     */
    private fun banks(list: PaymentMethodActivity) =
        list.binding.recyclerview.emptyRecycle.rows().map { it.findViewById<TextView>(R.id.name).text.toString() }

    /**
     * Asserts, rather than returns, that the list shows exactly `n` rows; `n = 0` waits for an
     * attached adapter with an empty list.
     */
    private fun loaded(list: PaymentMethodActivity, n: Int) =
        assertTrue(waitFor { list.binding.recyclerview.emptyRecycle.adapter?.itemCount == n })

    @Test
    fun listsMethodsWithAdminActions() {
        backend.addPaymentMethod("Al Rajhi")
        backend.addPaymentMethod("SNB")
        val list = methods()
        loaded(list, 2)
        assertEquals(listOf("Al Rajhi", "SNB"), banks(list))
        assertEquals(View.VISIBLE, list.binding.add.visibility)
        val row = list.binding.recyclerview.emptyRecycle.rows()[0]
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.edit).visibility)
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.delete).visibility)
    }

    @Test
    fun viewsMethod() {
        backend.addPaymentMethod("Al Rajhi", "Faried Co", "555000111", "SA44 8000 0000 0555 0001 11", "SAR")
        val list = methods()
        loaded(list, 1)
        list.binding.recyclerview.emptyRecycle.rows()[0].performClick()
        val view = next(ViewPaymentMethodActivity::class.java)
        assertTrue(waitFor { view.binding.tvBankName.text.toString() == "Al Rajhi" })
        assertEquals("Faried Co", view.binding.tvAccountHolder.text.toString())
        assertEquals("555000111", view.binding.tvAccountNumber.text.toString())
        assertEquals("SA44 8000 0000 0555 0001 11", view.binding.tvIban.text.toString())
        assertEquals("SAR", view.binding.tvCurrency.text.toString())
    }

    @Test
    fun addsMethod() {
        val list = methods()
        loaded(list, 0)
        list.binding.add.performClick()
        val (add, request) = opened(AddPaymentMethodActivity::class.java)
        with(add.binding) {
            etBankName.setText("SNB")
            etAccountHolder.setText("Faried Co")
            etAccountNumber.setText("777")
            etIban.setText("SA03 1000 0000 0000 0000 0777")
            etCurrency.setText("SAR")
            btn.performClick()
        }
        assertTrue(waitFor { add.isFinishing })
        returnResult(add, list, request)
        assertTrue(waitFor { banks(list) == listOf("SNB") })
        val saved = items("api/PaymentMethods").single()
        assertEquals("Faried Co", saved.get("accountHolder").asString)
        assertEquals("SA03 1000 0000 0000 0000 0777", saved.get("iban").asString)
        assertEquals("SAR", saved.get("currency").asString)
    }

    @Test
    fun addFormNeedsEveryField() {
        val list = methods()
        list.binding.add.performClick()
        val (add, _) = opened(AddPaymentMethodActivity::class.java)
        val b = add.binding
        val steps = listOf(
            Triple(b.etBankName, R.string.error_bank_name, "SNB"),
            Triple(b.etAccountHolder, R.string.error_account_holder, "Faried Co"),
            Triple(b.etAccountNumber, R.string.error_account_number, "777"),
            Triple(b.etIban, R.string.error_iban, "SA03"),
            Triple(b.etCurrency, R.string.error_currency, "SAR"),
        )
        for ((field, error, value) in steps) {
            b.btn.performClick()
            assertEquals(add.getString(error), field.error)
            field.setText(value)
        }
        // No partially filled form reached the backend.
        assertTrue(items("api/PaymentMethods").isEmpty())
    }

    @Test
    fun editsMethodFromListAndFromView() {
        val id = backend.addPaymentMethod("Al Rajhi", currency = "SAR")
        val list = methods()
        loaded(list, 1)
        list.binding.recyclerview.emptyRecycle.rows()[0].findViewById<View>(R.id.edit).performClick()
        val (edit, request) = opened(EditPaymentMethodActivity::class.java)
        assertTrue(waitFor { edit.binding.etBankName.text.toString() == "Al Rajhi" })
        edit.binding.etBankName.setText("Al Rajhi Bank")
        edit.binding.btn.performClick()
        assertTrue(waitFor { edit.isFinishing })
        returnResult(edit, list, request)
        assertTrue(waitFor { banks(list) == listOf("Al Rajhi Bank") })

        list.binding.recyclerview.emptyRecycle.rows()[0].performClick()
        val view = next(ViewPaymentMethodActivity::class.java)
        assertTrue(waitFor { view.binding.tvBankName.text.toString() == "Al Rajhi Bank" })
        view.binding.appBar.action.performClick()
        val (edit2, request2) = opened(EditPaymentMethodActivity::class.java)
        assertTrue(waitFor { edit2.binding.etCurrency.text.toString() == "SAR" })
        edit2.binding.etCurrency.setText("USD")
        edit2.binding.btn.performClick()
        assertTrue(waitFor { edit2.isFinishing })
        // The result goes to `view`, not the list, since the view screen opened this edit.
        returnResult(edit2, view, request2)
        assertTrue(waitFor { view.binding.tvCurrency.text.toString() == "USD" })
        assertEquals("USD", get("api/PaymentMethods/$id").get("currency").asString)
    }

    @Test
    fun deletesMethod() {
        backend.addPaymentMethod("Al Rajhi")
        backend.addPaymentMethod("SNB")
        val list = methods()
        loaded(list, 2)
        list.binding.recyclerview.emptyRecycle.rows()[0].findViewById<View>(R.id.delete).performClick()
        // Gives the dialog time to be added before it is looked up by its tag.
        waitFor(200) { false }
        (list.supportFragmentManager.findFragmentByTag("DeletePayMentMethodDialog") as DeletePaymentMethodDialog)
            .binding.txtYes.performClick()
        assertTrue(waitFor { banks(list) == listOf("SNB") })
        assertNull(list.supportFragmentManager.findFragmentByTag("DeletePayMentMethodDialog"))
        assertEquals(listOf("SNB"), items("api/PaymentMethods").map { it.get("bankName").asString })
    }
}
