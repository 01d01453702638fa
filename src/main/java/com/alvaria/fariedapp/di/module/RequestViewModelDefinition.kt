/*
 * Builds a RequestViewModel and takes its one constructor dependency from the scope that Koin
 * passes in.
 */
package com.alvaria.fariedapp.di.module

import com.alvaria.fariedapp.ui.component.admin.main.more.requests.RequestViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val RequestViewModelDefinition:Function2<Scope, DefinitionParameters, RequestViewModel>
get() = { scope, _ ->
    RequestViewModel(
        scope.get()
    )
}
