/*
 * Builds a DeleteCourseLectureViewModel for Koin, fetching the single constructor dependency from
 * the scope handed to invoke.
 */
package com.alvaria.fariedapp.di.module

import com.alvaria.fariedapp.ui.component.admin.main.courses.detail.lecture.delete.DeleteCourseLectureViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DeleteCourseLectureViewModelDefinition : Function2<Scope, DefinitionParameters, DeleteCourseLectureViewModel> {
    /**
     * get() is called with an inferred type, so the scope must already contain a definition
     * matching the constructor's parameter type.
     */
    override fun invoke(p1: Scope, p2: DefinitionParameters): DeleteCourseLectureViewModel {
        return DeleteCourseLectureViewModel(
            p1.get(),
        )
    }

}
