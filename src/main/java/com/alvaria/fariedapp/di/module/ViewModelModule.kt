/*
 * Declares a Koin module, viewModule, that tells the dependency container how to build each
 * screen's ViewModel. For each of 46 ViewModel types, a lambda taking the current Scope and the
 * DefinitionParameters is stored in a typed local and passed to viewModel(), which registers it
 * under the lambda's result type. Nothing is built while the module is defined: a lambda runs only
 * when a screen asks Koin for that ViewModel, and each scope.get() inside it then looks up a
 * definition for the matching constructor parameter's type. The module must be loaded into Koin,
 * together with the modules that supply those dependencies, before any screen requests one of
 * these types.
 */
package com.alvaria.fariedapp.di.module

import com.alvaria.fariedapp.ui.component.activation.ActivationViewModel
import com.alvaria.fariedapp.ui.component.admin.main.courses.CoursesAdminViewModel
import com.alvaria.fariedapp.ui.component.admin.main.courses.add.CreateCourseViewModel
import com.alvaria.fariedapp.ui.component.admin.main.courses.delete.DeleteCourseAdminViewModel
import com.alvaria.fariedapp.ui.component.admin.main.courses.detail.DetailCourseViewModel
import com.alvaria.fariedapp.ui.component.admin.main.courses.detail.lecture.LectureViewModel
import com.alvaria.fariedapp.ui.component.admin.main.courses.detail.lecture.add.AddLectureViewModel
import com.alvaria.fariedapp.ui.component.admin.main.courses.detail.lecture.delete.DeleteCourseLectureViewModel
import com.alvaria.fariedapp.ui.component.admin.main.courses.detail.lecture.detail.ParticipantLectureViewModel
import com.alvaria.fariedapp.ui.component.admin.main.courses.detail.lecture.edit.EditLectureViewModel
import com.alvaria.fariedapp.ui.component.admin.main.courses.detail.participant.AdminParticipantViewModel
import com.alvaria.fariedapp.ui.component.admin.main.courses.edit.EditCourseViewModel
import com.alvaria.fariedapp.ui.component.admin.main.home.HomeAdminViewModel
import com.alvaria.fariedapp.ui.component.admin.main.library.LibraryAdminViewModel
import com.alvaria.fariedapp.ui.component.admin.main.library.add_edit.AddLibraryAdminViewModel
import com.alvaria.fariedapp.ui.component.admin.main.library.delete.DeleteLibraryAdminViewModel
import com.alvaria.fariedapp.ui.component.admin.main.library.libraries_files.LibrariesSharedViewModel
import com.alvaria.fariedapp.ui.component.admin.main.library.libraries_files.files.LibraryFileViewModel
import com.alvaria.fariedapp.ui.component.admin.main.library.libraries_files.files.create.CreateLibraryFileViewModel
import com.alvaria.fariedapp.ui.component.admin.main.library.libraries_files.files.delete.DeleteLibraryFileViewModel
import com.alvaria.fariedapp.ui.component.admin.main.library.libraries_files.files.edit.EditLibraryFileViewModel
import com.alvaria.fariedapp.ui.component.admin.main.more.MoreViewModel
import com.alvaria.fariedapp.ui.component.admin.main.more.categories.CategoryViewModel
import com.alvaria.fariedapp.ui.component.admin.main.more.moneytranactions.TransactionsViewModel
import com.alvaria.fariedapp.ui.component.admin.main.more.paymentmethod.PaymentMethodViewModel
import com.alvaria.fariedapp.ui.component.admin.main.more.requests.RequestViewModel
import com.alvaria.fariedapp.ui.component.admin.main.more.settings.AdminSettingsViewModel
import com.alvaria.fariedapp.ui.component.admin.main.more.slides.SlideViewModel
import com.alvaria.fariedapp.ui.component.admin.main.more.users.ParticipantsViewModel
import com.alvaria.fariedapp.ui.component.admin.main.vedio_upload.VideoUploadViewModel
import com.alvaria.fariedapp.ui.component.common.HomeViewModel
import com.alvaria.fariedapp.ui.component.common.attachment.AttachmentViewModel
import com.alvaria.fariedapp.ui.component.common.contact_info.ContactInfoViewModel
import com.alvaria.fariedapp.ui.component.common.login.LoginViewModel
import com.alvaria.fariedapp.ui.component.common.logout.LogoutViewModel
import com.alvaria.fariedapp.ui.component.common.message.ContactMessageViewModel
import com.alvaria.fariedapp.ui.component.common.notification.NotificationsViewModel
import com.alvaria.fariedapp.ui.component.common.profile.ProfileViewModel
import com.alvaria.fariedapp.ui.component.common.profile.change_password.ChangePasswordViewModel
import com.alvaria.fariedapp.ui.component.common.profile.resources.ResourcesViewModel
import com.alvaria.fariedapp.ui.component.forget_password.ForgetPasswordViewModel
import com.alvaria.fariedapp.ui.component.forget_password.reset_password.ResetPasswordViewModel
import com.alvaria.fariedapp.ui.component.particpant.main.course.details.PromocodeViewModel
import com.alvaria.fariedapp.ui.component.particpant.main.home.HomeParticipantViewModel
import com.alvaria.fariedapp.ui.component.particpant.main.my_courses.CourseParticioantViewModel
import com.alvaria.fariedapp.ui.component.register.RegisterViewModel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.dsl.module

/**
 * module { } runs this block once, when the top-level value is first initialized, and only
 * collects definitions. The stored lambdas are kept, not called, so a dependency with no
 * definition shows up only when that ViewModel is first requested, not here.
 */
val viewModule = module {
    // The explicit Function2 type fixes the lambda's result to LoginViewModel, and that type is
    // the key viewModel() registers under. The single scope.get() takes its requested type from
    // LoginViewModel's constructor parameter, inferred by the compiler.
    val instanceFactory: Function2<Scope, DefinitionParameters, LoginViewModel> =
        { scope,
          definitionParameters ->
          LoginViewModel(scope.get())
        }
    // viewModel() records the lambda as a factory-style definition, so Koin runs it whenever a new
    // instance is needed. The requesting owner's ViewModelStore keeps the created instance for
    // that owner's lifetime, so repeated lookups from the same screen reuse it.
    viewModel(definition = instanceFactory)
    // HomeViewModel takes no constructor arguments, so this lambda never reads the scope and
    // cannot fail on a missing definition. It must still be registered for a screen to obtain it
    // through Koin.
    val instanceFactory_1: Function2<Scope, DefinitionParameters, HomeViewModel> =
        { scope,
          definitionParameters ->
          HomeViewModel()
        }
    // Order of registration within this block does not affect lookups, because each definition is
    // found by its type and not by its position.
    viewModel(definition = instanceFactory_1)
    // Four separate scope.get() calls fill HomeParticipantViewModel's four constructor slots, each
    // resolved by that slot's declared type. If two slots share a type, both receive whatever the
    // one matching definition supplies; for example, the same instance if that definition is a
    // single.
    val instanceFactory_2: Function2<Scope, DefinitionParameters,
        HomeParticipantViewModel> = { scope, definitionParameters ->
          HomeParticipantViewModel(scope.get(), scope.get(), scope.get(), scope.get())
        }
    // Kotlin evaluates the four arguments left to right. If any lookup has no definition,
    // construction throws at request time and the later lookups never run; registering the
    // definition here does not detect this.
    viewModel(definition = instanceFactory_2)
    // RegisterViewModel's one dependency is resolved by its parameter type. Changing that
    // parameter's type changes which definition is used, and needs no edit to this lambda.
    val instanceFactory_3: Function2<Scope, DefinitionParameters, RegisterViewModel> =
        { scope,
          definitionParameters ->
          RegisterViewModel(scope.get())
        }
    viewModel(definition = instanceFactory_3)
    // ForgetPasswordViewModel and the ResetPasswordViewModel below are separate definitions, so
    // each produces its own instance. Any state they share has to come through their resolved
    // dependencies.
    val instanceFactory_4: Function2<Scope, DefinitionParameters, ForgetPasswordViewModel> =
        { scope,
          definitionParameters ->
          ForgetPasswordViewModel(scope.get())
        }
    viewModel(definition = instanceFactory_4)
    val instanceFactory_5: Function2<Scope, DefinitionParameters, ResetPasswordViewModel> =
        { scope,
          definitionParameters ->
          ResetPasswordViewModel(scope.get())
        }
    viewModel(definition = instanceFactory_5)
    // ActivationViewModel follows the same one-dependency pattern. If its constructor gains a
    // parameter, this call needs another scope.get() or it will no longer compile.
    val instanceFactory_6: Function2<Scope, DefinitionParameters, ActivationViewModel> =
        { scope,
          definitionParameters ->
          ActivationViewModel(scope.get())
        }
    viewModel(definition = instanceFactory_6)
    // The library ViewModels registered in this group (list, add, file delete, library delete,
    // file list, file create and edit) each take one dependency, resolved by type. Nothing here
    // ties them to one shared instance unless that dependency's own definition is a single.
    val instanceFactory_7: Function2<Scope, DefinitionParameters, LibraryAdminViewModel> =
        { scope,
          definitionParameters ->
          LibraryAdminViewModel(scope.get())
        }
    viewModel(definition = instanceFactory_7)
    val instanceFactory_8: Function2<Scope, DefinitionParameters, AddLibraryAdminViewModel> =
        { scope,
          definitionParameters ->
          AddLibraryAdminViewModel(scope.get())
        }
    viewModel(definition = instanceFactory_8)
    val instanceFactory_9: Function2<Scope, DefinitionParameters, DeleteLibraryFileViewModel> =
        { scope,
          definitionParameters ->
          DeleteLibraryFileViewModel(scope.get())
        }
    viewModel(definition = instanceFactory_9)
    val instanceFactory_10: Function2<Scope, DefinitionParameters, DeleteLibraryAdminViewModel> =
        { scope,
          definitionParameters ->
          DeleteLibraryAdminViewModel(scope.get())
        }
    viewModel(definition = instanceFactory_10)
    // LibrariesSharedViewModel is built with no arguments, and this definition creates a fresh
    // object each time it runs. Whether two screens see the same instance depends on which
    // ViewModelStore owner they request it from, not on this line.
    val instanceFactory_11: Function2<Scope, DefinitionParameters, LibrariesSharedViewModel> =
        { scope,
          definitionParameters ->
          LibrariesSharedViewModel()
        }
    viewModel(definition = instanceFactory_11)
    val instanceFactory_12: Function2<Scope, DefinitionParameters, LibraryFileViewModel> =
        { scope,
          definitionParameters ->
          LibraryFileViewModel(scope.get())
        }
    viewModel(definition = instanceFactory_12)
    // CategoryViewModel and VideoUploadViewModel sit between the library definitions only by
    // position. Because lookups go by type, moving them changes nothing at runtime.
    val instanceFactory_13: Function2<Scope, DefinitionParameters, CategoryViewModel> =
        { scope,
          definitionParameters ->
          CategoryViewModel(scope.get())
        }
    viewModel(definition = instanceFactory_13)
    val instanceFactory_14: Function2<Scope, DefinitionParameters, VideoUploadViewModel> =
        { scope,
          definitionParameters ->
          VideoUploadViewModel(scope.get())
        }
    viewModel(definition = instanceFactory_14)
    val instanceFactory_15: Function2<Scope, DefinitionParameters, CreateLibraryFileViewModel> =
        { scope,
          definitionParameters ->
          CreateLibraryFileViewModel(scope.get())
        }
    viewModel(definition = instanceFactory_15)
    val instanceFactory_16: Function2<Scope, DefinitionParameters, AttachmentViewModel> =
        { scope,
          definitionParameters ->
          AttachmentViewModel(scope.get())
        }
    viewModel(definition = instanceFactory_16)
    val instanceFactory_17: Function2<Scope, DefinitionParameters, EditLibraryFileViewModel> =
        { scope,
          definitionParameters ->
          EditLibraryFileViewModel(scope.get())
        }
    viewModel(definition = instanceFactory_17)
    // MoreViewModel receives one resolved dependency.
    val instanceFactory_18: Function2<Scope, DefinitionParameters, MoreViewModel> =
        { scope,
          definitionParameters ->
          MoreViewModel(scope.get())
        }
    viewModel(definition = instanceFactory_18)
    // CoursesAdminViewModel needs two dependencies, resolved left to right in argument order. A
    // failed first lookup stops the second from running.
    val instanceFactory_19: Function2<Scope, DefinitionParameters, CoursesAdminViewModel> =
        { scope,
          definitionParameters ->
          CoursesAdminViewModel(scope.get(), scope.get())
        }
    viewModel(definition = instanceFactory_19)
    // CreateCourseViewModel receives one resolved dependency. Retyping its constructor parameter
    // changes which definition fills the slot without any change to this line.
    val instanceFactory_20: Function2<Scope, DefinitionParameters, CreateCourseViewModel> =
        { scope,
          definitionParameters ->
          CreateCourseViewModel(scope.get())
        }
    viewModel(definition = instanceFactory_20)
    // EditCourseViewModel, DeleteCourseAdminViewModel and CreateCourseViewModel are independent
    // definitions. A screen that needs more than one of them receives a separate instance of each.
    val instanceFactory_21: Function2<Scope, DefinitionParameters, EditCourseViewModel> =
        { scope,
          definitionParameters ->
          EditCourseViewModel(scope.get())
        }
    viewModel(definition = instanceFactory_21)
    val instanceFactory_22: Function2<Scope, DefinitionParameters, DeleteCourseAdminViewModel> =
        { scope,
          definitionParameters ->
          DeleteCourseAdminViewModel(scope.get())
        }
    viewModel(definition = instanceFactory_22)
    // SlideViewModel receives one resolved dependency, like MoreViewModel.
    val instanceFactory_23: Function2<Scope, DefinitionParameters, SlideViewModel> =
        { scope,
          definitionParameters ->
          SlideViewModel(scope.get())
        }
    viewModel(definition = instanceFactory_23)
    // ProfileViewModel and ChangePasswordViewModel each resolve one dependency of their own. A
    // dependency registered as a factory gives each of them a distinct object, while one
    // registered as a single gives both the same object.
    val instanceFactory_24: Function2<Scope, DefinitionParameters, ProfileViewModel> =
        { scope,
          definitionParameters ->
          ProfileViewModel(scope.get())
        }
    viewModel(definition = instanceFactory_24)
    val instanceFactory_25: Function2<Scope, DefinitionParameters, ChangePasswordViewModel> =
        { scope,
          definitionParameters ->
          ChangePasswordViewModel(scope.get())
        }
    viewModel(definition = instanceFactory_25)
    val instanceFactory_26: Function2<Scope, DefinitionParameters, AdminSettingsViewModel> =
        { scope,
          definitionParameters ->
          AdminSettingsViewModel(scope.get())
        }
    viewModel(definition = instanceFactory_26)
    // PaymentMethodViewModel takes two resolved arguments. Swapping the order of its constructor
    // parameters needs no edit here, because each scope.get() is typed by the slot it fills.
    val instanceFactory_27: Function2<Scope, DefinitionParameters, PaymentMethodViewModel> =
        { scope,
          definitionParameters ->
          PaymentMethodViewModel(scope.get(), scope.get())
        }
    viewModel(definition = instanceFactory_27)
    // The lecture definitions that follow (list, delete, add, edit) each take one dependency.
    // Requesting any of them fails at runtime if its dependency's type has no definition in a
    // loaded module.
    val instanceFactory_28: Function2<Scope, DefinitionParameters, LectureViewModel> =
        { scope,
          definitionParameters ->
          LectureViewModel(scope.get())
        }
    viewModel(definition = instanceFactory_28)
    val instanceFactory_29: Function2<Scope, DefinitionParameters, DeleteCourseLectureViewModel> =
        { scope,
          definitionParameters ->
          DeleteCourseLectureViewModel(scope.get())
        }
    viewModel(definition = instanceFactory_29)
    val instanceFactory_30: Function2<Scope, DefinitionParameters, AddLectureViewModel> =
        { scope,
          definitionParameters ->
          AddLectureViewModel(scope.get())
        }
    viewModel(definition = instanceFactory_30)
    val instanceFactory_31: Function2<Scope, DefinitionParameters, EditLectureViewModel> =
        { scope,
          definitionParameters ->
          EditLectureViewModel(scope.get())
        }
    viewModel(definition = instanceFactory_31)
    // DetailCourseViewModel and AdminParticipantViewModel are built from single lookups, like the
    // lecture ViewModels, and carry no arguments from the requesting screen.
    val instanceFactory_32: Function2<Scope, DefinitionParameters, DetailCourseViewModel> =
        { scope,
          definitionParameters ->
          DetailCourseViewModel(scope.get())
        }
    viewModel(definition = instanceFactory_32)
    val instanceFactory_33: Function2<Scope, DefinitionParameters, AdminParticipantViewModel> =
        { scope,
          definitionParameters ->
          AdminParticipantViewModel(scope.get())
        }
    viewModel(definition = instanceFactory_33)
    val instanceFactory_34: Function2<Scope, DefinitionParameters, RequestViewModel> =
        { scope,
          definitionParameters ->
          RequestViewModel(scope.get())
        }
    viewModel(definition = instanceFactory_34)
    // HomeAdminViewModel takes three resolved arguments. A failure in any of the three lookups
    // aborts the whole construction when the admin home screen requests it.
    val instanceFactory_35: Function2<Scope, DefinitionParameters, HomeAdminViewModel> =
        { scope,
          definitionParameters ->
          HomeAdminViewModel(scope.get(), scope.get(), scope.get())
        }
    viewModel(definition = instanceFactory_35)
    // ParticipantsViewModel and TransactionsViewModel each resolve one dependency, so they are
    // created only when their screens ask for them.
    val instanceFactory_36: Function2<Scope, DefinitionParameters, ParticipantsViewModel> =
        { scope,
          definitionParameters ->
          ParticipantsViewModel(scope.get())
        }
    viewModel(definition = instanceFactory_36)
    val instanceFactory_37: Function2<Scope, DefinitionParameters, TransactionsViewModel> =
        { scope,
          definitionParameters ->
          TransactionsViewModel(scope.get())
        }
    viewModel(definition = instanceFactory_37)
    val instanceFactory_38: Function2<Scope, DefinitionParameters, ResourcesViewModel> =
        { scope,
          definitionParameters ->
          ResourcesViewModel(scope.get())
        }
    viewModel(definition = instanceFactory_38)
    // CourseParticioantViewModel takes two resolved arguments. The class name is used exactly as
    // declared, and this reference must match it for the module to compile.
    val instanceFactory_39: Function2<Scope, DefinitionParameters, CourseParticioantViewModel> =
        { scope,
          definitionParameters ->
          CourseParticioantViewModel(scope.get(), scope.get())
        }
    viewModel(definition = instanceFactory_39)
    // PromocodeViewModel is registered like the others. Its lambda runs only when a screen
    // requests it, so any cost of resolving its dependency is paid then, not at startup.
    val instanceFactory_40: Function2<Scope, DefinitionParameters, PromocodeViewModel> =
        { scope,
          definitionParameters ->
          PromocodeViewModel(scope.get())
        }
    viewModel(definition = instanceFactory_40)
    val instanceFactory_41: Function2<Scope, DefinitionParameters, ParticipantLectureViewModel> =
        { scope,
          definitionParameters ->
          ParticipantLectureViewModel(scope.get())
        }
    viewModel(definition = instanceFactory_41)
    // ContactMessageViewModel receives two dependencies, evaluated left to right. If both
    // parameters share a type, they get the same instance only when that type's definition is a
    // single.
    val instanceFactory_42: Function2<Scope, DefinitionParameters, ContactMessageViewModel> =
        { scope,
          definitionParameters ->
          ContactMessageViewModel(scope.get(), scope.get())
        }
    viewModel(definition = instanceFactory_42)
    val instanceFactory_43: Function2<Scope, DefinitionParameters, NotificationsViewModel> =
        { scope,
          definitionParameters ->
          NotificationsViewModel(scope.get())
        }
    viewModel(definition = instanceFactory_43)
    // LogoutViewModel's one dependency is looked up at request time, so it reflects whatever the
    // matching definition supplies at that moment.
    val instanceFactory_44: Function2<Scope, DefinitionParameters, LogoutViewModel> =
        { scope,
          definitionParameters ->
          LogoutViewModel(scope.get())
        }
    viewModel(definition = instanceFactory_44)
    val instanceFactory_45: Function2<Scope, DefinitionParameters, ContactInfoViewModel> =
        { scope,
          definitionParameters ->
          ContactInfoViewModel(scope.get())
        }
    // After this last registration, viewModule holds all 46 definitions. Any ViewModel type absent
    // from this module and from every other loaded module cannot be obtained through Koin and
    // fails when requested.
    viewModel(definition = instanceFactory_45)
}
