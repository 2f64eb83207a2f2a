/*
 * Maps Android layout resource IDs and view tags to generated binding classes for the data binding
 * library, and maps numeric binding-variable IDs to their names. A static block fills
 * INTERNAL_LAYOUT_ID_LOOKUP from resource ID to a private index from 1 to 27. getDataBinder looks
 * that index up, checks the root view's tag against the one string accepted for that layout, and
 * constructs the matching binding. getLayoutId goes the other way, from tag string to resource ID,
 * through InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. The three layout
 * tables must list the same layouts with the same tag strings, or a lookup returns null, 0 or a
 * tag error.
 */
package com.gartevex.cloak;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gartevex.cloak.databinding.ActivityAccountBindingImpl;
import com.gartevex.cloak.databinding.ActivityAddNetworkBindingImpl;
import com.gartevex.cloak.databinding.ActivityAnalyticsWizardBindingImpl;
import com.gartevex.cloak.databinding.ActivityAutosecureWizardBindingImpl;
import com.gartevex.cloak.databinding.ActivityChangeLanguageBindingImpl;
import com.gartevex.cloak.databinding.ActivityEngagementBindingImpl;
import com.gartevex.cloak.databinding.ActivityFingerprintBindingImpl;
import com.gartevex.cloak.databinding.ActivityForgotPasswordBindingImpl;
import com.gartevex.cloak.databinding.ActivityFreeTrialBindingImpl;
import com.gartevex.cloak.databinding.ActivityLoginBindingImpl;
import com.gartevex.cloak.databinding.ActivityModifyEmailBindingImpl;
import com.gartevex.cloak.databinding.ActivityModifyPasswordBindingImpl;
import com.gartevex.cloak.databinding.ActivityMoreSettingsBindingImpl;
import com.gartevex.cloak.databinding.ActivityNetworkSettingsBindingImpl;
import com.gartevex.cloak.databinding.ActivityPasscodeSettingsBindingImpl;
import com.gartevex.cloak.databinding.ActivityPinPasscodeBindingImpl;
import com.gartevex.cloak.databinding.ActivityPoliciesBindingImpl;
import com.gartevex.cloak.databinding.ActivitySupportBindingImpl;
import com.gartevex.cloak.databinding.ActivityTransporterSettingsBindingImpl;
import com.gartevex.cloak.databinding.DialogSupportBindingImpl;
import com.gartevex.cloak.databinding.FragmentPublicTransporterBindingImpl;
import com.gartevex.cloak.databinding.HeaderNetworkPrefsBindingImpl;
import com.gartevex.cloak.databinding.ItemAddRemoveNetworkBindingImpl;
import com.gartevex.cloak.databinding.ItemHeaderBindingImpl;
import com.gartevex.cloak.databinding.ItemHeaderNetworkBindingImpl;
import com.gartevex.cloak.databinding.ItemLanguageBindingImpl;
import com.gartevex.cloak.databinding.ItemTargetBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the library's DataBinderMapper so the binding framework can ask it for bindings; every
 * table is static and filled once at class initialization, so instances carry no state of their
 * own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private indices start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats 0 as "not one of this module's layouts". Each value must be unique and
   * must match a case label in the single-view getDataBinder switch.
   */
  private static final int LAYOUT_ACTIVITYACCOUNT = 1;

  private static final int LAYOUT_ACTIVITYADDNETWORK = 2;

  private static final int LAYOUT_ACTIVITYANALYTICSWIZARD = 3;

  private static final int LAYOUT_ACTIVITYAUTOSECUREWIZARD = 4;

  private static final int LAYOUT_ACTIVITYCHANGELANGUAGE = 5;

  private static final int LAYOUT_ACTIVITYENGAGEMENT = 6;

  private static final int LAYOUT_ACTIVITYFINGERPRINT = 7;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 8;

  private static final int LAYOUT_ACTIVITYFREETRIAL = 9;

  private static final int LAYOUT_ACTIVITYLOGIN = 10;

  private static final int LAYOUT_ACTIVITYMODIFYEMAIL = 11;

  private static final int LAYOUT_ACTIVITYMODIFYPASSWORD = 12;

  private static final int LAYOUT_ACTIVITYMORESETTINGS = 13;

  private static final int LAYOUT_ACTIVITYNETWORKSETTINGS = 14;

  private static final int LAYOUT_ACTIVITYPASSCODESETTINGS = 15;

  private static final int LAYOUT_ACTIVITYPINPASSCODE = 16;

  private static final int LAYOUT_ACTIVITYPOLICIES = 17;

  private static final int LAYOUT_ACTIVITYSUPPORT = 18;

  private static final int LAYOUT_ACTIVITYTRANSPORTERSETTINGS = 19;

  private static final int LAYOUT_DIALOGSUPPORT = 20;

  private static final int LAYOUT_FRAGMENTPUBLICTRANSPORTER = 21;

  private static final int LAYOUT_HEADERNETWORKPREFS = 22;

  private static final int LAYOUT_ITEMADDREMOVENETWORK = 23;

  private static final int LAYOUT_ITEMHEADER = 24;

  private static final int LAYOUT_ITEMHEADERNETWORK = 25;

  private static final int LAYOUT_ITEMLANGUAGE = 26;

  private static final int LAYOUT_ITEMTARGET = 27;

  /**
   * Keyed by R.layout resource ID and valued by the private indices above; the capacity of 27
   * matches the entries the static block adds.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

  static {
    // Every layout put here needs a case in the single-view getDataBinder switch and a tag entry
    // in InnerLayoutIdLookup; a resource ID absent from this table makes getDataBinder return
    // null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account, LAYOUT_ACTIVITYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_network, LAYOUT_ACTIVITYADDNETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_analytics_wizard, LAYOUT_ACTIVITYANALYTICSWIZARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_autosecure_wizard, LAYOUT_ACTIVITYAUTOSECUREWIZARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_language, LAYOUT_ACTIVITYCHANGELANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_engagement, LAYOUT_ACTIVITYENGAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fingerprint, LAYOUT_ACTIVITYFINGERPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_free_trial, LAYOUT_ACTIVITYFREETRIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_email, LAYOUT_ACTIVITYMODIFYEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_password, LAYOUT_ACTIVITYMODIFYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more_settings, LAYOUT_ACTIVITYMORESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_network_settings, LAYOUT_ACTIVITYNETWORKSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_passcode_settings, LAYOUT_ACTIVITYPASSCODESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pin_passcode, LAYOUT_ACTIVITYPINPASSCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_policies, LAYOUT_ACTIVITYPOLICIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_support, LAYOUT_ACTIVITYSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transporter_settings, LAYOUT_ACTIVITYTRANSPORTERSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_support, LAYOUT_DIALOGSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_public_transporter, LAYOUT_FRAGMENTPUBLICTRANSPORTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_network_prefs, LAYOUT_HEADERNETWORKPREFS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_remove_network, LAYOUT_ITEMADDREMOVENETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_header, LAYOUT_ITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_header_network, LAYOUT_ITEMHEADERNETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language, LAYOUT_ITEMLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_target, LAYOUT_ITEMTARGET);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns the mapper from the library's baseAdapters package as the only dependency, so the
    // list is sized 1 for that single entry.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves a binding-variable ID to its property name, for example 10 to "loginVm" and 0 to
   * "_all". An ID absent from InnerBrLookup gives null, since SparseArray.get returns null for a
   * missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Builds the binding for a single root view inflated from layoutId. Returns null when layoutId
   * is not in INTERNAL_LAYOUT_ID_LOOKUP, throws RuntimeException when the view has no tag, and
   * throws IllegalArgumentException when the tag is not the one string accepted for that layout.
   * The bindingComponent goes unchanged to the binding's constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Example: R.layout.item_target resolves to 27, while a resource ID not in the table resolves
    // to 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive indices belong to this mapper, so 0 skips straight to the null return without
    // reading the view's tag.
    if(localizedLayoutId > 0) {
      // The tag check runs before the switch, so an untagged view throws even when its layout is
      // known to this mapper.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with equals, so a tag that is not a String, or any other
      // string, falls through to that case's throw. For example, index 27 with tag
      // "layout/item_target_0" builds ItemTargetBindingImpl, while index 27 with tag
      // "layout/item_header_0" throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACCOUNT: {
          // Calling equals on the literal keeps the comparison working for a tag of any type; the
          // same pattern repeats in every case below.
          if ("layout/activity_account_0".equals(tag)) {
            return new ActivityAccountBindingImpl(bindingComponent, view);
          }
          // A mismatched tag throws instead of returning null, so it cannot be mistaken for an
          // unknown layout; the message names the layout and echoes the received tag.
          throw new IllegalArgumentException("The tag for activity_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDNETWORK: {
          if ("layout/activity_add_network_0".equals(tag)) {
            return new ActivityAddNetworkBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_network is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYANALYTICSWIZARD: {
          if ("layout/activity_analytics_wizard_0".equals(tag)) {
            return new ActivityAnalyticsWizardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_analytics_wizard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTOSECUREWIZARD: {
          if ("layout/activity_autosecure_wizard_0".equals(tag)) {
            return new ActivityAutosecureWizardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_autosecure_wizard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGELANGUAGE: {
          if ("layout/activity_change_language_0".equals(tag)) {
            return new ActivityChangeLanguageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENGAGEMENT: {
          if ("layout/activity_engagement_0".equals(tag)) {
            return new ActivityEngagementBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_engagement is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINGERPRINT: {
          if ("layout/activity_fingerprint_0".equals(tag)) {
            return new ActivityFingerprintBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_fingerprint is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
          if ("layout/activity_forgot_password_0".equals(tag)) {
            return new ActivityForgotPasswordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFREETRIAL: {
          if ("layout/activity_free_trial_0".equals(tag)) {
            return new ActivityFreeTrialBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_free_trial is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODIFYEMAIL: {
          if ("layout/activity_modify_email_0".equals(tag)) {
            return new ActivityModifyEmailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_email is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODIFYPASSWORD: {
          if ("layout/activity_modify_password_0".equals(tag)) {
            return new ActivityModifyPasswordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMORESETTINGS: {
          if ("layout/activity_more_settings_0".equals(tag)) {
            return new ActivityMoreSettingsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_more_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNETWORKSETTINGS: {
          if ("layout/activity_network_settings_0".equals(tag)) {
            return new ActivityNetworkSettingsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_network_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPASSCODESETTINGS: {
          if ("layout/activity_passcode_settings_0".equals(tag)) {
            return new ActivityPasscodeSettingsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_passcode_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPINPASSCODE: {
          if ("layout/activity_pin_passcode_0".equals(tag)) {
            return new ActivityPinPasscodeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_pin_passcode is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOLICIES: {
          if ("layout/activity_policies_0".equals(tag)) {
            return new ActivityPoliciesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_policies is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUPPORT: {
          if ("layout/activity_support_0".equals(tag)) {
            return new ActivitySupportBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_support is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSPORTERSETTINGS: {
          if ("layout/activity_transporter_settings_0".equals(tag)) {
            return new ActivityTransporterSettingsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_transporter_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSUPPORT: {
          if ("layout/dialog_support_0".equals(tag)) {
            return new DialogSupportBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_support is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPUBLICTRANSPORTER: {
          if ("layout/fragment_public_transporter_0".equals(tag)) {
            return new FragmentPublicTransporterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_public_transporter is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERNETWORKPREFS: {
          if ("layout/header_network_prefs_0".equals(tag)) {
            return new HeaderNetworkPrefsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for header_network_prefs is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDREMOVENETWORK: {
          if ("layout/item_add_remove_network_0".equals(tag)) {
            return new ItemAddRemoveNetworkBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_add_remove_network is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEADER: {
          if ("layout/item_header_0".equals(tag)) {
            return new ItemHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEADERNETWORK: {
          if ("layout/item_header_network_0".equals(tag)) {
            return new ItemHeaderNetworkBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_header_network is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLANGUAGE: {
          if ("layout/item_language_0".equals(tag)) {
            return new ItemLanguageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
        }
        // Index 27 is the highest one assigned, and each of the 27 indices in
        // INTERNAL_LAYOUT_ID_LOOKUP has a case that either returns or throws.
        case  LAYOUT_ITEMTARGET: {
          if ("layout/item_target_0".equals(tag)) {
            return new ItemTargetBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_target is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout ID was not found in INTERNAL_LAYOUT_ID_LOOKUP, since every case
    // above returns or throws.
    return null;
  }

  /**
   * Turns a root view's tag string back into its R.layout resource ID, returning 0 for a null or
   * unknown tag; for example "layout/item_language_0" gives R.layout.item_language.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, the same answer an unknown tag gets.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before unboxing, because unboxing a null Integer throws
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Multi-view variant of getDataBinder, taking the root views of one layout. Null or empty input
   * returns null before any lookup; otherwise the tag is read from views[0], and a null tag throws
   * RuntimeException just as in the single-view version.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same resource-ID-to-index table as the single-view getDataBinder, with 0 meaning
    // the layout is not one of this mapper's.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are not read here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Keeping this table in a nested class means its static block runs on first use by
   * convertBrIdToString, not when the outer class is initialized.
   */
  private static class InnerBrLookup {
    /**
     * Keyed by binding-variable ID from 0 to 21 and valued by property name; the capacity of 22
     * matches those entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(22);

    static {
      // Insertion order does not matter, because SparseArray keeps its keys sorted, so putting 1
      // before 0 is harmless. ID 0, "_all", is the data binding library's name for a change to
      // every property.
      sKeys.put(1, "FingerPrintVM");
      sKeys.put(0, "_all");
      sKeys.put(2, "accountSettingsVm");
      sKeys.put(3, "clickListener");
      sKeys.put(4, "dividerDecorator");
      sKeys.put(5, "drawable");
      sKeys.put(6, "entryVM");
      sKeys.put(7, "forgotPasswordVM");
      sKeys.put(8, "freeTrialVm");
      sKeys.put(9, "item");
      sKeys.put(10, "loginVm");
      sKeys.put(11, "modifyEmailVm");
      sKeys.put(12, "modifyPasswordVm");
      sKeys.put(13, "pagerBinder");
      sKeys.put(14, "pinPasscodeVm");
      sKeys.put(15, "ssid");
      sKeys.put(16, "supportVm");
      sKeys.put(17, "systemSpecs");
      sKeys.put(18, "title");
      sKeys.put(19, "transporterViewModel");
      sKeys.put(20, "viewModel");
      sKeys.put(21, "visibility");
    }
  }

  /**
   * Reverse of the tag checks in getDataBinder: maps each accepted tag string to its R.layout ID,
   * loaded on the first getLayoutId call.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Must hold the same 27 layouts as INTERNAL_LAYOUT_ID_LOOKUP, and each key must equal,
     * character for character, the string that the matching getDataBinder case compares against.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

    static {
      sKeys.put("layout/activity_account_0", R.layout.activity_account);
      sKeys.put("layout/activity_add_network_0", R.layout.activity_add_network);
      sKeys.put("layout/activity_analytics_wizard_0", R.layout.activity_analytics_wizard);
      sKeys.put("layout/activity_autosecure_wizard_0", R.layout.activity_autosecure_wizard);
      sKeys.put("layout/activity_change_language_0", R.layout.activity_change_language);
      sKeys.put("layout/activity_engagement_0", R.layout.activity_engagement);
      sKeys.put("layout/activity_fingerprint_0", R.layout.activity_fingerprint);
      sKeys.put("layout/activity_forgot_password_0", R.layout.activity_forgot_password);
      sKeys.put("layout/activity_free_trial_0", R.layout.activity_free_trial);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_modify_email_0", R.layout.activity_modify_email);
      sKeys.put("layout/activity_modify_password_0", R.layout.activity_modify_password);
      sKeys.put("layout/activity_more_settings_0", R.layout.activity_more_settings);
      sKeys.put("layout/activity_network_settings_0", R.layout.activity_network_settings);
      sKeys.put("layout/activity_passcode_settings_0", R.layout.activity_passcode_settings);
      sKeys.put("layout/activity_pin_passcode_0", R.layout.activity_pin_passcode);
      sKeys.put("layout/activity_policies_0", R.layout.activity_policies);
      sKeys.put("layout/activity_support_0", R.layout.activity_support);
      sKeys.put("layout/activity_transporter_settings_0", R.layout.activity_transporter_settings);
      sKeys.put("layout/dialog_support_0", R.layout.dialog_support);
      sKeys.put("layout/fragment_public_transporter_0", R.layout.fragment_public_transporter);
      sKeys.put("layout/header_network_prefs_0", R.layout.header_network_prefs);
      sKeys.put("layout/item_add_remove_network_0", R.layout.item_add_remove_network);
      sKeys.put("layout/item_header_0", R.layout.item_header);
      sKeys.put("layout/item_header_network_0", R.layout.item_header_network);
      sKeys.put("layout/item_language_0", R.layout.item_language);
      sKeys.put("layout/item_target_0", R.layout.item_target);
    }
  }
}
