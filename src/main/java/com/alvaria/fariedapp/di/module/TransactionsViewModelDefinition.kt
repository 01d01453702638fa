/*
 * Builds a TransactionsViewModel with one dependency fetched from the scope, and a missing
 * registration makes resolution fail.
 */
package com.alvaria.fariedapp.di.module

import com.alvaria.fariedapp.ui.component.admin.main.more.moneytranactions.TransactionsViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val TransactionsViewModelDefinition:Function2<Scope, DefinitionParameters, TransactionsViewModel>
get() = { scope, _ ->
    TransactionsViewModel(
        scope.get()
    )
}
