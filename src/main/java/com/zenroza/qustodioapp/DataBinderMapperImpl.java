/*
 * Turns the root view of an inflated layout into the data binding object for that layout. A static
 * table maps each R.layout resource id to a local id from 1 to 65. getDataBinder looks up that
 * local id and reads the root view's tag. It then sends ids 1 to 50 to createFirstGroupBinding and
 * ids 51 to 65 to createSecondGroupBinding, where each case checks that the tag equals
 * "layout/<name>_0" before building that layout's binding class. Unknown resource ids give null, a
 * missing tag throws RuntimeException and a wrong tag throws IllegalArgumentException; a View[]
 * overload serves the one layout whose binding takes an array of roots.
 */
package com.zenroza.qustodioapp;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenroza.professional.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ActivateAccessibilityItemBindingImpl;
import app.databinding.ActivateAccessibilityManufacturerFragmentBindingImpl;
import app.databinding.ActivateDeviceAdminFragmentBindingImpl;
import app.databinding.ActivateVpnPermissionBinding;
import databinding.AppBlockerLayoutBinding;
import app.databinding.AppUsageInfoItemBindingImpl;
import app.databinding.PrinoMexBinding;
import app.databinding.PrinoMexInfoBindingImpl;
import app.databinding.BottomActionWithTextBinding;
import app.databinding.ButtonIconTextBinding;
import app.databinding.ButtonTextBinding;
import app.databinding.CardBindingImpl;
import app.databinding.CarouselBinding;
import app.databinding.ChooseAvatarBindingImpl;
import app.databinding.ConfigureDeviceBinding;
import app.databinding.ContactsBinding;
import app.databinding.DataDropdownBinding;
import app.databinding.DeviceBlockerBinding;
import databinding.DeviceBlockerCardButtonsBinding;
import app.databinding.DeviceLockedCardBindingImpl;
import app.databinding.DeviceProtectedBindingImpl;
import app.databinding.DeviceSettingsFragmentBinding;
import app.databinding.DeviceSetupBinding;
import app.databinding.DisablePeriodLayoutBinding;
import app.databinding.DisableProtectionBinding;
import app.databinding.FrameBinding;
import app.databinding.FrameBinding2;
import app.databinding.FrameBinding3;
import app.databinding.FrameContainerBinding;
import app.databinding.FrameLayoutBinding;
import app.databinding.FrameLayoutBinding2;
import app.databinding.FrameOnlyBinding;
import app.databinding.ImageTextBinding;
import app.databinding.ImageTextButtonAltBinding;
import app.databinding.ImageTextButtonBinding2;
import app.databinding.ImageTextButtonBinding4;
import app.databinding.ImageTextButtonBinding5;
import app.databinding.ImageTextButtonBinding6;
import app.databinding.ImageTextButtonBinding7;
import app.databinding.ImageTextButtonBindingImpl;
import app.databinding.ImageTextButtonLayoutBinding;
import app.databinding.ImageTextButtonLayoutBinding3;
import app.databinding.ImageTextLayoutBindingImpl;
import app.databinding.InstallCertificateBinding;
import app.databinding.InstallCertificateBindingImpl;
import app.databinding.LegalTextFragmentBinding;
import app.databinding.LoadingBinding;
import app.databinding.LoginBinding;
import app.databinding.MainParentsSettingsBinding2;
import app.databinding.ManageItemBinding;
import app.databinding.NavHostBinding;
import app.databinding.NewKidBinding;
import app.databinding.PasswordRequestBinding2;
import databinding.PasswordRequestFragmentBinding;
import app.databinding.ProgressBinding;
import app.databinding.ProgressButtonBindingImpl;
import app.databinding.SelectProfileBinding;
import app.databinding.SignUpFragmentBinding;
import app.databinding.SingleImageTextButtonBinding;
import app.databinding.TextInputBinding2;
import app.databinding.TimeLimitBinding;
import app.databinding.TrustedContactsBinding;
import app.databinding.TrustedContactsBinding2;
import app.databinding.TryParentsBinding;
import app.databinding.TwoTextBinding;

/**
 * Instances hold no fields of their own. Every call reads the same static table, which is filled
 * once when the class is loaded, so creating more than one mapper changes nothing about the
 * lookups.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 65 in the order the static block registers the resource names, not in
   * the alphabetical order of these constant names. Zero is never used as a local id, because the
   * lookup table reports a missing key as 0 and getDataBinder treats 0 as "not one of ours".
   */
  private static final int LAYOUT_ACTIVATEACCESSIBILITYGENERICFRAGMENT = 1;

  private static final int LAYOUT_ACTIVATEACCESSIBILITYMANUFACTURERFRAGMENT = 2;

  /**
   * Value 4 while the fragment constant below holds 3: the static block registers
   * activate_app_usage_access_fragment first and activate_appusage_access_activity second, and the
   * numbers follow that order.
   */
  private static final int LAYOUT_ACTIVATEAPPUSAGEACCESSACTIVITY = 4;

  private static final int LAYOUT_ACTIVATEAPPUSAGEACCESSFRAGMENT = 3;

  private static final int LAYOUT_ACTIVATEDEVICEADMINFRAGMENT = 5;

  private static final int LAYOUT_ACTIVATENOTIFICATIONACCESSFRAGMENT = 6;

  private static final int LAYOUT_ACTIVATERUNTIMEPERMISSIONSFRAGMENT = 7;

  private static final int LAYOUT_ACTIVATERUNTIMEPERMISSIONSFROMSETTINGSFRAGMENT = 8;

  private static final int LAYOUT_ACTIVATEVPNPERMISSIONACTIVITY = 9;

  private static final int LAYOUT_ACTIVATEVPNPERMISSIONFRAGMENT = 10;

  private static final int LAYOUT_ACTIVITYACTIVATENOTIFICATIONACCESS = 11;

  private static final int LAYOUT_ACTIVITYBASENAV = 12;

  private static final int LAYOUT_ACTIVITYEMERGENCYCALLS = 13;

  private static final int LAYOUT_APPBLOCKERLAYOUT = 14;

  /**
   * 16 while APPUSAGEINFOITEM holds 15, because app_usage_info_item is registered before
   * apps_usage_info; the detail fragment follows at 17.
   */
  private static final int LAYOUT_APPSUSAGEINFO = 16;

  private static final int LAYOUT_APPSUSAGEINFODETAILFRAGMENT = 17;

  private static final int LAYOUT_APPUSAGEINFOITEM = 15;

  private static final int LAYOUT_CARDITEM = 18;

  private static final int LAYOUT_CHOOSEAVATARFRAGMENT = 19;

  private static final int LAYOUT_CHROMEEXTENSIONACTIVITY = 20;

  private static final int LAYOUT_CHROMEEXTENSIONFRAGMENT = 21;

  private static final int LAYOUT_CHROMEEXTENSIONSETUPACTIVITY = 22;

  private static final int LAYOUT_CONFIGURATIONDEVICEFRAGMENT = 23;

  private static final int LAYOUT_CUSTOMBUTTONCARDICONVIEW = 24;

  private static final int LAYOUT_CUSTOMBUTTONCARDVIEW = 25;

  private static final int LAYOUT_DASHBOARDFRAGMENT = 26;

  private static final int LAYOUT_DEVICEBLOCKERCARDBUTTONSLAYOUT = 27;

  private static final int LAYOUT_DEVICEBLOCKERCARDCONTENTLAYOUT = 28;

  private static final int LAYOUT_DEVICEBLOCKERLAYOUT = 29;

  private static final int LAYOUT_DEVICEPROTECTEDACTIVITY = 30;

  private static final int LAYOUT_DEVICEPROTECTEDFRAGMENT = 31;

  private static final int LAYOUT_DEVICESETTINGSFRAGMENT = 32;

  private static final int LAYOUT_DEVICESETUPFRAGMENT = 33;

  private static final int LAYOUT_DISABLEPERIODPROTECTIONFRAGMENT = 34;

  private static final int LAYOUT_DISABLEPROTECTIONOPTIONSFRAGMENT = 35;

  private static final int LAYOUT_DISPLAYOVEROTHERAPPSFRAGMENT = 36;

  private static final int LAYOUT_DOWNLOADPARENTSAPPFRAGMENT = 37;

  private static final int LAYOUT_DROPDOWNINPUTLAYOUT = 38;

  private static final int LAYOUT_EMERGENCYCALLSLAYOUT = 39;

  private static final int LAYOUT_IMAGETEXTBUTTONLAYOUT = 40;

  private static final int LAYOUT_IMAGETEXTLAYOUT = 41;

  /**
   * 43 comes after the a10 fragment's 42 for the same reason: install_certificate_a10_fragment is
   * registered before install_certificate_activity.
   */
  private static final int LAYOUT_INSTALLCERTIFICATEACTIVITY = 43;

  private static final int LAYOUT_INSTALLCERTIFICATEA10FRAGMENT = 42;

  private static final int LAYOUT_INSTALLCERTIFICATEGENERICFRAGMENT = 44;

  private static final int LAYOUT_LEGALTEXTFRAGMENT = 45;

  private static final int LAYOUT_LOGINFRAGMENT = 46;

  private static final int LAYOUT_MAINPARENTSSETTINGSFRAGMENT = 47;

  private static final int LAYOUT_MANAGENAVBUTTONLAYOUT = 48;

  private static final int LAYOUT_NEWKIDFRAGMENT = 49;

  /**
   * 50 is the last id of the first group, since (50 - 1) / 50 = 0. It is also the only layout the
   * View[] overload of getDataBinder accepts.
   */
  private static final int LAYOUT_NUMERICBULLETITEMLAYOUT = 50;

  /**
   * 51 is the first id sent to createSecondGroupBinding, because (51 - 1) / 50 = 1.
   */
  private static final int LAYOUT_OVERLAYBLOCKER = 51;

  private static final int LAYOUT_PARENTKIDSELECTORFRAGMENT = 52;

  private static final int LAYOUT_PASSWORDREQUESTFRAGMENT = 53;

  private static final int LAYOUT_PROGRESSBUTTON = 54;

  private static final int LAYOUT_SELECTPROFILEFRAGMENT = 55;

  private static final int LAYOUT_SETTINGSPASSWORDREQUESTFRAGMENT = 56;

  private static final int LAYOUT_SETUPPERMISSIONSFRAGMENT = 57;

  private static final int LAYOUT_SIGNUPFRAGMENT = 58;

  private static final int LAYOUT_STARTACTIVATEPERMISSIONSFRAGMENT = 59;

  private static final int LAYOUT_TEXTINPUTLAYOUT = 60;

  private static final int LAYOUT_TRUSTEDCONTACTSACTIVITY = 61;

  private static final int LAYOUT_TRUSTEDCONTACTSFRAGMENT = 62;

  private static final int LAYOUT_UPGRADESETUPPERMISSIONSFRAGMENT = 63;

  private static final int LAYOUT_WELCOMECARROUSELFRAGMENT = 64;

  /**
   * 65 is the highest local id, so the grouping yields only the indexes 0 and 1, and the table
   * below is sized for exactly this many entries.
   */
  private static final int LAYOUT_WELCOMEFRAGMENT = 65;

  /**
   * Maps R.layout resource ids to the local ids above. The initial capacity of 65 lets the static
   * block fill it without growing. SparseIntArray.get returns 0 for a key that was never put, and
   * getDataBinder relies on that to reject layouts outside this table.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(65);

  static {
    // Each resource id is put exactly once. If two R.layout values were ever equal, the later put
    // would overwrite the earlier one and that layout would resolve to the wrong local id. The
    // static initializer runs at class load, so the table is complete before any getDataBinder
    // call.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activate_accessibility_generic_fragment, LAYOUT_ACTIVATEACCESSIBILITYGENERICFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activate_accessibility_manufacturer_fragment, LAYOUT_ACTIVATEACCESSIBILITYMANUFACTURERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activate_app_usage_access_fragment, LAYOUT_ACTIVATEAPPUSAGEACCESSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activate_appusage_access_activity, LAYOUT_ACTIVATEAPPUSAGEACCESSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activate_device_admin_fragment, LAYOUT_ACTIVATEDEVICEADMINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activate_notification_access_fragment, LAYOUT_ACTIVATENOTIFICATIONACCESSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activate_runtime_permissions_fragment, LAYOUT_ACTIVATERUNTIMEPERMISSIONSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activate_runtime_permissions_from_settings_fragment, LAYOUT_ACTIVATERUNTIMEPERMISSIONSFROMSETTINGSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activate_vpn_permission_activity, LAYOUT_ACTIVATEVPNPERMISSIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activate_vpn_permission_fragment, LAYOUT_ACTIVATEVPNPERMISSIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_activate_notification_access, LAYOUT_ACTIVITYACTIVATENOTIFICATIONACCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_nav, LAYOUT_ACTIVITYBASENAV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_emergency_calls, LAYOUT_ACTIVITYEMERGENCYCALLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_blocker_layout, LAYOUT_APPBLOCKERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_usage_info_item, LAYOUT_APPUSAGEINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.apps_usage_info, LAYOUT_APPSUSAGEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.apps_usage_info_detail_fragment, LAYOUT_APPSUSAGEINFODETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_item, LAYOUT_CARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.choose_avatar_fragment, LAYOUT_CHOOSEAVATARFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chrome_extension_activity, LAYOUT_CHROMEEXTENSIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chrome_extension_fragment, LAYOUT_CHROMEEXTENSIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chrome_extension_setup_activity, LAYOUT_CHROMEEXTENSIONSETUPACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.configuration_device_fragment, LAYOUT_CONFIGURATIONDEVICEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_button_card_icon_view, LAYOUT_CUSTOMBUTTONCARDICONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_button_card_view, LAYOUT_CUSTOMBUTTONCARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_fragment, LAYOUT_DASHBOARDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_blocker_card_buttons_layout, LAYOUT_DEVICEBLOCKERCARDBUTTONSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_blocker_card_content_layout, LAYOUT_DEVICEBLOCKERCARDCONTENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_blocker_layout, LAYOUT_DEVICEBLOCKERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_protected_activity, LAYOUT_DEVICEPROTECTEDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_protected_fragment, LAYOUT_DEVICEPROTECTEDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_settings_fragment, LAYOUT_DEVICESETTINGSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_setup_fragment, LAYOUT_DEVICESETUPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.disable_period_protection_fragment, LAYOUT_DISABLEPERIODPROTECTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.disable_protection_options_fragment, LAYOUT_DISABLEPROTECTIONOPTIONSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.display_over_other_apps_fragment, LAYOUT_DISPLAYOVEROTHERAPPSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.download_parents_app_fragment, LAYOUT_DOWNLOADPARENTSAPPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dropdown_input_layout, LAYOUT_DROPDOWNINPUTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.emergency_calls_layout, LAYOUT_EMERGENCYCALLSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_text_button_layout, LAYOUT_IMAGETEXTBUTTONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_text_layout, LAYOUT_IMAGETEXTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.install_certificate_a10_fragment, LAYOUT_INSTALLCERTIFICATEA10FRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.install_certificate_activity, LAYOUT_INSTALLCERTIFICATEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.install_certificate_generic_fragment, LAYOUT_INSTALLCERTIFICATEGENERICFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.legal_text_fragment, LAYOUT_LEGALTEXTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_fragment, LAYOUT_LOGINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_parents_settings_fragment, LAYOUT_MAINPARENTSSETTINGSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.manage_nav_button_layout, LAYOUT_MANAGENAVBUTTONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_kid_fragment, LAYOUT_NEWKIDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.numeric_bullet_item_layout, LAYOUT_NUMERICBULLETITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.overlay_blocker, LAYOUT_OVERLAYBLOCKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.parent_kid_selector_fragment, LAYOUT_PARENTKIDSELECTORFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.password_request_fragment, LAYOUT_PASSWORDREQUESTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_button, LAYOUT_PROGRESSBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_profile_fragment, LAYOUT_SELECTPROFILEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_password_request_fragment, LAYOUT_SETTINGSPASSWORDREQUESTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setup_permissions_fragment, LAYOUT_SETUPPERMISSIONSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.signup_fragment, LAYOUT_SIGNUPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.start_activate_permissions_fragment, LAYOUT_STARTACTIVATEPERMISSIONSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.text_input_layout, LAYOUT_TEXTINPUTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trusted_contacts_activity, LAYOUT_TRUSTEDCONTACTSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trusted_contacts_fragment, LAYOUT_TRUSTEDCONTACTSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.upgrade_setup_permissions_fragment, LAYOUT_UPGRADESETUPPERMISSIONSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.welcome_carrousel_fragment, LAYOUT_WELCOMECARROUSELFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.welcome_fragment, LAYOUT_WELCOMEFRAGMENT);
  }

  /**
   * The data binding runtime also consults the mappers listed here, so bindings known to the
   * library's base-adapters mapper are resolved there rather than by this class.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list and a new library mapper are built on every call; the capacity of 1 matches the
    // single element added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Works in three steps: translate layoutId to a local id, require a tag on the root view, then
   * hand off to the helper for that id's group. An unknown layout returns null before the tag is
   * read, so an untagged view of an unrelated layout gives null instead of throwing.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A resource id missing from the table yields 0, so it fails the positive check below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag on the root view records which layout it was inflated from. The helpers compare it
      // to one exact string per layout, so a view bound to the wrong layoutId is rejected.
      final Object tag = view.getTag();
      if(tag == null) {
        // For any layout this mapper knows, a missing tag is a hard error rather than a null
        // result.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into groups of 50, each handled by its own helper
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Example: local id 26 gives (26 - 1) / 50 = 0 and goes to the first helper; id 53 gives 52
      // / 50 = 1 and goes to the second. Because the ids stop at 65, only 0 and 1 can come out,
      // and both are handled.
      switch(methodIndex) {
        case 0: {
          // Covers local ids 1 through 50; the tag is passed along so the helper does not read it
          // again.
          return createFirstGroupBinding(bindingComponent, view, localizedLayoutId, tag);
        }
        case 1: {
          // Covers local ids 51 through 65.
          return createSecondGroupBinding(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for resource ids not in the table. A known id always leaves through one of the
    // helpers, which either return a binding or throw.
    return null;
  }

  /**
   * Handles local ids 51 to 65. Each case accepts exactly one tag: the layout's resource name
   * prefixed with "layout/" and suffixed with "_0". On a match it builds that layout's binding
   * from the single root view. Any other tag, including one from another layout or with another
   * suffix, throws IllegalArgumentException naming the layout and the tag received.
   */
  private final ViewDataBinding createSecondGroupBinding(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Local id 51, the first id this helper receives. The tag is checked against the layout name
      // overlay_blocker, while the object built is a LoadingBinding; the tag, not the class name,
      // ties the two together.
      case  LAYOUT_OVERLAYBLOCKER: {
        // equals is called on the literal, so a tag of any type can be compared without a cast. A
        // tag that is not an equal String simply fails the match and falls through to the throw.
        if("layout/overlay_blocker_0".equals(tag)) {
          return new LoadingBinding(bindingComponent, view);
        }
        // The message concatenates the received tag, which calls its toString, so the actual value
        // shows up in the exception.
        throw new IllegalArgumentException("The tag for overlay_blocker is invalid. Received: " + tag);
      }
      case  LAYOUT_PARENTKIDSELECTORFRAGMENT: {
        if("layout/parent_kid_selector_fragment_0".equals(tag)) {
          return new TryParentsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for parent_kid_selector_fragment is invalid. Received: " + tag);
      }
      // Local id 53. Its binding class is imported from the databinding package rather than
      // app.databinding, unlike most others here.
      case  LAYOUT_PASSWORDREQUESTFRAGMENT: {
        if("layout/password_request_fragment_0".equals(tag)) {
          return new PasswordRequestFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for password_request_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PROGRESSBUTTON: {
        if("layout/progress_button_0".equals(tag)) {
          return new ProgressButtonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for progress_button is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTPROFILEFRAGMENT: {
        if("layout/select_profile_fragment_0".equals(tag)) {
          return new SelectProfileBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for select_profile_fragment is invalid. Received: " + tag);
      }
      // Local id 56 builds PasswordRequestBinding2, a different class from the one built for
      // password_request_fragment at 53. The two tags keep each layout paired with its own
      // binding.
      case  LAYOUT_SETTINGSPASSWORDREQUESTFRAGMENT: {
        if("layout/settings_password_request_fragment_0".equals(tag)) {
          return new PasswordRequestBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for settings_password_request_fragment is invalid. Received: " + tag);
      }
      // Local id 57. setup_permissions_fragment and upgrade_setup_permissions_fragment at 63 build
      // different classes, ImageTextButtonBindingImpl and ImageTextButtonAltBinding.
      case  LAYOUT_SETUPPERMISSIONSFRAGMENT: {
        if("layout/setup_permissions_fragment_0".equals(tag)) {
          return new ImageTextButtonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for setup_permissions_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SIGNUPFRAGMENT: {
        if("layout/signup_fragment_0".equals(tag)) {
          return new SignUpFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for signup_fragment is invalid. Received: " + tag);
      }
      // Local id 59 builds SingleImageTextButtonBinding.
      case  LAYOUT_STARTACTIVATEPERMISSIONSFRAGMENT: {
        if("layout/start_activate_permissions_fragment_0".equals(tag)) {
          return new SingleImageTextButtonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for start_activate_permissions_fragment is invalid. Received: " + tag);
      }
      // Local id 60, text_input_layout, builds TextInputBinding2.
      case  LAYOUT_TEXTINPUTLAYOUT: {
        if("layout/text_input_layout_0".equals(tag)) {
          return new TextInputBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for text_input_layout is invalid. Received: " + tag);
      }
      // Local ids 61 and 62, the activity and fragment trusted-contacts layouts, build two
      // distinct classes, TrustedContactsBinding and TrustedContactsBinding2.
      case  LAYOUT_TRUSTEDCONTACTSACTIVITY: {
        if("layout/trusted_contacts_activity_0".equals(tag)) {
          return new TrustedContactsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for trusted_contacts_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_TRUSTEDCONTACTSFRAGMENT: {
        if("layout/trusted_contacts_fragment_0".equals(tag)) {
          return new TrustedContactsBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for trusted_contacts_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_UPGRADESETUPPERMISSIONSFRAGMENT: {
        if("layout/upgrade_setup_permissions_fragment_0".equals(tag)) {
          return new ImageTextButtonAltBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for upgrade_setup_permissions_fragment is invalid. Received: " + tag);
      }
      // Local id 64 builds ImageTextBinding, while welcome_fragment at 65 builds CarouselBinding.
      case  LAYOUT_WELCOMECARROUSELFRAGMENT: {
        if("layout/welcome_carrousel_fragment_0".equals(tag)) {
          return new ImageTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for welcome_carrousel_fragment is invalid. Received: " + tag);
      }
      // Local id 65, the highest value in the table and the last case this helper needs.
      case  LAYOUT_WELCOMEFRAGMENT: {
        if("layout/welcome_fragment_0".equals(tag)) {
          return new CarouselBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for welcome_fragment is invalid. Received: " + tag);
      }
    }
    // Reached only for an id without a case. Every id from 51 to 65 has one, so an id sent here by
    // getDataBinder returns a binding or throws.
    return null;
  }

  /**
   * Used when a binding is built from several root views. Only numeric_bullet_item_layout is
   * handled. Any other known layout returns null here, and so does an unknown resource id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked; the whole array, including any further roots, is
      // passed to the binding unchanged.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No grouping by methodIndex is needed here, because there is a single case.
      switch(localizedLayoutId) {
        case  LAYOUT_NUMERICBULLETITEMLAYOUT: {
          // The same tag that the single-view path expects for local id 50.
          if("layout/numeric_bullet_item_layout_0".equals(tag)) {
            return new TwoTextBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for numeric_bullet_item_layout is invalid. Received: " + tag);
        }
      }
    }
    // Returned for unknown layouts and for every known layout other than
    // numeric_bullet_item_layout.
    return null;
  }

  /**
   * Handles local ids 1 to 50 with the same pattern as the second helper: an exact tag match, then
   * the binding class for that layout, otherwise IllegalArgumentException. The cases run in
   * ascending local-id order; the order does not affect matching, since each value appears once.
   */
  private final ViewDataBinding createFirstGroupBinding(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Example: activate_accessibility_generic_fragment resolves to local id 1, (1 - 1) / 50 = 0
      // sends it here, and a root tagged "layout/activate_accessibility_generic_fragment_0" yields
      // an ActivateAccessibilityItemBindingImpl.
      case  LAYOUT_ACTIVATEACCESSIBILITYGENERICFRAGMENT: {
        if("layout/activate_accessibility_generic_fragment_0".equals(tag)) {
          return new ActivateAccessibilityItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activate_accessibility_generic_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVATEACCESSIBILITYMANUFACTURERFRAGMENT: {
        if("layout/activate_accessibility_manufacturer_fragment_0".equals(tag)) {
          return new ActivateAccessibilityManufacturerFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activate_accessibility_manufacturer_fragment is invalid. Received: " + tag);
      }
      // Local id 3 comes before the activity case at 4, following the registration order noted on
      // the constants.
      case  LAYOUT_ACTIVATEAPPUSAGEACCESSFRAGMENT: {
        if("layout/activate_app_usage_access_fragment_0".equals(tag)) {
          return new ImageTextButtonBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activate_app_usage_access_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVATEAPPUSAGEACCESSACTIVITY: {
        if("layout/activate_appusage_access_activity_0".equals(tag)) {
          return new FrameOnlyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activate_appusage_access_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVATEDEVICEADMINFRAGMENT: {
        if("layout/activate_device_admin_fragment_0".equals(tag)) {
          return new ActivateDeviceAdminFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activate_device_admin_fragment is invalid. Received: " + tag);
      }
      // Local ids 6, 7, 8 and 37 build separate numbered ImageTextButtonBinding classes (4, 5, 6
      // and 7), so layouts with similar structure are not interchangeable.
      case  LAYOUT_ACTIVATENOTIFICATIONACCESSFRAGMENT: {
        if("layout/activate_notification_access_fragment_0".equals(tag)) {
          return new ImageTextButtonBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activate_notification_access_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVATERUNTIMEPERMISSIONSFRAGMENT: {
        if("layout/activate_runtime_permissions_fragment_0".equals(tag)) {
          return new ImageTextButtonBinding5(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activate_runtime_permissions_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVATERUNTIMEPERMISSIONSFROMSETTINGSFRAGMENT: {
        if("layout/activate_runtime_permissions_from_settings_fragment_0".equals(tag)) {
          return new ImageTextButtonBinding6(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activate_runtime_permissions_from_settings_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVATEVPNPERMISSIONACTIVITY: {
        if("layout/activate_vpn_permission_activity_0".equals(tag)) {
          return new FrameBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activate_vpn_permission_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVATEVPNPERMISSIONFRAGMENT: {
        if("layout/activate_vpn_permission_fragment_0".equals(tag)) {
          return new ActivateVpnPermissionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activate_vpn_permission_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACTIVATENOTIFICATIONACCESS: {
        if("layout/activity_activate_notification_access_0".equals(tag)) {
          return new FrameLayoutBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_activate_notification_access is invalid. Received: " + tag);
      }
      // Local id 12, activity_base_nav, builds NavHostBinding.
      case  LAYOUT_ACTIVITYBASENAV: {
        if("layout/activity_base_nav_0".equals(tag)) {
          return new NavHostBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_base_nav is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEMERGENCYCALLS: {
        if("layout/activity_emergency_calls_0".equals(tag)) {
          return new FrameBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_emergency_calls is invalid. Received: " + tag);
      }
      // Local id 14. AppBlockerLayoutBinding is imported from the databinding package, like the
      // bindings for ids 27 and 53.
      case  LAYOUT_APPBLOCKERLAYOUT: {
        if("layout/app_blocker_layout_0".equals(tag)) {
          return new AppBlockerLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_blocker_layout is invalid. Received: " + tag);
      }
      // Local id 15 precedes apps_usage_info at 16, following registration order.
      case  LAYOUT_APPUSAGEINFOITEM: {
        if("layout/app_usage_info_item_0".equals(tag)) {
          return new AppUsageInfoItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_usage_info_item is invalid. Received: " + tag);
      }
      // apps_usage_info and its detail fragment build two different PrinoMex binding classes; only
      // the tag decides which one is created.
      case  LAYOUT_APPSUSAGEINFO: {
        if("layout/apps_usage_info_0".equals(tag)) {
          return new PrinoMexInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for apps_usage_info is invalid. Received: " + tag);
      }
      case  LAYOUT_APPSUSAGEINFODETAILFRAGMENT: {
        if("layout/apps_usage_info_detail_fragment_0".equals(tag)) {
          return new PrinoMexBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for apps_usage_info_detail_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDITEM: {
        if("layout/card_item_0".equals(tag)) {
          return new CardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for card_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CHOOSEAVATARFRAGMENT: {
        if("layout/choose_avatar_fragment_0".equals(tag)) {
          return new ChooseAvatarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for choose_avatar_fragment is invalid. Received: " + tag);
      }
      // Local ids 20, 30, 43 and 11 each build a different frame-style binding (FrameBinding,
      // FrameLayoutBinding, FrameContainerBinding, FrameLayoutBinding2), so these activity layouts
      // cannot be swapped.
      case  LAYOUT_CHROMEEXTENSIONACTIVITY: {
        if("layout/chrome_extension_activity_0".equals(tag)) {
          return new FrameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for chrome_extension_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_CHROMEEXTENSIONFRAGMENT: {
        if("layout/chrome_extension_fragment_0".equals(tag)) {
          return new BottomActionWithTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for chrome_extension_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CHROMEEXTENSIONSETUPACTIVITY: {
        if("layout/chrome_extension_setup_activity_0".equals(tag)) {
          return new ProgressBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for chrome_extension_setup_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_CONFIGURATIONDEVICEFRAGMENT: {
        if("layout/configuration_device_fragment_0".equals(tag)) {
          return new ConfigureDeviceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for configuration_device_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMBUTTONCARDICONVIEW: {
        if("layout/custom_button_card_icon_view_0".equals(tag)) {
          return new ButtonIconTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for custom_button_card_icon_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMBUTTONCARDVIEW: {
        if("layout/custom_button_card_view_0".equals(tag)) {
          return new ButtonTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for custom_button_card_view is invalid. Received: " + tag);
      }
      // Local id 26, dashboard_fragment, builds TimeLimitBinding; this is the worked example in
      // getDataBinder.
      case  LAYOUT_DASHBOARDFRAGMENT: {
        if("layout/dashboard_fragment_0".equals(tag)) {
          return new TimeLimitBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_fragment is invalid. Received: " + tag);
      }
      // Local ids 27 to 29 cover the device blocker's buttons, card content and outer layout, each
      // with its own binding class.
      case  LAYOUT_DEVICEBLOCKERCARDBUTTONSLAYOUT: {
        if("layout/device_blocker_card_buttons_layout_0".equals(tag)) {
          return new DeviceBlockerCardButtonsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for device_blocker_card_buttons_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DEVICEBLOCKERCARDCONTENTLAYOUT: {
        if("layout/device_blocker_card_content_layout_0".equals(tag)) {
          return new DeviceLockedCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for device_blocker_card_content_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DEVICEBLOCKERLAYOUT: {
        if("layout/device_blocker_layout_0".equals(tag)) {
          return new DeviceBlockerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for device_blocker_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DEVICEPROTECTEDACTIVITY: {
        if("layout/device_protected_activity_0".equals(tag)) {
          return new FrameLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for device_protected_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_DEVICEPROTECTEDFRAGMENT: {
        if("layout/device_protected_fragment_0".equals(tag)) {
          return new DeviceProtectedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for device_protected_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DEVICESETTINGSFRAGMENT: {
        if("layout/device_settings_fragment_0".equals(tag)) {
          return new DeviceSettingsFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for device_settings_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DEVICESETUPFRAGMENT: {
        if("layout/device_setup_fragment_0".equals(tag)) {
          return new DeviceSetupBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for device_setup_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DISABLEPERIODPROTECTIONFRAGMENT: {
        if("layout/disable_period_protection_fragment_0".equals(tag)) {
          return new DisablePeriodLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for disable_period_protection_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DISABLEPROTECTIONOPTIONSFRAGMENT: {
        if("layout/disable_protection_options_fragment_0".equals(tag)) {
          return new DisableProtectionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for disable_protection_options_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DISPLAYOVEROTHERAPPSFRAGMENT: {
        if("layout/display_over_other_apps_fragment_0".equals(tag)) {
          return new ImageTextButtonLayoutBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for display_over_other_apps_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DOWNLOADPARENTSAPPFRAGMENT: {
        if("layout/download_parents_app_fragment_0".equals(tag)) {
          return new ImageTextButtonBinding7(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for download_parents_app_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DROPDOWNINPUTLAYOUT: {
        if("layout/dropdown_input_layout_0".equals(tag)) {
          return new DataDropdownBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dropdown_input_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_EMERGENCYCALLSLAYOUT: {
        if("layout/emergency_calls_layout_0".equals(tag)) {
          return new ContactsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for emergency_calls_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_IMAGETEXTBUTTONLAYOUT: {
        if("layout/image_text_button_layout_0".equals(tag)) {
          return new ImageTextButtonLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for image_text_button_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_IMAGETEXTLAYOUT: {
        if("layout/image_text_layout_0".equals(tag)) {
          return new ImageTextLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for image_text_layout is invalid. Received: " + tag);
      }
      // The a10 and generic certificate layouts build InstallCertificateBinding and
      // InstallCertificateBindingImpl; the tag string, not the class name, keeps them apart.
      case  LAYOUT_INSTALLCERTIFICATEA10FRAGMENT: {
        if("layout/install_certificate_a10_fragment_0".equals(tag)) {
          return new InstallCertificateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for install_certificate_a10_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_INSTALLCERTIFICATEACTIVITY: {
        if("layout/install_certificate_activity_0".equals(tag)) {
          return new FrameContainerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for install_certificate_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_INSTALLCERTIFICATEGENERICFRAGMENT: {
        if("layout/install_certificate_generic_fragment_0".equals(tag)) {
          return new InstallCertificateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for install_certificate_generic_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LEGALTEXTFRAGMENT: {
        if("layout/legal_text_fragment_0".equals(tag)) {
          return new LegalTextFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for legal_text_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGINFRAGMENT: {
        if("layout/login_fragment_0".equals(tag)) {
          return new LoginBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for login_fragment is invalid. Received: " + tag);
      }
      // Local id 47 builds MainParentsSettingsBinding2.
      case  LAYOUT_MAINPARENTSSETTINGSFRAGMENT: {
        if("layout/main_parents_settings_fragment_0".equals(tag)) {
          return new MainParentsSettingsBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_parents_settings_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MANAGENAVBUTTONLAYOUT: {
        if("layout/manage_nav_button_layout_0".equals(tag)) {
          return new ManageItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for manage_nav_button_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWKIDFRAGMENT: {
        if("layout/new_kid_fragment_0".equals(tag)) {
          return new NewKidBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for new_kid_fragment is invalid. Received: " + tag);
      }
      // Local id 50, the last in this group and the only layout the View[] overload also handles.
      // TwoTextBinding is always built from an array, so on this path the single root is wrapped
      // in a one-element array.
      case  LAYOUT_NUMERICBULLETITEMLAYOUT: {
        if("layout/numeric_bullet_item_layout_0".equals(tag)) {
          return new TwoTextBinding(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for numeric_bullet_item_layout is invalid. Received: " + tag);
      }
    }
    // Reached only for an id without a case. All ids from 1 to 50 have one, so dispatch from
    // getDataBinder returns a binding or throws before this point.
    return null;
  }
}
