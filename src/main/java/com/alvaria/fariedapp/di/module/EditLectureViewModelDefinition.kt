/*
 * Koin factory function producing an EditLectureViewModel, with its single constructor dependency
 * looked up in the given scope.
 */
package com.alvaria.fariedapp.di.module

import com.alvaria.fariedapp.ui.component.admin.main.courses.detail.lecture.edit.EditLectureViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EditLectureViewModelDefinition : Function2<Scope, DefinitionParameters, EditLectureViewModel> {
    /**
     * A fresh instance comes from each call, and the scope must hold a definition for the inferred
     * argument type.
     */
    override fun invoke(p1: Scope, p2: DefinitionParameters): EditLectureViewModel {
        return EditLectureViewModel(
            p1.get(),
        )
    }

}
