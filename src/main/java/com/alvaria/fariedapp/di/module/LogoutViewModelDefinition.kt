/*
 * Supplies Koin with a LogoutViewModel built from one dependency fetched from the scope, and
 * resolution fails if none is registered.
 */
package com.alvaria.fariedapp.di.module

import com.alvaria.fariedapp.ui.component.common.logout.LogoutViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val LogoutViewModelDefinition:Function2<Scope, DefinitionParameters, LogoutViewModel>
get() = { scope, _ ->
    LogoutViewModel(
        scope.get()
    )
}
