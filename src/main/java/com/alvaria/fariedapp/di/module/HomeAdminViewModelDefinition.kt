/*
 * Constructs a HomeAdminViewModel from three dependencies resolved from the scope, each typed by
 * the matching constructor parameter.
 */
package com.alvaria.fariedapp.di.module

import com.alvaria.fariedapp.ui.component.admin.main.home.HomeAdminViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val HomeAdminViewModelDefinition:Function2<Scope, DefinitionParameters, HomeAdminViewModel>
get() = { scope, _ ->
    HomeAdminViewModel(
        scope.get(),
        scope.get(),
        scope.get()
    )
}
