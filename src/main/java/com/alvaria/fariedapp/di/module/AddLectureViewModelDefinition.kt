/*
 * Acts as a Koin factory function that builds an AddLectureViewModel, resolving its one
 * constructor dependency from the supplied scope.
 */
package com.alvaria.fariedapp.di.module

import com.alvaria.fariedapp.ui.component.admin.main.courses.detail.lecture.add.AddLectureViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AddLectureViewModelDefinition : Function2<Scope, DefinitionParameters, AddLectureViewModel> {
    /**
     * Each call constructs a fresh view model, and get() infers the type to resolve from the
     * constructor parameter.
     */
    override fun invoke(p1: Scope, p2: DefinitionParameters): AddLectureViewModel {
       return AddLectureViewModel(
           p1.get(),
       )
    }

}
