/*
 * Declares the backend's HTTP endpoints as a Retrofit interface, covering account and password
 * calls, courses, lectures, enrollments, libraries, slides, payment methods, messages, admin
 * settings and the multipart file upload. Every method is a suspend function returning Retrofit's
 * Response, so a non-2xx status arrives as a value the caller checks with isSuccessful instead of
 * an exception, while network failures still throw IOException, as RemoteUploadFile handles.
 * Relative paths resolve against the Retrofit instance's base URL, and paths starting with a slash
 * resolve against the host root instead. List calls take a QueryMap, item calls take an id through
 * Path, and writes send a typed Body.
 */
package com.alvaria.fariedapp.data.remote.service

import com.alvaria.fariedapp.data.dto.BaseResponseArray
import com.alvaria.fariedapp.data.dto.StatisticsFileModel
import com.alvaria.fariedapp.data.dto.account.AccountData
import com.alvaria.fariedapp.data.dto.account.UpdateToken
import com.alvaria.fariedapp.data.dto.account.changepassword.ChangePasswordRequest
import com.alvaria.fariedapp.data.dto.account.login.LoginRequest
import com.alvaria.fariedapp.data.dto.account.login.LoginResponse
import com.alvaria.fariedapp.data.dto.account.profile.ProfileRequest
import com.alvaria.fariedapp.data.dto.account.register.RegisterRequest
import com.alvaria.fariedapp.data.dto.account.register.RegisterResponse
import com.alvaria.fariedapp.data.dto.account.verify.VerifyRequest
import com.alvaria.fariedapp.data.dto.adminsettings.AdminSettingsRequest
import com.alvaria.fariedapp.data.dto.app_resources.AppResources
import com.alvaria.fariedapp.data.dto.category.CategoryItem
import com.alvaria.fariedapp.data.dto.category.CategoryRequest
import com.alvaria.fariedapp.data.dto.contactInfo.ContactInfoResponse
import com.alvaria.fariedapp.data.dto.course.Course
import com.alvaria.fariedapp.data.dto.course.Lecture
import com.alvaria.fariedapp.data.dto.course.RequestCreateCourse
import com.alvaria.fariedapp.data.dto.course.RequestLecture
import com.alvaria.fariedapp.data.dto.course.RequestUserLecture
import com.alvaria.fariedapp.data.dto.course.UserLecture
import com.alvaria.fariedapp.data.dto.course.enrollment.CreateRequestEnrollment
import com.alvaria.fariedapp.data.dto.course.enrollment.Enrollment
import com.alvaria.fariedapp.data.dto.course.enrollment.ManageRequest
import com.alvaria.fariedapp.data.dto.course.enrollment.RequestAttachFileToEnrollment
import com.alvaria.fariedapp.data.dto.home.HomeResponse
import com.alvaria.fariedapp.data.dto.library.LibraryFileItem
import com.alvaria.fariedapp.data.dto.library.LibraryItem
import com.alvaria.fariedapp.data.dto.library.RequestLib
import com.alvaria.fariedapp.data.dto.library.RequestLibraryFile
import com.alvaria.fariedapp.data.dto.message.ItemUserMessage
import com.alvaria.fariedapp.data.dto.message.Notfication
import com.alvaria.fariedapp.data.dto.message.PostMessage
import com.alvaria.fariedapp.data.dto.message.ResponseMessage
import com.alvaria.fariedapp.data.dto.moneytransaction.Transaction
import com.alvaria.fariedapp.data.dto.paymentmethod.PaymentMethodItem
import com.alvaria.fariedapp.data.dto.paymentmethod.PaymentMethodRequest
import com.alvaria.fariedapp.data.dto.promocode.PromocodeResponse
import com.alvaria.fariedapp.data.dto.slide.SlideItem
import com.alvaria.fariedapp.data.dto.slide.SlideRequest
import com.alvaria.fariedapp.data.dto.users.UsersResponse
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * Retrofit builds the implementation at runtime, obtained as RemoteUploadFile does through
 * serviceGenerator.createService; a new endpoint needs only an HTTP annotation, annotated
 * parameters and a Response return type.
 */
interface ApiService {

    /**
     * Registration flow: register creates the account, resend asks for a new verification code and
     * verifyPhone submits it, answering with the same LoginResponse type that login returns.
     */
    @POST("api/Account/Register")
    suspend fun register(@Body registerRequest: RegisterRequest): Response<RegisterResponse>

    @POST("api/Account/ResendVerification")
    suspend fun resend(@Body verifyRequest: VerifyRequest): Response<ResponseBody>

    @POST("api/Account/VerifyMobile")
    suspend fun verifyPhone(@Body verifyRequest: VerifyRequest): Response<LoginResponse>

    @POST("api/Account/Login")
    suspend fun login(@Body loginRequest: LoginRequest): Response<LoginResponse>

    /**
     * The leading slash makes this path absolute on the host, and the UserId query value is fixed
     * inside the annotation, so this call takes no parameters.
     */
    @GET("/api/AdminGeneralSettings/ContactInfo/?UserId=2")
    suspend fun getContactInfo(): Response<ContactInfoResponse>

    /**
     * Each QueryMap entry becomes one query parameter, with keys and values URL-encoded by
     * Retrofit; an empty map sends the request without a query string.
     */
    @GET("api/Libraries")
    suspend fun getLibraries(@QueryMap map: Map<String,String>): Response<BaseResponseArray<LibraryItem>>

    @GET("api/Courses/Me")
    suspend fun getCourseMe(@QueryMap map: Map<String,String>): Response<BaseResponseArray<Course>>

    @GET("api/Courses")
    suspend fun getCourse(@QueryMap map: Map<String,String>): Response<BaseResponseArray<Course>>

    @GET("api/CourseEnrollments")
    suspend fun getCourseEnrollment(@QueryMap map: Map<String,String>): Response<BaseResponseArray<Enrollment>>

    /**
     * With ResponseBody as the type, the body is handed over raw and unconverted, so callers read
     * or ignore it themselves.
     */
    @POST("api/CourseEnrollments")
    suspend fun createCourseEnrollment(@Body createRequestEnrollment: CreateRequestEnrollment): Response<ResponseBody>

    /**
     * The Path value replaces {courseId} and is URL-encoded before it is inserted into the path.
     */
    @DELETE("api/CourseEnrollments/{courseId}/Cancel")
    suspend fun cancelCourseEnrollment(@Path("courseId")courseId:String): Response<ResponseBody>

    @GET("api/Lectures")
    suspend fun getLectures(@QueryMap map: Map<String,String>): Response<BaseResponseArray<Lecture>>

    @GET("api/CourseCategories")
    suspend fun getCategories(@QueryMap map: Map<String,String>): Response<BaseResponseArray<CategoryItem>>

    @GET("/api/Home/resources")
    suspend fun getAppResources(): Response<AppResources>

    @GET("api/Messages")
    suspend fun getMessage(@QueryMap map: Map<String,String>): Response<ResponseMessage>

    @GET("api/MessagesLog/Notifications")
    suspend fun getNotification(@QueryMap map: Map<String,String>): Response<BaseResponseArray<Notfication>>

    /**
     * Starts with a slash, so it resolves from the host root rather than under any path in the
     * base URL, unlike the neighbouring relative paths.
     */
    @GET("/api/CourseEnrollments/TransactionHistory")
    suspend fun getTransactionHistory(@QueryMap map: Map<String,String>): Response<Transaction>

    @GET("api/PaymentMethods")
    suspend fun getPaymentMethods(@QueryMap map: Map<String,String>): Response<BaseResponseArray<PaymentMethodItem>>

    @GET("api/HomeSlides")
    suspend fun getSlides(@QueryMap map: Map<String,String>): Response<BaseResponseArray<SlideItem>>

    /**
     * Slides follow the pattern shared with payment methods, categories, libraries, library files,
     * courses and lectures: GET by id, POST to create, PUT with the id in the path plus the full
     * body to update, and DELETE by id.
     */
    @GET("api/HomeSlides/{id}")
    suspend fun getSlideById(@Path("id") id: String): Response<SlideItem>

    @POST("api/HomeSlides")
    suspend fun createSlide(@Body request: SlideRequest): Response<ResponseBody>

    @PUT("api/HomeSlides/{id}")
    suspend fun updateSlide(@Path("id") id: String, @Body request: SlideRequest): Response<ResponseBody>

    @DELETE("api/HomeSlides/{id}")
    suspend fun deleteSlide(@Path("id") id: String): Response<ResponseBody>

    @GET("api/PaymentMethods/{id}")
    suspend fun getPaymentMethodById(@Path("id") id:String): Response<PaymentMethodItem>

    @POST("api/PaymentMethods")
    suspend fun createPaymentMethod(@Body request:PaymentMethodRequest): Response<ResponseBody>

    @PUT("api/PaymentMethods/{id}")
    suspend fun updatePaymentMethod(@Path("id") id:String, @Body request: PaymentMethodRequest): Response<ResponseBody>

    @DELETE("api/PaymentMethods/{id}")
    suspend fun deletePaymentMethod(@Path("id") id: String): Response<ResponseBody>

    @DELETE("api/Account/Logout")
    suspend fun logout(): Response<ResponseBody>

    /**
     * A String return type asks the converter to turn the body into a String, unlike the
     * ResponseBody endpoints that skip conversion.
     */
    @POST("api/Messages")
    suspend fun sendMessage(@Body postMessage: PostMessage): Response<String>

    @GET("api/CourseCategories/{id}")
    suspend fun getCategoriesById(@Path("id") id:String): Response<CategoryItem>

    @POST("api/CourseCategories")
    suspend fun createCategory(@Body request: CategoryRequest): Response<ResponseBody>

    @PUT("api/CourseCategories/{id}")
    suspend fun updateCategories(@Path("id") id:String,@Body request: CategoryRequest): Response<ResponseBody>

    @DELETE("api/CourseCategories/{id}")
    suspend fun deleteCategories(@Path("id") id: String): Response<ResponseBody>

    /**
     * All three password-reset calls send a VerifyRequest body; only resetPassword answers with a
     * LoginResponse, the same type as login.
     */
    @POST("api/Account/ForgetPassword")
    suspend fun forgetPassword(@Body verifyRequest: VerifyRequest): Response<String>

    @POST("api/Account/ValidateResetPasswordCode")
    suspend fun validateCode(@Body verifyRequest: VerifyRequest): Response<ResponseBody>

    @POST("api/Account/ResetPassword")
    suspend fun resetPassword(@Body verifyRequest: VerifyRequest): Response<LoginResponse>

    @GET("/api/Account/Profile")
    suspend fun getAccountProfile(): Response<AccountData>

    @PUT("api/Account/Profile")
    suspend fun updateProfile(@Body request: ProfileRequest): Response<AccountData>

    @PUT("api/Account/UpdateUserFirebaseToken")
    suspend fun updateFirebaseToken(@Body updateToken: UpdateToken): Response<Boolean>

    /**
     * encoded = true tells Retrofit the map's keys and values are already URL-encoded, so they go
     * into the URL unchanged and callers must encode reserved characters themselves, unlike in the
     * other QueryMap calls.
     */
    @GET("api/LibraryFiles")
    suspend fun getLibraryFiles(@QueryMap(encoded = true) map: Map<String,String>): Response<BaseResponseArray<LibraryFileItem>>

    @GET("api/LibraryFiles/{id}")
    suspend fun getLibraryFileById(@Path("id") id: String): Response<LibraryFileItem>

    @POST("api/LibraryFiles")
    suspend fun createLibraryFile(@Body requestLibraryFile: RequestLibraryFile): Response<ResponseBody>

    /**
     * Move reuses the RequestLibraryFile body of create and update, with the file id in the path.
     */
    @POST("api/LibraryFiles/{id}/Move")
    suspend fun createMoveLib(@Path("id") id:String ,@Body requestLibraryFile: RequestLibraryFile): Response<ResponseBody>

    @PUT("api/LibraryFiles/{id}")
    suspend fun updateLibraryFile(@Path("id") id:String ,@Body requestLibraryFile: RequestLibraryFile): Response<ResponseBody>

    @DELETE("api/LibraryFiles/{id}")
    suspend fun deleteLibraryFileId(@Path("id") id:String): Response<ResponseBody>

    @GET("api/LibraryFiles/Statistics")
    suspend fun getLibraryFileStatistics(): Response<ArrayList<StatisticsFileModel>>

    /**
     * Multipart marks the request as multipart/form-data; the Part list needs no name in the
     * annotation because each MultipartBody.Part already carries its own Content-Disposition
     * header with field name and filename, as built by RemoteUploadFile.getParts.
     */
    @Multipart
    @POST("File/Upload")
    suspend fun uploadFile(
        @Part parts: ArrayList<MultipartBody.Part>
    ): Response<List<String>>

    @POST("api/Libraries")
    suspend fun createLibrary(@Body requestLib: RequestLib): Response<ResponseBody>

    @PUT("api/Libraries/{id}")
    suspend fun updateLibrary(@Path("id") id:String,@Body requestLib: RequestLib): Response<ResponseBody>

    @DELETE("api/Libraries/{id}")
    suspend fun deleteLibrary(@Path("id") id:String): Response<ResponseBody>

    @GET("api/Libraries/{id}")
    suspend fun getLibrariesById(@Path("id") id:String): Response<LibraryItem>

    /**
     * The fetched course comes back as RequestCreateCourse, the same type createCourse and
     * updateCourse send, so a loaded course can be edited and sent back without mapping.
     */
    @GET("api/Courses/{id}")
    suspend fun getCourseById(@Path("id") id:String): Response<RequestCreateCourse>

    @POST("api/Courses")
    suspend fun createCourse(@Body requestCreateCourse: RequestCreateCourse): Response<ResponseBody>

    @PUT("api/Courses/{id}")
    suspend fun updateCourse(@Path("id") id:String,@Body requestCreateCourse: RequestCreateCourse): Response<String>

    @DELETE("api/Courses/{id}")
    suspend fun deleteCourse(@Path("id") id:String): Response<String>

    @GET("api/Messages/threads")
    suspend fun getParticipantMessageOnCourse(@QueryMap map: Map<String,String>): Response<BaseResponseArray<ItemUserMessage>>

    @GET("api/Home")
    suspend fun getAdminHome(): Response<HomeResponse>

    /**
     * Settings are read and written with the same AdminSettingsRequest type.
     */
    @GET("api/AdminGeneralSettings")
    suspend fun getAdminSettings(): Response<AdminSettingsRequest>

    @PUT("api/AdminGeneralSettings")
    suspend fun updateAdminSettings(@Body request: AdminSettingsRequest): Response<String>

    @GET("api/CourseEnrollments/ValidatePromoCode")
    suspend fun validatePromocode(@QueryMap map: Map<String,String>): Response<PromocodeResponse>

    /**
     * The Users endpoints start with a slash and so resolve from the host root; verifyUser
     * identifies the user by userName in the path rather than by an id.
     */
    @PUT("/api/Users/{userName}/ConfirmedUser")
    suspend fun verifyUser(@Path("userName")userName:String): Response<Boolean>

    @PUT("/api/Users/{id}/UpdateStatus")
    suspend fun updateUserStatus(@Path("id") id:String,@Body manageRequest: ManageRequest): Response<HomeResponse>

    @GET("/api/Users")
    suspend fun getUsers(@QueryMap map: Map<String,String>): Response<BaseResponseArray<Enrollment>>

    @GET("/api/Users/UnconfirmedUsers")
    suspend fun getUnverifiedUsers(@QueryMap map: Map<String,String>): Response<BaseResponseArray<UsersResponse>>

    /**
     * Unlike the other id paths, this one takes an Int, which Retrofit writes into the path as its
     * decimal string.
     */
    @PUT("api/CourseEnrollments/{id}/Manage")
    suspend fun manageCourseEnrollment(
        @Path("id") id: Int,
        @Body manageRequest: ManageRequest): Response<Boolean>

    @POST("api/Lectures")
    suspend fun createLecture(@Body requestLecture: RequestLecture): Response<ResponseBody>

    @PUT("api/Lectures/{id}")
    suspend fun updateLecture(@Path("id") id:String ,@Body requestLecture: RequestLecture): Response<String>

    @DELETE("api/Lectures/{id}")
    suspend fun deleteLecture(@Path("id") id:String): Response<String>

    @GET("api/Lectures/{id}")
    suspend fun getLectureById(@Path("id") id:String): Response<RequestLecture>

    @GET("api/UserLectures")
    suspend fun getUserLecture(@QueryMap map: Map<String,String>): Response<BaseResponseArray<UserLecture>>

    @POST("api/UserLectures")
    suspend fun createUserLecture(@Body requestUserLecture: RequestUserLecture): Response<String>

    /**
     * The Path name courseId binds to the parameter named id, because Retrofit matches the
     * annotation's name, not the Kotlin parameter name.
     */
    @PUT("api/CourseEnrollments/{courseId}/AttachFileEnrollment")
    suspend fun addFileToEnrollment(
        @Path("courseId") id: String,
        @Body requestAttachFileToEnrollment: RequestAttachFileToEnrollment
    ): Response<ResponseBody>

    /**
     * Answers with a LoginResponse, as login and resetPassword do.
     */
    @POST("api/Account/ChangePassword")
    suspend fun changePassword(@Body request: ChangePasswordRequest): Response<LoginResponse>


}
