/*
 * Builds an AdminParticipantViewModel for Koin and takes its single constructor dependency from
 * the given scope.
 */
package com.alvaria.fariedapp.di.module

import com.alvaria.fariedapp.ui.component.admin.main.courses.detail.participant.AdminParticipantViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Any definition parameters passed in are dropped by the underscore and never read.
 */
internal val AdminParticipantViewModelDefinition:Function2<Scope, DefinitionParameters, AdminParticipantViewModel>
get() = { scope,_ ->
      AdminParticipantViewModel(
           scope.get()
        )
}
