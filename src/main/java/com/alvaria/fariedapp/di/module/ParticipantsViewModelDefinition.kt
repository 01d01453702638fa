/*
 * Builds a ParticipantsViewModel for Koin from a single dependency resolved in the scope, and the
 * definition parameters go unused.
 */
package com.alvaria.fariedapp.di.module

import com.alvaria.fariedapp.ui.component.admin.main.more.users.ParticipantsViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val ParticipantsViewModelDefinition:Function2<Scope, DefinitionParameters, ParticipantsViewModel>
get() = { scope, _ ->
     ParticipantsViewModel(
       scope.get()
      )
}
