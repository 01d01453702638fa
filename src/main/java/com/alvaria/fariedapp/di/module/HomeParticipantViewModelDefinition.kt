/*
 * Builds a HomeParticipantViewModel for Koin, resolving all four constructor dependencies from the
 * scope passed to invoke.
 */
package com.alvaria.fariedapp.di.module

import com.alvaria.fariedapp.ui.component.particpant.main.home.HomeParticipantViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object HomeParticipantViewModelDefinition : Function2<Scope, DefinitionParameters, HomeParticipantViewModel> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): HomeParticipantViewModel {
       // Each get() infers its type from the constructor parameter in that position, so the four
       // lookups can target different definitions.
       return HomeParticipantViewModel(
           p1.get(),
           p1.get(),
           p1.get(),
           p1.get()
       )
    }

}
