/*
 * Creates a RegisterViewModel from one dependency resolved in the scope, and the parameters
 * argument is bound to an underscore and never read.
 */
package com.alvaria.fariedapp.di.module

import com.alvaria.fariedapp.ui.component.register.RegisterViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val RegisterViewModelDefinition:Function2<Scope, DefinitionParameters, RegisterViewModel>
get() = { scope,_ ->
    RegisterViewModel(
        scope.get()
    )
}
