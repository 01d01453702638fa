/*
 * Koin factory function that creates a LectureViewModel, taking its one constructor dependency
 * from the supplied scope.
 */
package com.alvaria.fariedapp.di.module

import com.alvaria.fariedapp.ui.component.admin.main.courses.detail.lecture.LectureViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LectureViewModelDefinition : Function2<Scope, DefinitionParameters, LectureViewModel> {
    /**
     * get() resolves by the constructor's parameter type and throws if the scope has no matching
     * definition.
     */
    override fun invoke(p1: Scope, p2: DefinitionParameters): LectureViewModel {
        return LectureViewModel(
            p1.get(),
        )
    }

}
