/*
 * Koin definition that builds an ActivationViewModel, with its one constructor dependency taken
 * from the scope.
 */
package com.alvaria.fariedapp.di.module

import com.alvaria.fariedapp.ui.component.activation.ActivationViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ActivationViewModelDefinition : (Scope, DefinitionParameters) -> ActivationViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ActivationViewModel {
        // scope.get() infers the requested type from the constructor parameter and throws if Koin
        // has no matching definition.
        return ActivationViewModel(scope.get())
    }
}
