/*
 * Supplies Koin with a PaymentMethodViewModel, resolving both of its constructor arguments from
 * the scope handed to invoke.
 */
package com.alvaria.fariedapp.di.module

import com.alvaria.fariedapp.ui.component.admin.main.more.paymentmethod.PaymentMethodViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PaymentMethodViewModelDefinition : Function2<Scope, DefinitionParameters, PaymentMethodViewModel> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): PaymentMethodViewModel {
        // Each get() takes its type from the matching constructor parameter, so adding or
        // reordering parameters changes these lookups.
        return PaymentMethodViewModel(
            p1.get(),
            p1.get()
        )
    }
}
