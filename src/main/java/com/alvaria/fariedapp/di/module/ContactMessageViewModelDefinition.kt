/*
 * Creates a ContactMessageViewModel whose two constructor arguments are each looked up in the Koin
 * scope, with the type inferred from the matching constructor parameter.
 */
package com.alvaria.fariedapp.di.module

import com.alvaria.fariedapp.ui.component.common.message.ContactMessageViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val ContactMessageViewModelDefinition:Function2<Scope, DefinitionParameters, ContactMessageViewModel>
get() = { scope, _ ->
     ContactMessageViewModel(
         scope.get(),
         scope.get()
     )
}
