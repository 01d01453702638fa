/*
 * Koin factory function that constructs a ProfileViewModel from one dependency resolved in the
 * given scope.
 */
package com.alvaria.fariedapp.di.module

import com.alvaria.fariedapp.ui.component.common.profile.ProfileViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ProfileViewModelDefinition : Function2<Scope, DefinitionParameters, ProfileViewModel> {
    /**
     * Each call returns a new instance; the argument type is inferred from the constructor
     * parameter.
     */
    override fun invoke(p1: Scope, p2: DefinitionParameters): ProfileViewModel {
       return ProfileViewModel(
           p1.get())
    }

}
