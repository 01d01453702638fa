/*
 * Registers the app's repository classes with Koin's dependency container so other code can
 * request them by type. Every definition here is a single, so the container builds one instance
 * and reuses it for each later request. Each constructor's two arguments are supplied by get(),
 * which Koin resolves by the parameter types that constructor declares.
 */
package com.alvaria.fariedapp.di.module

import com.alvaria.fariedapp.data.repository.account.AccountRepo
import com.alvaria.fariedapp.data.repository.admin_settings.AdminSettingsRepository
import com.alvaria.fariedapp.data.repository.app_resources.ResourcesRepository
import com.alvaria.fariedapp.data.repository.category.CategoryRepository
import com.alvaria.fariedapp.data.repository.contact_info.ContactInfoRepository
import com.alvaria.fariedapp.data.repository.course.CourseRepositery
import com.alvaria.fariedapp.data.repository.course.enroolment.CourseEnrollmentRepositery
import com.alvaria.fariedapp.data.repository.home_admin.AdminHomeRepository
import com.alvaria.fariedapp.data.repository.lecture.LectureRepositery
import com.alvaria.fariedapp.data.repository.library.LibraryFileRepositery
import com.alvaria.fariedapp.data.repository.library.LibraryRepositery
import com.alvaria.fariedapp.data.repository.message.MessageRepositery
import com.alvaria.fariedapp.data.repository.message.notifications.NotificationRepository
import com.alvaria.fariedapp.data.repository.paymentmethod.PaymentMethodRepository
import com.alvaria.fariedapp.data.repository.promocode.PromocodeRepository
import com.alvaria.fariedapp.data.repository.slide.SlideRepository
import com.alvaria.fariedapp.data.repository.transaction.TransactionRepository
import com.alvaria.fariedapp.data.repository.user.UserRepository
import com.alvaria.fariedapp.data.repository.vimeo.UploadFileRepo
import com.alvaria.fariedapp.data.repository.vimeo.VimeoRepo
import org.koin.dsl.module

/**
 * The top-level val only describes the definitions. Nothing is registered until this module is
 * loaded into Koin, for example through startKoin's modules list.
 */
val dataModule= module {


    // The explicit type argument sets the key the instance is bound under, so callers must ask for
    // AccountRepo itself. Koin builds a single on first request unless createdAtStart is set, so a
    // construction error shows up at that first request rather than at startup.
    single<AccountRepo> {
        // If either get() has no matching definition in any loaded module, resolution throws when
        // this repository is first requested.
        AccountRepo(get(),get())
    }

    single<LibraryRepositery> {
        LibraryRepositery(get(),get())
    }

    single<LibraryFileRepositery> {
        LibraryFileRepositery(get(),get())
    }


    // The order of definitions in this block does not affect resolution, because Koin finds each
    // dependency by type.
    single<VimeoRepo> {
        VimeoRepo(get(),get())
    }


    single<UploadFileRepo> {
        UploadFileRepo(get(),get())
    }

    single<CategoryRepository> {
        CategoryRepository(get(), get())
    }

    single<CourseRepositery> {
        CourseRepositery(get(), get())
    }

    single<SlideRepository> {
        SlideRepository(get(), get())
    }

    single<AdminSettingsRepository> {
        AdminSettingsRepository(get(), get())
    }

    single<PaymentMethodRepository> {
        PaymentMethodRepository(get(), get())
    }

    single<CourseEnrollmentRepositery> {
        CourseEnrollmentRepositery(get(), get())
    }

    single<LectureRepositery> {
        LectureRepositery(get(), get())
    }

    single<AdminHomeRepository> {
        AdminHomeRepository(get(), get())
    }

    single<UserRepository> {
        UserRepository(get(), get())
    }

    single<TransactionRepository> {
        TransactionRepository(get(), get())
    }
    single<ResourcesRepository> {
        ResourcesRepository(get(), get())
    }

    single<PromocodeRepository> {
        PromocodeRepository(get(), get())
    }

    single<MessageRepositery> {
        MessageRepositery(get(), get())
    }

    single<NotificationRepository> {
        NotificationRepository(get(), get())
    }

    // A second single bound to the same type in another loaded module would clash with this one,
    // and override settings decide whether Koin raises an error or replaces it.
    single<ContactInfoRepository> {
        ContactInfoRepository(get(), get())
    }
}
