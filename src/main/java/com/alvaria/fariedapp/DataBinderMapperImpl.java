/*
 * Picks the binding class for each layout of the app and checks a view's tag before building one.
 * A layoutId first goes through INTERNAL_LAYOUT_ID_LOOKUP, which turns each registered R.layout.*
 * value into a local number from 1 to 120. The single-view getDataBinder switches on that number,
 * requires the root view's tag to equal the exact string for that layout, and constructs the
 * matching *BindingImpl with the given component and view. getLayoutId maps the other way, from a
 * tag string to the R.layout.* value, through InnerLayoutIdLookup, which is only built when first
 * used; convertBrIdToString reads InnerBrLookup in the same way. The constants, the two lookup
 * tables and the switch must all list the same layouts with the same tag strings, and
 * collectDependencies supplies one further mapper.
 */
package com.alvaria.fariedapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvaria.fariedapp.databinding.ActivityActivationBindingImpl;
import com.alvaria.fariedapp.databinding.ActivityActiveUserBindingImpl;
import com.alvaria.fariedapp.databinding.ActivityAddCategoriesBindingImpl;
import com.alvaria.fariedapp.databinding.ActivityAddCourseBindingImpl;
import com.alvaria.fariedapp.databinding.ActivityAddLectureBindingImpl;
import com.alvaria.fariedapp.databinding.ActivityAddPaymentMethodBindingImpl;
import com.alvaria.fariedapp.databinding.ActivityAddSlideBindingImpl;
import com.alvaria.fariedapp.databinding.ActivityAllUsersBindingImpl;
import com.alvaria.fariedapp.databinding.ActivityAttachmentFromDeviceBindingImpl;
import com.alvaria.fariedapp.databinding.ActivityChangePasswordBindingImpl;
import com.alvaria.fariedapp.databinding.ActivityCourseDetailBindingImpl;
import com.alvaria.fariedapp.databinding.ActivityCreateFileBindingImpl;
import com.alvaria.fariedapp.databinding.ActivityCreateVideoBindingImpl;
import com.alvaria.fariedapp.databinding.ActivityCustomListBindingImpl;
import com.alvaria.fariedapp.databinding.ActivityDetailLectureBindingImpl;
import com.alvaria.fariedapp.databinding.ActivityEditCourseBindingImpl;
import com.alvaria.fariedapp.databinding.ActivityEnrollCourseBindingImpl;
import com.alvaria.fariedapp.databinding.ActivityForgetPasswordBindingImpl;
import com.alvaria.fariedapp.databinding.ActivityHomeAdminBindingImpl;
import com.alvaria.fariedapp.databinding.ActivityHomeParticipantBindingImpl;
import com.alvaria.fariedapp.databinding.ActivityLibrariesFilesBindingImpl;
import com.alvaria.fariedapp.databinding.ActivityLoginBindingImpl;
import com.alvaria.fariedapp.databinding.ActivityManageRequestsBindingImpl;
import com.alvaria.fariedapp.databinding.ActivityMessageAdminBindingImpl;
import com.alvaria.fariedapp.databinding.ActivityMessageParticipantBindingImpl;
import com.alvaria.fariedapp.databinding.ActivityMessagesBindingImpl;
import com.alvaria.fariedapp.databinding.ActivityMoneyTransactionBindingImpl;
import com.alvaria.fariedapp.databinding.ActivityNotificationBindingImpl;
import com.alvaria.fariedapp.databinding.ActivityPDFViewerBindingImpl;
import com.alvaria.fariedapp.databinding.ActivityParticipantCourseDetailBindingImpl;
import com.alvaria.fariedapp.databinding.ActivityPlayVideoBindingImpl;
import com.alvaria.fariedapp.databinding.ActivityProfileBindingImpl;
import com.alvaria.fariedapp.databinding.ActivityRegisterBindingImpl;
import com.alvaria.fariedapp.databinding.ActivityResetPasswordBindingImpl;
import com.alvaria.fariedapp.databinding.ActivityResourcesBindingImpl;
import com.alvaria.fariedapp.databinding.ActivitySearchCoursesBindingImpl;
import com.alvaria.fariedapp.databinding.ActivitySelectionLibraryBindingImpl;
import com.alvaria.fariedapp.databinding.ActivitySelectionLibraryFileBindingImpl;
import com.alvaria.fariedapp.databinding.ActivitySettingsBindingImpl;
import com.alvaria.fariedapp.databinding.ActivityShowImageBindingImpl;
import com.alvaria.fariedapp.databinding.ActivityShowParticipantLectureBindingImpl;
import com.alvaria.fariedapp.databinding.ActivitySuccessEnrollmentBindingImpl;
import com.alvaria.fariedapp.databinding.ActivityUploadAttchmentFileBindingImpl;
import com.alvaria.fariedapp.databinding.ActivityViewPaymentMethodBindingImpl;
import com.alvaria.fariedapp.databinding.ActivityViewProfileBindingImpl;
import com.alvaria.fariedapp.databinding.ActivityWebViewActivtiyBindingImpl;
import com.alvaria.fariedapp.databinding.ActivityWebViewBindingImpl;
import com.alvaria.fariedapp.databinding.AppBarLayoutAccountBindingImpl;
import com.alvaria.fariedapp.databinding.AppBarLayoutBindingImpl;
import com.alvaria.fariedapp.databinding.AppBarLayoutLogoBindingImpl;
import com.alvaria.fariedapp.databinding.AppBarLayoutWithActionBindingImpl;
import com.alvaria.fariedapp.databinding.CountryCodeLayoutBindingImpl;
import com.alvaria.fariedapp.databinding.CustomDialogAddLibraryLayoutBindingImpl;
import com.alvaria.fariedapp.databinding.CustomDialogCategoryBindingImpl;
import com.alvaria.fariedapp.databinding.CustomDialogDeleteLibraryLayoutBindingImpl;
import com.alvaria.fariedapp.databinding.DialogDeleteBindingImpl;
import com.alvaria.fariedapp.databinding.DialogLoginLayoutBindingImpl;
import com.alvaria.fariedapp.databinding.EmptyRecycleLayoutWithRefreshBindingImpl;
import com.alvaria.fariedapp.databinding.EmptyRecycleLayoutWithoutRefreshBindingImpl;
import com.alvaria.fariedapp.databinding.FilesTypeLayoutBindingImpl;
import com.alvaria.fariedapp.databinding.FragmentAboutCourseBindingImpl;
import com.alvaria.fariedapp.databinding.FragmentAdminCoursesBindingImpl;
import com.alvaria.fariedapp.databinding.FragmentAdminHomeBindingImpl;
import com.alvaria.fariedapp.databinding.FragmentAdminLibraryBindingImpl;
import com.alvaria.fariedapp.databinding.FragmentAttachmentBindingImpl;
import com.alvaria.fariedapp.databinding.FragmentContactMessageParticipantBindingImpl;
import com.alvaria.fariedapp.databinding.FragmentCourseLectureBindingImpl;
import com.alvaria.fariedapp.databinding.FragmentFirstAddCourseBindingImpl;
import com.alvaria.fariedapp.databinding.FragmentImageBindingImpl;
import com.alvaria.fariedapp.databinding.FragmentMessage2BindingImpl;
import com.alvaria.fariedapp.databinding.FragmentMessageBindingImpl;
import com.alvaria.fariedapp.databinding.FragmentParticipantAboutCourseBindingImpl;
import com.alvaria.fariedapp.databinding.FragmentParticipantBindingImpl;
import com.alvaria.fariedapp.databinding.FragmentParticipantCourseDetailBindingImpl;
import com.alvaria.fariedapp.databinding.FragmentParticipantCoursesBindingImpl;
import com.alvaria.fariedapp.databinding.FragmentParticipantHomeBindingImpl;
import com.alvaria.fariedapp.databinding.FragmentProfileBindingImpl;
import com.alvaria.fariedapp.databinding.FragmentSecondCourseBindingImpl;
import com.alvaria.fariedapp.databinding.FragmentVideoUploadBindingImpl;
import com.alvaria.fariedapp.databinding.ItemAdminMessageBindingImpl;
import com.alvaria.fariedapp.databinding.ItemAttachmentBindingImpl;
import com.alvaria.fariedapp.databinding.ItemCategoryBindingImpl;
import com.alvaria.fariedapp.databinding.ItemCategoryCourseBindingImpl;
import com.alvaria.fariedapp.databinding.ItemCourseHomeParticipantBindingImpl;
import com.alvaria.fariedapp.databinding.ItemCourseLayoutBindingImpl;
import com.alvaria.fariedapp.databinding.ItemCourseParticipantBindingImpl;
import com.alvaria.fariedapp.databinding.ItemCourseTopBindingImpl;
import com.alvaria.fariedapp.databinding.ItemCoursesSearchBindingImpl;
import com.alvaria.fariedapp.databinding.ItemDialogCategoryBindingImpl;
import com.alvaria.fariedapp.databinding.ItemDialogRadioBtnBindingImpl;
import com.alvaria.fariedapp.databinding.ItemFileAdminMessageBindingImpl;
import com.alvaria.fariedapp.databinding.ItemFileParticipantMessageBindingImpl;
import com.alvaria.fariedapp.databinding.ItemHomeCategoryBindingImpl;
import com.alvaria.fariedapp.databinding.ItemImageBindingImpl;
import com.alvaria.fariedapp.databinding.ItemLayoutPaticipantBindingImpl;
import com.alvaria.fariedapp.databinding.ItemLayoutTypeBindingImpl;
import com.alvaria.fariedapp.databinding.ItemLectureCourseBindingImpl;
import com.alvaria.fariedapp.databinding.ItemLibraryFileHomeBindingImpl;
import com.alvaria.fariedapp.databinding.ItemLibraryFileLayoutBindingImpl;
import com.alvaria.fariedapp.databinding.ItemLibraryLayoutBindingImpl;
import com.alvaria.fariedapp.databinding.ItemMediaLibraryLayoutBindingImpl;
import com.alvaria.fariedapp.databinding.ItemNotificationBindingImpl;
import com.alvaria.fariedapp.databinding.ItemParticipantLectureBindingImpl;
import com.alvaria.fariedapp.databinding.ItemParticipantMessageBindingImpl;
import com.alvaria.fariedapp.databinding.ItemParticipantPaymentMethodBindingImpl;
import com.alvaria.fariedapp.databinding.ItemPaymentMethodBindingImpl;
import com.alvaria.fariedapp.databinding.ItemProfileImageBindingImpl;
import com.alvaria.fariedapp.databinding.ItemRequestBindingImpl;
import com.alvaria.fariedapp.databinding.ItemSelectionLibraryFileItemBindingImpl;
import com.alvaria.fariedapp.databinding.ItemSlideBindingImpl;
import com.alvaria.fariedapp.databinding.ItemSliderHomeParticipantBindingImpl;
import com.alvaria.fariedapp.databinding.ItemTagsLayoutBindingImpl;
import com.alvaria.fariedapp.databinding.ItemTransactionBindingImpl;
import com.alvaria.fariedapp.databinding.ItemUserMessageBindingImpl;
import com.alvaria.fariedapp.databinding.LayoutAttachmentBindingImpl;
import com.alvaria.fariedapp.databinding.LayoutLoadingGifBindingImpl;
import com.alvaria.fariedapp.databinding.LayoutSelectPeriodBindingImpl;
import com.alvaria.fariedapp.databinding.MoreFragmentBindingImpl;
import com.alvaria.fariedapp.databinding.ViewApplyPromocodeBindingImpl;
import com.alvaria.fariedapp.databinding.ViewSearchBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The class has no instance fields, so any number of instances behave the same. All of its state
 * is in static tables that are filled during class initialisation and only read after that.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public class DataBinderMapperImpl extends DataBinderMapper {
  // Local layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
  // is left free to mean "not a layout of this mapper". Each value must be unique and positive,
  // and must appear both as a put value in the static block and as a case label in getDataBinder.
  // If a layout were given 0, it would look unregistered and getDataBinder would quietly return
  // null for it.
  private static final int LAYOUT_ACTIVITYACTIVATION = 1;
  // The numbers follow the alphabetical order of the layout names, for example
  // activity_activation, then activity_active_user, then activity_add_categories. Lookups do not
  // depend on that order; only distinctness and positivity matter, so a new layout can take the
  // next free number instead of shifting every later one.
  private static final int LAYOUT_ACTIVITYACTIVEUSER = 2;
  private static final int LAYOUT_ACTIVITYADDCATEGORIES = 3;
  private static final int LAYOUT_ACTIVITYADDCOURSE = 4;
  private static final int LAYOUT_ACTIVITYADDLECTURE = 5;
  private static final int LAYOUT_ACTIVITYADDPAYMENTMETHOD = 6;
  private static final int LAYOUT_ACTIVITYADDSLIDE = 7;
  private static final int LAYOUT_ACTIVITYALLUSERS = 8;
  private static final int LAYOUT_ACTIVITYATTACHMENTFROMDEVICE = 9;
  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 10;
  private static final int LAYOUT_ACTIVITYCOURSEDETAIL = 11;
  private static final int LAYOUT_ACTIVITYCREATEFILE = 12;
  private static final int LAYOUT_ACTIVITYCREATEVIDEO = 13;
  private static final int LAYOUT_ACTIVITYCUSTOMLIST = 14;
  private static final int LAYOUT_ACTIVITYDETAILLECTURE = 15;
  private static final int LAYOUT_ACTIVITYEDITCOURSE = 16;
  private static final int LAYOUT_ACTIVITYENROLLCOURSE = 17;
  private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 18;
  private static final int LAYOUT_ACTIVITYHOMEADMIN = 19;
  private static final int LAYOUT_ACTIVITYHOMEPARTICIPANT = 20;
  private static final int LAYOUT_ACTIVITYLIBRARIESFILES = 21;
  private static final int LAYOUT_ACTIVITYLOGIN = 22;
  private static final int LAYOUT_ACTIVITYMANAGEREQUESTS = 23;
  private static final int LAYOUT_ACTIVITYMESSAGEADMIN = 24;
  private static final int LAYOUT_ACTIVITYMESSAGEPARTICIPANT = 25;
  private static final int LAYOUT_ACTIVITYMESSAGES = 26;
  private static final int LAYOUT_ACTIVITYMONEYTRANSACTION = 27;
  private static final int LAYOUT_ACTIVITYNOTIFICATION = 28;
  // Each constant name is its layout name in upper case with the underscores removed, so
  // activity_p_d_f_viewer becomes ACTIVITYPDFVIEWER. Renaming a layout means changing five things
  // together: this constant, its put in the static block, its case, its tag literal and its
  // InnerLayoutIdLookup key.
  private static final int LAYOUT_ACTIVITYPDFVIEWER = 29;
  private static final int LAYOUT_ACTIVITYPARTICIPANTCOURSEDETAIL = 30;
  private static final int LAYOUT_ACTIVITYPLAYVIDEO = 31;
  private static final int LAYOUT_ACTIVITYPROFILE = 32;
  private static final int LAYOUT_ACTIVITYREGISTER = 33;
  private static final int LAYOUT_ACTIVITYRESETPASSWORD = 34;
  private static final int LAYOUT_ACTIVITYRESOURCES = 35;
  private static final int LAYOUT_ACTIVITYSEARCHCOURSES = 36;
  private static final int LAYOUT_ACTIVITYSELECTIONLIBRARY = 37;
  private static final int LAYOUT_ACTIVITYSELECTIONLIBRARYFILE = 38;
  private static final int LAYOUT_ACTIVITYSETTINGS = 39;
  private static final int LAYOUT_ACTIVITYSHOWIMAGE = 40;
  private static final int LAYOUT_ACTIVITYSHOWPARTICIPANTLECTURE = 41;
  private static final int LAYOUT_ACTIVITYSUCCESSENROLLMENT = 42;
  private static final int LAYOUT_ACTIVITYUPLOADATTCHMENTFILE = 43;
  private static final int LAYOUT_ACTIVITYVIEWPAYMENTMETHOD = 44;
  private static final int LAYOUT_ACTIVITYVIEWPROFILE = 45;
  // activity_web_view and activity_web_view_activtiy are separate layouts with neighbouring
  // numbers, 46 and 47. The shorter name is a prefix of the longer one, but lookups compare whole
  // keys and whole tag strings, so neither can be mistaken for the other.
  private static final int LAYOUT_ACTIVITYWEBVIEW = 46;
  private static final int LAYOUT_ACTIVITYWEBVIEWACTIVTIY = 47;
  // Numbers 48 to 60 cover the app_bar_*, country_code, custom_dialog_*, dialog_*, empty_recycle_*
  // and files_type layouts. The mapper handles them exactly like the activity_* layouts: one
  // number, one exact tag and one binding class each.
  private static final int LAYOUT_APPBARLAYOUT = 48;
  private static final int LAYOUT_APPBARLAYOUTACCOUNT = 49;
  private static final int LAYOUT_APPBARLAYOUTLOGO = 50;
  private static final int LAYOUT_APPBARLAYOUTWITHACTION = 51;
  private static final int LAYOUT_COUNTRYCODELAYOUT = 52;
  private static final int LAYOUT_CUSTOMDIALOGADDLIBRARYLAYOUT = 53;
  private static final int LAYOUT_CUSTOMDIALOGCATEGORY = 54;
  private static final int LAYOUT_CUSTOMDIALOGDELETELIBRARYLAYOUT = 55;
  private static final int LAYOUT_DIALOGDELETE = 56;
  private static final int LAYOUT_DIALOGLOGINLAYOUT = 57;
  private static final int LAYOUT_EMPTYRECYCLELAYOUTWITHREFRESH = 58;
  private static final int LAYOUT_EMPTYRECYCLELAYOUTWITHOUTREFRESH = 59;
  private static final int LAYOUT_FILESTYPELAYOUT = 60;
  // Numbers 61 to 79 are the fragment_* layouts. Their cases in getDataBinder follow the same
  // order, so the case for a given number sits where the number's position in this list suggests.
  private static final int LAYOUT_FRAGMENTABOUTCOURSE = 61;
  private static final int LAYOUT_FRAGMENTADMINCOURSES = 62;
  private static final int LAYOUT_FRAGMENTADMINHOME = 63;
  private static final int LAYOUT_FRAGMENTADMINLIBRARY = 64;
  private static final int LAYOUT_FRAGMENTATTACHMENT = 65;
  private static final int LAYOUT_FRAGMENTCONTACTMESSAGEPARTICIPANT = 66;
  private static final int LAYOUT_FRAGMENTCOURSELECTURE = 67;
  private static final int LAYOUT_FRAGMENTFIRSTADDCOURSE = 68;
  private static final int LAYOUT_FRAGMENTIMAGE = 69;
  // fragment_message (70) and fragment_message2 (71) are distinct even though one name is a prefix
  // of the other. Their layout values differ, and their tags are 'layout/fragment_message_0' and
  // 'layout/fragment_message2_0', so each resolves to its own binding class.
  private static final int LAYOUT_FRAGMENTMESSAGE = 70;
  private static final int LAYOUT_FRAGMENTMESSAGE2 = 71;
  private static final int LAYOUT_FRAGMENTPARTICIPANT = 72;
  private static final int LAYOUT_FRAGMENTPARTICIPANTABOUTCOURSE = 73;
  private static final int LAYOUT_FRAGMENTPARTICIPANTCOURSEDETAIL = 74;
  private static final int LAYOUT_FRAGMENTPARTICIPANTCOURSES = 75;
  private static final int LAYOUT_FRAGMENTPARTICIPANTHOME = 76;
  private static final int LAYOUT_FRAGMENTPROFILE = 77;
  private static final int LAYOUT_FRAGMENTSECONDCOURSE = 78;
  private static final int LAYOUT_FRAGMENTVIDEOUPLOAD = 79;
  // Numbers 80 to 114 are the item_* layouts, the largest group at 35 entries. Each getDataBinder
  // call for any layout costs one SparseIntArray binary search over 120 sorted keys (about seven
  // comparisons) plus one string equals. Nothing is allocated before the binding itself is
  // constructed.
  private static final int LAYOUT_ITEMADMINMESSAGE = 80;
  private static final int LAYOUT_ITEMATTACHMENT = 81;
  private static final int LAYOUT_ITEMCATEGORY = 82;
  private static final int LAYOUT_ITEMCATEGORYCOURSE = 83;
  private static final int LAYOUT_ITEMCOURSEHOMEPARTICIPANT = 84;
  private static final int LAYOUT_ITEMCOURSELAYOUT = 85;
  private static final int LAYOUT_ITEMCOURSEPARTICIPANT = 86;
  private static final int LAYOUT_ITEMCOURSETOP = 87;
  // item_course_top (87) comes before item_courses_search (88) because '_' sorts before 's'. As
  // with the other numbers, this position has no effect on behaviour.
  private static final int LAYOUT_ITEMCOURSESSEARCH = 88;
  private static final int LAYOUT_ITEMDIALOGCATEGORY = 89;
  private static final int LAYOUT_ITEMDIALOGRADIOBTN = 90;
  private static final int LAYOUT_ITEMFILEADMINMESSAGE = 91;
  private static final int LAYOUT_ITEMFILEPARTICIPANTMESSAGE = 92;
  private static final int LAYOUT_ITEMHOMECATEGORY = 93;
  private static final int LAYOUT_ITEMIMAGE = 94;
  private static final int LAYOUT_ITEMLAYOUTPATICIPANT = 95;
  private static final int LAYOUT_ITEMLAYOUTTYPE = 96;
  private static final int LAYOUT_ITEMLECTURECOURSE = 97;
  private static final int LAYOUT_ITEMLIBRARYFILEHOME = 98;
  private static final int LAYOUT_ITEMLIBRARYFILELAYOUT = 99;
  private static final int LAYOUT_ITEMLIBRARYLAYOUT = 100;
  private static final int LAYOUT_ITEMMEDIALIBRARYLAYOUT = 101;
  private static final int LAYOUT_ITEMNOTIFICATION = 102;
  private static final int LAYOUT_ITEMPARTICIPANTLECTURE = 103;
  private static final int LAYOUT_ITEMPARTICIPANTMESSAGE = 104;
  private static final int LAYOUT_ITEMPARTICIPANTPAYMENTMETHOD = 105;
  private static final int LAYOUT_ITEMPAYMENTMETHOD = 106;
  private static final int LAYOUT_ITEMPROFILEIMAGE = 107;
  private static final int LAYOUT_ITEMREQUEST = 108;
  private static final int LAYOUT_ITEMSELECTIONLIBRARYFILEITEM = 109;
  private static final int LAYOUT_ITEMSLIDE = 110;
  private static final int LAYOUT_ITEMSLIDERHOMEPARTICIPANT = 111;
  private static final int LAYOUT_ITEMTAGSLAYOUT = 112;
  private static final int LAYOUT_ITEMTRANSACTION = 113;
  private static final int LAYOUT_ITEMUSERMESSAGE = 114;
  // Numbers 115 to 120 cover the layout_* layouts, more_fragment and the view_* layouts, which
  // closes the range.
  private static final int LAYOUT_LAYOUTATTACHMENT = 115;
  private static final int LAYOUT_LAYOUTLOADINGGIF = 116;
  private static final int LAYOUT_LAYOUTSELECTPERIOD = 117;
  // more_fragment does not start with fragment_, so alphabetical order places it at 118 rather
  // than among 61 to 79. It is handled exactly like every other entry.
  private static final int LAYOUT_MOREFRAGMENT = 118;
  private static final int LAYOUT_VIEWAPPLYPROMOCODE = 119;
  // LAYOUT_VIEWSEARCH has the highest number, and that number equals the entry count, 120. The
  // capacities passed to the SparseIntArray and the HashMap below use the same figure. Capacities
  // are only hints: a 121st entry still works, and the storage simply grows.
  private static final int LAYOUT_VIEWSEARCH = 120;

  // Maps each registered R.layout.* value to one of the local numbers above. SparseIntArray keeps
  // its keys sorted in primitive arrays, so there is no boxing, and an unregistered value reads
  // back as 0. It is filled once in the static block below and then only read, by both
  // getDataBinder overloads.
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(120);

  static {
    // Runs once when the class initialises, before any method can read the table. This line makes
    // INTERNAL_LAYOUT_ID_LOOKUP.get(R.layout.activity_activation) return 1, which selects the
    // LAYOUT_ACTIVITYACTIVATION case. If a layout is missing from this block, the switch can never
    // reach its case, because its lookup yields 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_activation, LAYOUT_ACTIVITYACTIVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_active_user, LAYOUT_ACTIVITYACTIVEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_categories, LAYOUT_ACTIVITYADDCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_course, LAYOUT_ACTIVITYADDCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_lecture, LAYOUT_ACTIVITYADDLECTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_payment_method, LAYOUT_ACTIVITYADDPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_slide, LAYOUT_ACTIVITYADDSLIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_users, LAYOUT_ACTIVITYALLUSERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_attachment_from_device, LAYOUT_ACTIVITYATTACHMENTFROMDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_detail, LAYOUT_ACTIVITYCOURSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_file, LAYOUT_ACTIVITYCREATEFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_video, LAYOUT_ACTIVITYCREATEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_list, LAYOUT_ACTIVITYCUSTOMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail_lecture, LAYOUT_ACTIVITYDETAILLECTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_course, LAYOUT_ACTIVITYEDITCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enroll_course, LAYOUT_ACTIVITYENROLLCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_password, LAYOUT_ACTIVITYFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_admin, LAYOUT_ACTIVITYHOMEADMIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_participant, LAYOUT_ACTIVITYHOMEPARTICIPANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_libraries_files, LAYOUT_ACTIVITYLIBRARIESFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manage_requests, LAYOUT_ACTIVITYMANAGEREQUESTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_admin, LAYOUT_ACTIVITYMESSAGEADMIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_participant, LAYOUT_ACTIVITYMESSAGEPARTICIPANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_messages, LAYOUT_ACTIVITYMESSAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_money_transaction, LAYOUT_ACTIVITYMONEYTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
    // The layout name is written with single letters separated by underscores,
    // activity_p_d_f_viewer. The switch tag and the InnerLayoutIdLookup key use that same form,
    // while the binding class is ActivityPDFViewerBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_p_d_f_viewer, LAYOUT_ACTIVITYPDFVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_participant_course_detail, LAYOUT_ACTIVITYPARTICIPANTCOURSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play_video, LAYOUT_ACTIVITYPLAYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_password, LAYOUT_ACTIVITYRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_resources, LAYOUT_ACTIVITYRESOURCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_courses, LAYOUT_ACTIVITYSEARCHCOURSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_selection_library, LAYOUT_ACTIVITYSELECTIONLIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_selection_library_file, LAYOUT_ACTIVITYSELECTIONLIBRARYFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_image, LAYOUT_ACTIVITYSHOWIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_participant_lecture, LAYOUT_ACTIVITYSHOWPARTICIPANTLECTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_success_enrollment, LAYOUT_ACTIVITYSUCCESSENROLLMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_attchment_file, LAYOUT_ACTIVITYUPLOADATTCHMENTFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_payment_method, LAYOUT_ACTIVITYVIEWPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_profile, LAYOUT_ACTIVITYVIEWPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    // This is a separate key from the activity_web_view entry above, so each of the two layouts
    // keeps its own local number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view_activtiy, LAYOUT_ACTIVITYWEBVIEWACTIVTIY);
    // app_bar_layout and its three variants are four separate entries. A view tagged for one
    // variant is rejected by the other variants' cases, because each case compares the full tag
    // string.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_layout, LAYOUT_APPBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_layout_account, LAYOUT_APPBARLAYOUTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_layout_logo, LAYOUT_APPBARLAYOUTLOGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_layout_with_action, LAYOUT_APPBARLAYOUTWITHACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.country_code_layout, LAYOUT_COUNTRYCODELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_dialog_add_library_layout, LAYOUT_CUSTOMDIALOGADDLIBRARYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_dialog_category, LAYOUT_CUSTOMDIALOGCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_dialog_delete_library_layout, LAYOUT_CUSTOMDIALOGDELETELIBRARYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete, LAYOUT_DIALOGDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_login_layout, LAYOUT_DIALOGLOGINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_recycle_layout_with_refresh, LAYOUT_EMPTYRECYCLELAYOUTWITHREFRESH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_recycle_layout_without_refresh, LAYOUT_EMPTYRECYCLELAYOUTWITHOUTREFRESH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.files_type_layout, LAYOUT_FILESTYPELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_course, LAYOUT_FRAGMENTABOUTCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_admin_courses, LAYOUT_FRAGMENTADMINCOURSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_admin_home, LAYOUT_FRAGMENTADMINHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_admin_library, LAYOUT_FRAGMENTADMINLIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_attachment, LAYOUT_FRAGMENTATTACHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_message_participant, LAYOUT_FRAGMENTCONTACTMESSAGEPARTICIPANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_lecture, LAYOUT_FRAGMENTCOURSELECTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_first_add_course, LAYOUT_FRAGMENTFIRSTADDCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image, LAYOUT_FRAGMENTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    // The key is the fragment_message2 layout value, not a suffix of fragment_message, so this
    // registration cannot overwrite the previous line's entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message2, LAYOUT_FRAGMENTMESSAGE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_participant, LAYOUT_FRAGMENTPARTICIPANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_participant_about_course, LAYOUT_FRAGMENTPARTICIPANTABOUTCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_participant_course_detail, LAYOUT_FRAGMENTPARTICIPANTCOURSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_participant_courses, LAYOUT_FRAGMENTPARTICIPANTCOURSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_participant_home, LAYOUT_FRAGMENTPARTICIPANTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_second_course, LAYOUT_FRAGMENTSECONDCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_upload, LAYOUT_FRAGMENTVIDEOUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_admin_message, LAYOUT_ITEMADMINMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attachment, LAYOUT_ITEMATTACHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category, LAYOUT_ITEMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_course, LAYOUT_ITEMCATEGORYCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_home_participant, LAYOUT_ITEMCOURSEHOMEPARTICIPANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_layout, LAYOUT_ITEMCOURSELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_participant, LAYOUT_ITEMCOURSEPARTICIPANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_top, LAYOUT_ITEMCOURSETOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_courses_search, LAYOUT_ITEMCOURSESSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_category, LAYOUT_ITEMDIALOGCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_radio_btn, LAYOUT_ITEMDIALOGRADIOBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_file_admin_message, LAYOUT_ITEMFILEADMINMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_file_participant_message, LAYOUT_ITEMFILEPARTICIPANTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_category, LAYOUT_ITEMHOMECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image, LAYOUT_ITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_paticipant, LAYOUT_ITEMLAYOUTPATICIPANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_type, LAYOUT_ITEMLAYOUTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lecture_course, LAYOUT_ITEMLECTURECOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_library_file_home, LAYOUT_ITEMLIBRARYFILEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_library_file_layout, LAYOUT_ITEMLIBRARYFILELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_library_layout, LAYOUT_ITEMLIBRARYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_media_library_layout, LAYOUT_ITEMMEDIALIBRARYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_participant_lecture, LAYOUT_ITEMPARTICIPANTLECTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_participant_message, LAYOUT_ITEMPARTICIPANTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_participant_payment_method, LAYOUT_ITEMPARTICIPANTPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_method, LAYOUT_ITEMPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_image, LAYOUT_ITEMPROFILEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_request, LAYOUT_ITEMREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selection_library_file_item, LAYOUT_ITEMSELECTIONLIBRARYFILEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_slide, LAYOUT_ITEMSLIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_slider_home_participant, LAYOUT_ITEMSLIDERHOMEPARTICIPANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tags_layout, LAYOUT_ITEMTAGSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_transaction, LAYOUT_ITEMTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_message, LAYOUT_ITEMUSERMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_attachment, LAYOUT_LAYOUTATTACHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loading_gif, LAYOUT_LAYOUTLOADINGGIF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_select_period, LAYOUT_LAYOUTSELECTPERIOD);
    // more_fragment is registered here, between the layout_* and view_* entries, because of its
    // alphabetical position.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_fragment, LAYOUT_MOREFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_apply_promocode, LAYOUT_VIEWAPPLYPROMOCODE);
    // Last registration. After it the table holds 120 pairs, one per constant, with each local
    // number used exactly once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_search, LAYOUT_VIEWSEARCH);
  }

  // Builds the binding for one inflated root view. layoutId is turned into a local number; a
  // result of 0 means the layout is not registered here, and the method returns null to tell the
  // caller this mapper has no binding for it. Otherwise the view's tag must be non-null and equal
  // the exact string for that layout before the matching *BindingImpl is constructed. For example,
  // R.layout.item_slide gives 110, that case compares the tag with 'layout/item_slide_0', and on a
  // match returns a new ItemSlideBindingImpl.
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A SparseIntArray miss gives 0 rather than an exception, so any unregistered int, including
    // negative ones, flows to the null return at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A positive value means the layout is registered: every stored value is one of the constants
    // 1 to 120, and each has a case below. Inside this branch the method therefore either returns
    // a binding or throws. It reaches the final return null only when the lookup gave 0.
    if(localizedLayoutId > 0) {
      // The tag is read once and used for both the null check and the layout comparison. It is
      // typed Object: a non-String tag passes the null check, fails the equals and ends in its
      // case's IllegalArgumentException.
      final Object tag = view.getTag();
      // A missing tag is rejected before any layout-specific check, because without a tag the view
      // cannot be compared against the expected layout. Unlike the per-case exceptions, this
      // RuntimeException does not name the layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No default label is needed, because the lookup can only yield the listed constants. Every
      // case block ends in either a return or a throw, so no case falls through into the next.
      switch(localizedLayoutId) {
        // Every case follows the same two steps: compare the tag with one literal, then construct
        // or throw. The braces give each case its own scope.
        case  LAYOUT_ACTIVITYACTIVATION: {
          // The literal is on the left so String.equals(Object) takes any tag type and simply
          // answers false for a non-String, with no cast.
          if ("layout/activity_activation_0".equals(tag)) {
            return new ActivityActivationBindingImpl(component, view);
          }
          // Example: a view tagged 'layout/activity_active_user_0' passed with layoutId
          // R.layout.activity_activation reaches this line. The message then reads
          // "...activity_activation is invalid. Received: layout/activity_active_user_0", showing
          // both sides of the mismatch. The concatenation calls toString on the tag.
          throw new IllegalArgumentException("The tag for activity_activation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACTIVEUSER: {
          if ("layout/activity_active_user_0".equals(tag)) {
            return new ActivityActiveUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_active_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDCATEGORIES: {
          if ("layout/activity_add_categories_0".equals(tag)) {
            return new ActivityAddCategoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_categories is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDCOURSE: {
          if ("layout/activity_add_course_0".equals(tag)) {
            return new ActivityAddCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDLECTURE: {
          if ("layout/activity_add_lecture_0".equals(tag)) {
            return new ActivityAddLectureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_lecture is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDPAYMENTMETHOD: {
          if ("layout/activity_add_payment_method_0".equals(tag)) {
            return new ActivityAddPaymentMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_payment_method is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDSLIDE: {
          if ("layout/activity_add_slide_0".equals(tag)) {
            return new ActivityAddSlideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_slide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALLUSERS: {
          if ("layout/activity_all_users_0".equals(tag)) {
            return new ActivityAllUsersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_all_users is invalid. Received: " + tag);
        }
        // The tag has to match the whole layout name, activity_attachment_from_device. A shortened
        // form such as 'layout/activity_attachment_0' would fail here and throw.
        case  LAYOUT_ACTIVITYATTACHMENTFROMDEVICE: {
          if ("layout/activity_attachment_from_device_0".equals(tag)) {
            return new ActivityAttachmentFromDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_attachment_from_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          if ("layout/activity_change_password_0".equals(tag)) {
            return new ActivityChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOURSEDETAIL: {
          if ("layout/activity_course_detail_0".equals(tag)) {
            return new ActivityCourseDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_course_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEFILE: {
          if ("layout/activity_create_file_0".equals(tag)) {
            return new ActivityCreateFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEVIDEO: {
          if ("layout/activity_create_video_0".equals(tag)) {
            return new ActivityCreateVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMLIST: {
          if ("layout/activity_custom_list_0".equals(tag)) {
            return new ActivityCustomListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_custom_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAILLECTURE: {
          if ("layout/activity_detail_lecture_0".equals(tag)) {
            return new ActivityDetailLectureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_detail_lecture is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITCOURSE: {
          if ("layout/activity_edit_course_0".equals(tag)) {
            return new ActivityEditCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENROLLCOURSE: {
          if ("layout/activity_enroll_course_0".equals(tag)) {
            return new ActivityEnrollCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_enroll_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPASSWORD: {
          if ("layout/activity_forget_password_0".equals(tag)) {
            return new ActivityForgetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMEADMIN: {
          if ("layout/activity_home_admin_0".equals(tag)) {
            return new ActivityHomeAdminBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_admin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMEPARTICIPANT: {
          if ("layout/activity_home_participant_0".equals(tag)) {
            return new ActivityHomeParticipantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_participant is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIBRARIESFILES: {
          if ("layout/activity_libraries_files_0".equals(tag)) {
            return new ActivityLibrariesFilesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_libraries_files is invalid. Received: " + tag);
        }
        // Normal path: R.layout.activity_login looks up to 22, this case is chosen, the tag
        // 'layout/activity_login_0' matches, and the new ActivityLoginBindingImpl goes straight
        // back to the caller with no further checks.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANAGEREQUESTS: {
          if ("layout/activity_manage_requests_0".equals(tag)) {
            return new ActivityManageRequestsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manage_requests is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGEADMIN: {
          if ("layout/activity_message_admin_0".equals(tag)) {
            return new ActivityMessageAdminBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_admin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGEPARTICIPANT: {
          if ("layout/activity_message_participant_0".equals(tag)) {
            return new ActivityMessageParticipantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_participant is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGES: {
          if ("layout/activity_messages_0".equals(tag)) {
            return new ActivityMessagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_messages is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMONEYTRANSACTION: {
          if ("layout/activity_money_transaction_0".equals(tag)) {
            return new ActivityMoneyTransactionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_money_transaction is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATION: {
          if ("layout/activity_notification_0".equals(tag)) {
            return new ActivityNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
        }
        // The expected tag uses the underscore-separated name. A tag spelled from the class name,
        // such as 'layout/activity_pdf_viewer_0', would not be equal and would end in the throw
        // below.
        case  LAYOUT_ACTIVITYPDFVIEWER: {
          if ("layout/activity_p_d_f_viewer_0".equals(tag)) {
            return new ActivityPDFViewerBindingImpl(component, view);
          }
          // The message quotes the layout name in its underscore form, matching the tag literal
          // above rather than the binding class name.
          throw new IllegalArgumentException("The tag for activity_p_d_f_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPARTICIPANTCOURSEDETAIL: {
          if ("layout/activity_participant_course_detail_0".equals(tag)) {
            return new ActivityParticipantCourseDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_participant_course_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYVIDEO: {
          if ("layout/activity_play_video_0".equals(tag)) {
            return new ActivityPlayVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_play_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILE: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new ActivityProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESETPASSWORD: {
          if ("layout/activity_reset_password_0".equals(tag)) {
            return new ActivityResetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESOURCES: {
          if ("layout/activity_resources_0".equals(tag)) {
            return new ActivityResourcesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_resources is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHCOURSES: {
          if ("layout/activity_search_courses_0".equals(tag)) {
            return new ActivitySearchCoursesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_courses is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTIONLIBRARY: {
          if ("layout/activity_selection_library_0".equals(tag)) {
            return new ActivitySelectionLibraryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_selection_library is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTIONLIBRARYFILE: {
          if ("layout/activity_selection_library_file_0".equals(tag)) {
            return new ActivitySelectionLibraryFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_selection_library_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOWIMAGE: {
          if ("layout/activity_show_image_0".equals(tag)) {
            return new ActivityShowImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_show_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOWPARTICIPANTLECTURE: {
          if ("layout/activity_show_participant_lecture_0".equals(tag)) {
            return new ActivityShowParticipantLectureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_show_participant_lecture is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUCCESSENROLLMENT: {
          if ("layout/activity_success_enrollment_0".equals(tag)) {
            return new ActivitySuccessEnrollmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_success_enrollment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPLOADATTCHMENTFILE: {
          if ("layout/activity_upload_attchment_file_0".equals(tag)) {
            return new ActivityUploadAttchmentFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upload_attchment_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEWPAYMENTMETHOD: {
          if ("layout/activity_view_payment_method_0".equals(tag)) {
            return new ActivityViewPaymentMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_payment_method is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEWPROFILE: {
          if ("layout/activity_view_profile_0".equals(tag)) {
            return new ActivityViewProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_profile is invalid. Received: " + tag);
        }
        // activity_web_view and activity_web_view_activtiy have separate cases (46 and 47), so a
        // view can only be bound by the case its layoutId selects.
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEWACTIVTIY: {
          // 'layout/activity_web_view_activtiy_0' is not equal to 'layout/activity_web_view_0'.
          // Because the comparison is whole-string, the case for the shorter name never accepts a
          // view of the longer one, and the reverse holds too.
          if ("layout/activity_web_view_activtiy_0".equals(tag)) {
            return new ActivityWebViewActivtiyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view_activtiy is invalid. Received: " + tag);
        }
        // The app_bar_layout family starts here. These four cases differ only in their literal and
        // binding class, so a view inflated from app_bar_layout_logo but passed with
        // R.layout.app_bar_layout throws in this case.
        case  LAYOUT_APPBARLAYOUT: {
          if ("layout/app_bar_layout_0".equals(tag)) {
            return new AppBarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARLAYOUTACCOUNT: {
          if ("layout/app_bar_layout_account_0".equals(tag)) {
            return new AppBarLayoutAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_layout_account is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARLAYOUTLOGO: {
          if ("layout/app_bar_layout_logo_0".equals(tag)) {
            return new AppBarLayoutLogoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_layout_logo is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARLAYOUTWITHACTION: {
          if ("layout/app_bar_layout_with_action_0".equals(tag)) {
            return new AppBarLayoutWithActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_layout_with_action is invalid. Received: " + tag);
        }
        // country_code_layout sits between the app bar and dialog groups because of alphabetical
        // order; it is checked like every other entry.
        case  LAYOUT_COUNTRYCODELAYOUT: {
          if ("layout/country_code_layout_0".equals(tag)) {
            return new CountryCodeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for country_code_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMDIALOGADDLIBRARYLAYOUT: {
          if ("layout/custom_dialog_add_library_layout_0".equals(tag)) {
            return new CustomDialogAddLibraryLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_dialog_add_library_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMDIALOGCATEGORY: {
          if ("layout/custom_dialog_category_0".equals(tag)) {
            return new CustomDialogCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_dialog_category is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMDIALOGDELETELIBRARYLAYOUT: {
          if ("layout/custom_dialog_delete_library_layout_0".equals(tag)) {
            return new CustomDialogDeleteLibraryLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_dialog_delete_library_layout is invalid. Received: " + tag);
        }
        // dialog_delete (56) and custom_dialog_delete_library_layout (55) have different numbers
        // and tags. A view from one passed with the other's layoutId throws in the chosen case
        // instead of being bound to the wrong class.
        case  LAYOUT_DIALOGDELETE: {
          if ("layout/dialog_delete_0".equals(tag)) {
            return new DialogDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOGINLAYOUT: {
          if ("layout/dialog_login_layout_0".equals(tag)) {
            return new DialogLoginLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_login_layout is invalid. Received: " + tag);
        }
        // The two empty_recycle layouts differ only by with_refresh and without_refresh. Each tag
        // is checked in full, so 'layout/empty_recycle_layout_without_refresh_0' fails here and
        // succeeds only in the next case.
        case  LAYOUT_EMPTYRECYCLELAYOUTWITHREFRESH: {
          if ("layout/empty_recycle_layout_with_refresh_0".equals(tag)) {
            return new EmptyRecycleLayoutWithRefreshBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_recycle_layout_with_refresh is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYRECYCLELAYOUTWITHOUTREFRESH: {
          if ("layout/empty_recycle_layout_without_refresh_0".equals(tag)) {
            return new EmptyRecycleLayoutWithoutRefreshBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_recycle_layout_without_refresh is invalid. Received: " + tag);
        }
        case  LAYOUT_FILESTYPELAYOUT: {
          if ("layout/files_type_layout_0".equals(tag)) {
            return new FilesTypeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for files_type_layout is invalid. Received: " + tag);
        }
        // The fragment_* cases (61 to 79) start here. They follow the same pattern, and the local
        // number picks the block directly, without scanning earlier cases.
        case  LAYOUT_FRAGMENTABOUTCOURSE: {
          if ("layout/fragment_about_course_0".equals(tag)) {
            return new FragmentAboutCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about_course is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADMINCOURSES: {
          if ("layout/fragment_admin_courses_0".equals(tag)) {
            return new FragmentAdminCoursesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_admin_courses is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADMINHOME: {
          if ("layout/fragment_admin_home_0".equals(tag)) {
            return new FragmentAdminHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_admin_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADMINLIBRARY: {
          if ("layout/fragment_admin_library_0".equals(tag)) {
            return new FragmentAdminLibraryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_admin_library is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTATTACHMENT: {
          if ("layout/fragment_attachment_0".equals(tag)) {
            return new FragmentAttachmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_attachment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTMESSAGEPARTICIPANT: {
          if ("layout/fragment_contact_message_participant_0".equals(tag)) {
            return new FragmentContactMessageParticipantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_message_participant is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSELECTURE: {
          if ("layout/fragment_course_lecture_0".equals(tag)) {
            return new FragmentCourseLectureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_lecture is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFIRSTADDCOURSE: {
          if ("layout/fragment_first_add_course_0".equals(tag)) {
            return new FragmentFirstAddCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_first_add_course is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMAGE: {
          if ("layout/fragment_image_0".equals(tag)) {
            return new FragmentImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image is invalid. Received: " + tag);
        }
        // fragment_message expects 'layout/fragment_message_0'. A view tagged
        // 'layout/fragment_message2_0' that arrives with this layoutId is rejected below, not
        // bound.
        case  LAYOUT_FRAGMENTMESSAGE: {
          if ("layout/fragment_message_0".equals(tag)) {
            return new FragmentMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGE2: {
          // The literal keeps the 2 directly before _0. This must stay identical to the
          // InnerLayoutIdLookup key for fragment_message2, or getLayoutId and this check would
          // disagree.
          if ("layout/fragment_message2_0".equals(tag)) {
            return new FragmentMessage2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPARTICIPANT: {
          if ("layout/fragment_participant_0".equals(tag)) {
            return new FragmentParticipantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_participant is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPARTICIPANTABOUTCOURSE: {
          if ("layout/fragment_participant_about_course_0".equals(tag)) {
            return new FragmentParticipantAboutCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_participant_about_course is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPARTICIPANTCOURSEDETAIL: {
          if ("layout/fragment_participant_course_detail_0".equals(tag)) {
            return new FragmentParticipantCourseDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_participant_course_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPARTICIPANTCOURSES: {
          if ("layout/fragment_participant_courses_0".equals(tag)) {
            return new FragmentParticipantCoursesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_participant_courses is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPARTICIPANTHOME: {
          if ("layout/fragment_participant_home_0".equals(tag)) {
            return new FragmentParticipantHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_participant_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSECONDCOURSE: {
          if ("layout/fragment_second_course_0".equals(tag)) {
            return new FragmentSecondCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_second_course is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOUPLOAD: {
          if ("layout/fragment_video_upload_0".equals(tag)) {
            return new FragmentVideoUploadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_upload is invalid. Received: " + tag);
        }
        // The item_* cases (80 to 114) start here. The tag is checked on each call, so a recycled
        // view whose tag no longer matches the requested layout fails at once with the layout
        // named in the message.
        case  LAYOUT_ITEMADMINMESSAGE: {
          if ("layout/item_admin_message_0".equals(tag)) {
            return new ItemAdminMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_admin_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMATTACHMENT: {
          if ("layout/item_attachment_0".equals(tag)) {
            return new ItemAttachmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_attachment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORY: {
          if ("layout/item_category_0".equals(tag)) {
            return new ItemCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORYCOURSE: {
          if ("layout/item_category_course_0".equals(tag)) {
            return new ItemCategoryCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOURSEHOMEPARTICIPANT: {
          if ("layout/item_course_home_participant_0".equals(tag)) {
            return new ItemCourseHomeParticipantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_course_home_participant is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOURSELAYOUT: {
          if ("layout/item_course_layout_0".equals(tag)) {
            return new ItemCourseLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_course_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOURSEPARTICIPANT: {
          if ("layout/item_course_participant_0".equals(tag)) {
            return new ItemCourseParticipantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_course_participant is invalid. Received: " + tag);
        }
        // item_course_top and item_courses_search are adjacent (87, 88). Their tags differ after
        // 'item_course', so each case accepts only its own view.
        case  LAYOUT_ITEMCOURSETOP: {
          if ("layout/item_course_top_0".equals(tag)) {
            return new ItemCourseTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_course_top is invalid. Received: " + tag);
        }
        // The expected literal has 'courses' in the plural, matching the layout name
        // item_courses_search.
        case  LAYOUT_ITEMCOURSESSEARCH: {
          if ("layout/item_courses_search_0".equals(tag)) {
            return new ItemCoursesSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_courses_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIALOGCATEGORY: {
          if ("layout/item_dialog_category_0".equals(tag)) {
            return new ItemDialogCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIALOGRADIOBTN: {
          if ("layout/item_dialog_radio_btn_0".equals(tag)) {
            return new ItemDialogRadioBtnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog_radio_btn is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILEADMINMESSAGE: {
          if ("layout/item_file_admin_message_0".equals(tag)) {
            return new ItemFileAdminMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_file_admin_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILEPARTICIPANTMESSAGE: {
          if ("layout/item_file_participant_message_0".equals(tag)) {
            return new ItemFileParticipantMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_file_participant_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECATEGORY: {
          if ("layout/item_home_category_0".equals(tag)) {
            return new ItemHomeCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMAGE: {
          if ("layout/item_image_0".equals(tag)) {
            return new ItemImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUTPATICIPANT: {
          if ("layout/item_layout_paticipant_0".equals(tag)) {
            return new ItemLayoutPaticipantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_paticipant is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUTTYPE: {
          if ("layout/item_layout_type_0".equals(tag)) {
            return new ItemLayoutTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLECTURECOURSE: {
          if ("layout/item_lecture_course_0".equals(tag)) {
            return new ItemLectureCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lecture_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIBRARYFILEHOME: {
          if ("layout/item_library_file_home_0".equals(tag)) {
            return new ItemLibraryFileHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_library_file_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIBRARYFILELAYOUT: {
          if ("layout/item_library_file_layout_0".equals(tag)) {
            return new ItemLibraryFileLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_library_file_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIBRARYLAYOUT: {
          if ("layout/item_library_layout_0".equals(tag)) {
            return new ItemLibraryLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_library_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEDIALIBRARYLAYOUT: {
          if ("layout/item_media_library_layout_0".equals(tag)) {
            return new ItemMediaLibraryLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_media_library_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATION: {
          if ("layout/item_notification_0".equals(tag)) {
            return new ItemNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPARTICIPANTLECTURE: {
          if ("layout/item_participant_lecture_0".equals(tag)) {
            return new ItemParticipantLectureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_participant_lecture is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPARTICIPANTMESSAGE: {
          if ("layout/item_participant_message_0".equals(tag)) {
            return new ItemParticipantMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_participant_message is invalid. Received: " + tag);
        }
        // item_participant_payment_method (105) and item_payment_method (106) have their own
        // cases. The longer name contains the shorter one, but the equals check tells them apart.
        case  LAYOUT_ITEMPARTICIPANTPAYMENTMETHOD: {
          if ("layout/item_participant_payment_method_0".equals(tag)) {
            return new ItemParticipantPaymentMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_participant_payment_method is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYMENTMETHOD: {
          if ("layout/item_payment_method_0".equals(tag)) {
            return new ItemPaymentMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_payment_method is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFILEIMAGE: {
          if ("layout/item_profile_image_0".equals(tag)) {
            return new ItemProfileImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_image is invalid. Received: " + tag);
        }
        // Example of a failing call: a view tagged 'layout/item_request_1' with layoutId
        // R.layout.item_request reaches this case and throws, because only the exact '_0' literal
        // is accepted.
        case  LAYOUT_ITEMREQUEST: {
          if ("layout/item_request_0".equals(tag)) {
            return new ItemRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_request is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTIONLIBRARYFILEITEM: {
          if ("layout/item_selection_library_file_item_0".equals(tag)) {
            return new ItemSelectionLibraryFileItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_selection_library_file_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSLIDE: {
          if ("layout/item_slide_0".equals(tag)) {
            return new ItemSlideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_slide is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSLIDERHOMEPARTICIPANT: {
          if ("layout/item_slider_home_participant_0".equals(tag)) {
            return new ItemSliderHomeParticipantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_slider_home_participant is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTAGSLAYOUT: {
          if ("layout/item_tags_layout_0".equals(tag)) {
            return new ItemTagsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tags_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRANSACTION: {
          if ("layout/item_transaction_0".equals(tag)) {
            return new ItemTransactionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_transaction is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERMESSAGE: {
          if ("layout/item_user_message_0".equals(tag)) {
            return new ItemUserMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_message is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTATTACHMENT: {
          if ("layout/layout_attachment_0".equals(tag)) {
            return new LayoutAttachmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_attachment is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOADINGGIF: {
          if ("layout/layout_loading_gif_0".equals(tag)) {
            return new LayoutLoadingGifBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_loading_gif is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSELECTPERIOD: {
          if ("layout/layout_select_period_0".equals(tag)) {
            return new LayoutSelectPeriodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_select_period is invalid. Received: " + tag);
        }
        // more_fragment has number 118 and is checked like the others, even though its name does
        // not follow the fragment_* pattern.
        case  LAYOUT_MOREFRAGMENT: {
          if ("layout/more_fragment_0".equals(tag)) {
            return new MoreFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for more_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWAPPLYPROMOCODE: {
          if ("layout/view_apply_promocode_0".equals(tag)) {
            return new ViewApplyPromocodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_apply_promocode is invalid. Received: " + tag);
        }
        // Last case, number 120. A layout added after it also needs a constant, a put, an
        // InnerLayoutIdLookup key and an import, or this switch and the tables fall out of step.
        case  LAYOUT_VIEWSEARCH: {
          if ("layout/view_search_0".equals(tag)) {
            return new ViewSearchBindingImpl(component, view);
          }
          // After this throw, every positive local number has been handled, so control leaves the
          // switch only for values outside 1 to 120, which the lookup never produces.
          throw new IllegalArgumentException("The tag for view_search is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, meaning layoutId is not registered here. The view's tag
    // is not read at all on this path.
    return null;
  }

  // Overload that takes an array of views. A null or empty array returns null at once. For a
  // registered layout it reads only the first view's tag and throws if that tag is null. There are
  // no cases, so every input that does not throw ends at return null.
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking for null first also guards views.length, and the length check keeps the views[0]
    // access below in range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload. A result of 0 skips the tag check and goes straight
    // to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the tags of later views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for empty input, for an unregistered layoutId, and for a registered layoutId whose
    // first view has a tag. In all three cases the caller gets null from this mapper.
    return null;
  }

  // Maps a tag string to its R.layout.* value. For example, 'layout/view_search_0' returns
  // R.layout.view_search, while 'layout/view_search_1' or 'view_search' returns 0. Passing a
  // non-zero result back into getDataBinder as layoutId selects the case whose literal equals that
  // same tag.
  @Override
  public int getLayoutId(String tag) {
    // Returning before the map is touched means a null tag never triggers InnerLayoutIdLookup's
    // initialisation, and 0 is the same "no layout" value the SparseIntArray uses.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that holder's static initialiser, so the
    // 120-entry HashMap is built on the first non-null lookup rather than when this class loads. A
    // miss gives a null Integer.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The conditional's type is int. When tmpVal is null the literal 0 is chosen and nothing is
    // unboxed, which avoids a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  // Maps an int id to a name through InnerBrLookup. Only 0 is registered and yields '_all'. Any
  // other id returns null, because SparseArray.get returns null for a missing key, and the value
  // is passed on unchanged, so callers must handle null.
  @Override
  public String convertBrIdToString(int localId) {
    // Reading InnerBrLookup.sKeys initialises that holder the first time this method runs.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  // Builds a new single-element list on every call, so the caller can change it without affecting
  // later calls. The element is a new instance of the androidx baseAdapters mapper.
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single element added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because that class has the same simple name as this one,
    // DataBinderMapperImpl, so it cannot be imported here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  // Holder class whose SparseArray is built only when convertBrIdToString first reads sKeys,
  // following Java's class-initialisation rules. The mapper therefore pays nothing for it until
  // that method is called.
  private static class InnerBrLookup {
    /**
     * Capacity 1 matches the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 maps to '_all'. It is the only entry, so lookups of 1, 2 or any other id return null.
      sKeys.put(0, "_all");
    }
  }

  // Holder for the tag-to-layout map used by getLayoutId. Each key must be the exact literal that
  // the matching getDataBinder case compares against, and each value the R.layout.* key registered
  // in INTERNAL_LAYOUT_ID_LOOKUP. That keeps the chain tag → layout value → local number → case
  // closed. A key here without a matching case literal would let getLayoutId return a value whose
  // binding then throws.
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 120 matches the entry count. Every key below is distinct, so no put replaces an
     * earlier one.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(120);

    static {
      // Every key has the form 'layout/<layout name>_0'. Here 'layout/activity_activation_0' maps
      // to R.layout.activity_activation, which INTERNAL_LAYOUT_ID_LOOKUP in turn maps to 1.
      sKeys.put("layout/activity_activation_0", R.layout.activity_activation);
      sKeys.put("layout/activity_active_user_0", R.layout.activity_active_user);
      sKeys.put("layout/activity_add_categories_0", R.layout.activity_add_categories);
      sKeys.put("layout/activity_add_course_0", R.layout.activity_add_course);
      sKeys.put("layout/activity_add_lecture_0", R.layout.activity_add_lecture);
      sKeys.put("layout/activity_add_payment_method_0", R.layout.activity_add_payment_method);
      sKeys.put("layout/activity_add_slide_0", R.layout.activity_add_slide);
      sKeys.put("layout/activity_all_users_0", R.layout.activity_all_users);
      sKeys.put("layout/activity_attachment_from_device_0", R.layout.activity_attachment_from_device);
      sKeys.put("layout/activity_change_password_0", R.layout.activity_change_password);
      sKeys.put("layout/activity_course_detail_0", R.layout.activity_course_detail);
      sKeys.put("layout/activity_create_file_0", R.layout.activity_create_file);
      sKeys.put("layout/activity_create_video_0", R.layout.activity_create_video);
      sKeys.put("layout/activity_custom_list_0", R.layout.activity_custom_list);
      sKeys.put("layout/activity_detail_lecture_0", R.layout.activity_detail_lecture);
      sKeys.put("layout/activity_edit_course_0", R.layout.activity_edit_course);
      sKeys.put("layout/activity_enroll_course_0", R.layout.activity_enroll_course);
      sKeys.put("layout/activity_forget_password_0", R.layout.activity_forget_password);
      sKeys.put("layout/activity_home_admin_0", R.layout.activity_home_admin);
      sKeys.put("layout/activity_home_participant_0", R.layout.activity_home_participant);
      sKeys.put("layout/activity_libraries_files_0", R.layout.activity_libraries_files);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_manage_requests_0", R.layout.activity_manage_requests);
      sKeys.put("layout/activity_message_admin_0", R.layout.activity_message_admin);
      sKeys.put("layout/activity_message_participant_0", R.layout.activity_message_participant);
      sKeys.put("layout/activity_messages_0", R.layout.activity_messages);
      sKeys.put("layout/activity_money_transaction_0", R.layout.activity_money_transaction);
      sKeys.put("layout/activity_notification_0", R.layout.activity_notification);
      // The key uses the same underscore-separated name as the LAYOUT_ACTIVITYPDFVIEWER case
      // literal, so getLayoutId and getDataBinder agree on this layout.
      sKeys.put("layout/activity_p_d_f_viewer_0", R.layout.activity_p_d_f_viewer);
      sKeys.put("layout/activity_participant_course_detail_0", R.layout.activity_participant_course_detail);
      sKeys.put("layout/activity_play_video_0", R.layout.activity_play_video);
      sKeys.put("layout/activity_profile_0", R.layout.activity_profile);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_reset_password_0", R.layout.activity_reset_password);
      sKeys.put("layout/activity_resources_0", R.layout.activity_resources);
      sKeys.put("layout/activity_search_courses_0", R.layout.activity_search_courses);
      sKeys.put("layout/activity_selection_library_0", R.layout.activity_selection_library);
      sKeys.put("layout/activity_selection_library_file_0", R.layout.activity_selection_library_file);
      sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
      sKeys.put("layout/activity_show_image_0", R.layout.activity_show_image);
      sKeys.put("layout/activity_show_participant_lecture_0", R.layout.activity_show_participant_lecture);
      sKeys.put("layout/activity_success_enrollment_0", R.layout.activity_success_enrollment);
      sKeys.put("layout/activity_upload_attchment_file_0", R.layout.activity_upload_attchment_file);
      sKeys.put("layout/activity_view_payment_method_0", R.layout.activity_view_payment_method);
      sKeys.put("layout/activity_view_profile_0", R.layout.activity_view_profile);
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      sKeys.put("layout/activity_web_view_activtiy_0", R.layout.activity_web_view_activtiy);
      sKeys.put("layout/app_bar_layout_0", R.layout.app_bar_layout);
      sKeys.put("layout/app_bar_layout_account_0", R.layout.app_bar_layout_account);
      sKeys.put("layout/app_bar_layout_logo_0", R.layout.app_bar_layout_logo);
      sKeys.put("layout/app_bar_layout_with_action_0", R.layout.app_bar_layout_with_action);
      sKeys.put("layout/country_code_layout_0", R.layout.country_code_layout);
      sKeys.put("layout/custom_dialog_add_library_layout_0", R.layout.custom_dialog_add_library_layout);
      sKeys.put("layout/custom_dialog_category_0", R.layout.custom_dialog_category);
      sKeys.put("layout/custom_dialog_delete_library_layout_0", R.layout.custom_dialog_delete_library_layout);
      sKeys.put("layout/dialog_delete_0", R.layout.dialog_delete);
      sKeys.put("layout/dialog_login_layout_0", R.layout.dialog_login_layout);
      sKeys.put("layout/empty_recycle_layout_with_refresh_0", R.layout.empty_recycle_layout_with_refresh);
      sKeys.put("layout/empty_recycle_layout_without_refresh_0", R.layout.empty_recycle_layout_without_refresh);
      sKeys.put("layout/files_type_layout_0", R.layout.files_type_layout);
      sKeys.put("layout/fragment_about_course_0", R.layout.fragment_about_course);
      sKeys.put("layout/fragment_admin_courses_0", R.layout.fragment_admin_courses);
      sKeys.put("layout/fragment_admin_home_0", R.layout.fragment_admin_home);
      sKeys.put("layout/fragment_admin_library_0", R.layout.fragment_admin_library);
      sKeys.put("layout/fragment_attachment_0", R.layout.fragment_attachment);
      sKeys.put("layout/fragment_contact_message_participant_0", R.layout.fragment_contact_message_participant);
      sKeys.put("layout/fragment_course_lecture_0", R.layout.fragment_course_lecture);
      sKeys.put("layout/fragment_first_add_course_0", R.layout.fragment_first_add_course);
      sKeys.put("layout/fragment_image_0", R.layout.fragment_image);
      sKeys.put("layout/fragment_message_0", R.layout.fragment_message);
      // The fragment_message2 key is separate from 'layout/fragment_message_0' above, so both tags
      // resolve.
      sKeys.put("layout/fragment_message2_0", R.layout.fragment_message2);
      sKeys.put("layout/fragment_participant_0", R.layout.fragment_participant);
      sKeys.put("layout/fragment_participant_about_course_0", R.layout.fragment_participant_about_course);
      sKeys.put("layout/fragment_participant_course_detail_0", R.layout.fragment_participant_course_detail);
      sKeys.put("layout/fragment_participant_courses_0", R.layout.fragment_participant_courses);
      sKeys.put("layout/fragment_participant_home_0", R.layout.fragment_participant_home);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_second_course_0", R.layout.fragment_second_course);
      sKeys.put("layout/fragment_video_upload_0", R.layout.fragment_video_upload);
      sKeys.put("layout/item_admin_message_0", R.layout.item_admin_message);
      sKeys.put("layout/item_attachment_0", R.layout.item_attachment);
      sKeys.put("layout/item_category_0", R.layout.item_category);
      sKeys.put("layout/item_category_course_0", R.layout.item_category_course);
      sKeys.put("layout/item_course_home_participant_0", R.layout.item_course_home_participant);
      sKeys.put("layout/item_course_layout_0", R.layout.item_course_layout);
      sKeys.put("layout/item_course_participant_0", R.layout.item_course_participant);
      sKeys.put("layout/item_course_top_0", R.layout.item_course_top);
      sKeys.put("layout/item_courses_search_0", R.layout.item_courses_search);
      sKeys.put("layout/item_dialog_category_0", R.layout.item_dialog_category);
      sKeys.put("layout/item_dialog_radio_btn_0", R.layout.item_dialog_radio_btn);
      sKeys.put("layout/item_file_admin_message_0", R.layout.item_file_admin_message);
      sKeys.put("layout/item_file_participant_message_0", R.layout.item_file_participant_message);
      sKeys.put("layout/item_home_category_0", R.layout.item_home_category);
      sKeys.put("layout/item_image_0", R.layout.item_image);
      sKeys.put("layout/item_layout_paticipant_0", R.layout.item_layout_paticipant);
      sKeys.put("layout/item_layout_type_0", R.layout.item_layout_type);
      sKeys.put("layout/item_lecture_course_0", R.layout.item_lecture_course);
      sKeys.put("layout/item_library_file_home_0", R.layout.item_library_file_home);
      sKeys.put("layout/item_library_file_layout_0", R.layout.item_library_file_layout);
      sKeys.put("layout/item_library_layout_0", R.layout.item_library_layout);
      sKeys.put("layout/item_media_library_layout_0", R.layout.item_media_library_layout);
      sKeys.put("layout/item_notification_0", R.layout.item_notification);
      sKeys.put("layout/item_participant_lecture_0", R.layout.item_participant_lecture);
      sKeys.put("layout/item_participant_message_0", R.layout.item_participant_message);
      sKeys.put("layout/item_participant_payment_method_0", R.layout.item_participant_payment_method);
      sKeys.put("layout/item_payment_method_0", R.layout.item_payment_method);
      sKeys.put("layout/item_profile_image_0", R.layout.item_profile_image);
      sKeys.put("layout/item_request_0", R.layout.item_request);
      sKeys.put("layout/item_selection_library_file_item_0", R.layout.item_selection_library_file_item);
      sKeys.put("layout/item_slide_0", R.layout.item_slide);
      sKeys.put("layout/item_slider_home_participant_0", R.layout.item_slider_home_participant);
      sKeys.put("layout/item_tags_layout_0", R.layout.item_tags_layout);
      sKeys.put("layout/item_transaction_0", R.layout.item_transaction);
      sKeys.put("layout/item_user_message_0", R.layout.item_user_message);
      sKeys.put("layout/layout_attachment_0", R.layout.layout_attachment);
      sKeys.put("layout/layout_loading_gif_0", R.layout.layout_loading_gif);
      sKeys.put("layout/layout_select_period_0", R.layout.layout_select_period);
      sKeys.put("layout/more_fragment_0", R.layout.more_fragment);
      sKeys.put("layout/view_apply_promocode_0", R.layout.view_apply_promocode);
      // Final entry, which brings the map to 120 keys, one for each case in getDataBinder.
      sKeys.put("layout/view_search_0", R.layout.view_search);
    }
  }
}
