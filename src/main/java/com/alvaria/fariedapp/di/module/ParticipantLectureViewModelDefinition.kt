/*
 * Builds a ParticipantLectureViewModel and passes it the one dependency Koin finds in the scope
 * for its constructor parameter type.
 */
package com.alvaria.fariedapp.di.module

import com.alvaria.fariedapp.ui.component.admin.main.courses.detail.lecture.detail.ParticipantLectureViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val ParticipantLectureViewModelDefinition:Function2<Scope, DefinitionParameters, ParticipantLectureViewModel>
get() = { scope, _ ->
    ParticipantLectureViewModel(
        scope.get()
    )
}
