/*
 * Stores the user's settings and session data in one private SharedPreferences file,
 * user_preferences, always opened through the application context. Each value has a key constant
 * and a get/save pair. Objects such as the OAuth data and the next-update info are stored as Gson
 * JSON strings and parsed back on read. The static synchronized methods all lock the Preferences
 * class, so reads and writes of those JSON values do not interleave. Most writes commit
 * synchronously, but the Firebase token is written with apply.
 */
package kz.pritaza.bilet.ktjbilets.utils;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

import kz.pritaza.bilet.ktjbilets.models.Oauth;
import kz.pritaza.bilet.ktjbilets.pojo.NextUpdate;

public final class Preferences {

  /**
   * Public, unlike the other keys, so code outside this class can refer to the stored OAuth entry
   * by its key.
   */
  public static final String OAUTH = "oauth_new";
  private static final String ENTER_BY_PIN_CHECKED = "enter_by_pin_checked";
  private static final String ENTER_BY_TOUCH_ID_CHECKED = "enter_by_touch_id_checked";
  private static final String REMEMBER_LOGIN_CHECKED = "remember_login_checked";
  private static final String USER_PREFERENCES = "user_preferences";
  private static final String USER_EMAIL = "user_email";
  private static final String USER_PASSWORD = "user_password";
  private static final String SHA1_PIN = "sha1_pin_code";
  private static final String BIO_AUTH_ENABLED = "bio_auth_enabled";
  private static final String APP_LOCK_TIME = "app_lock_time";
  private static final String NEXT_UPDATE = "next_update";
  private static final String FIREBASE_TOKEN = "firebase_device_token";

  private Preferences() {

  }

  /**
   * Public overload for callers that hold an Application. Both overloads open the same file, so
   * values written through either one are visible to the other.
   */
  public static SharedPreferences getPreferences(@NonNull Application context) {
    return context.getApplicationContext().getSharedPreferences(USER_PREFERENCES, Context.MODE_PRIVATE);
  }

  /**
   * Going through the application context means every caller reaches the same file, whatever
   * Context it passes.
   */
  private static SharedPreferences getPreferences(@NonNull Context context) {
    return context.getApplicationContext().getSharedPreferences(USER_PREFERENCES, Context.MODE_PRIVATE);
  }

  public static synchronized void saveOauth(@NonNull Context context, Oauth oauth) {
    SharedPreferences.Editor edit = getPreferences(context).edit();
    edit.putString(OAUTH, new Gson().toJson(oauth));
    edit.commit();
  }

  public static synchronized Oauth getOauth(@NonNull Context context) {
    SharedPreferences preferences = getPreferences(context);
    // Gson returns null for a null string, so this yields null when nothing was saved or after
    // removeOauth.
    String oauthJson = preferences.getString(OAUTH, null);
    return (Oauth) new Gson().fromJson(oauthJson, Oauth.class);
  }

  public static synchronized void removeOauth(@NonNull Context context) {
    getPreferences(context).edit().remove(OAUTH).commit();
  }

  /**
   * A missing email or password reads as an empty string, while a missing PIN hash or Firebase
   * token reads as null.
   */
  public static String getUserEmail(@NonNull Context context) {
    return getPreferences(context).getString(USER_EMAIL, "");

  }

  public static void saveEmail(@NonNull Context context, @NonNull String email) {
    getPreferences(context).edit().putString(USER_EMAIL, email).commit();
  }

  public static String getUserPassword(@NonNull Context context) {
    return getPreferences(context).getString(USER_PASSWORD, "");

  }

  public static void savePassword(@NonNull Context context, @NonNull String password) {
    getPreferences(context).edit().putString(USER_PASSWORD, password).commit();
  }

  public static String getSha1Pin(@NonNull Context context) {
    return getPreferences(context).getString(SHA1_PIN, null);
  }

  public static void saveSha1Pin(@NonNull Context context, @NonNull String sha1Pin) {
    getPreferences(context).edit().putString(SHA1_PIN, sha1Pin).commit();
  }

  public static boolean isBioAuthEnabled(Context context) {
    return getPreferences(context).getBoolean(BIO_AUTH_ENABLED, false);
  }

  public static void saveBioEnabled(Context context, boolean bioEnabled) {
    getPreferences(context).edit().putBoolean(BIO_AUTH_ENABLED, bioEnabled).commit();
  }

  /**
   * The lock is a stored expiry time. saveAppLockTime at t=1,000,000 ms stores 1,030,000, so this
   * returns true until then. If nothing was saved, the default 0 makes it false.
   */
  public static boolean isAppLocked(@NonNull Context context) {
    long expiredAt = getPreferences(context).getLong(APP_LOCK_TIME, 0);
    return System.currentTimeMillis() < expiredAt;
  }

  public static void saveAppLockTime(Context context) {
    getPreferences(context).edit().putLong(APP_LOCK_TIME, System.currentTimeMillis() + 30_000L).commit();
  }

  public static boolean isRememberLoginChecked(Context context) {
    return getPreferences(context).getBoolean(REMEMBER_LOGIN_CHECKED, false);
  }

  public static void saveRememberLogin(Context context, boolean checked) {
    getPreferences(context).edit().putBoolean(REMEMBER_LOGIN_CHECKED, checked).commit();
  }

  public static boolean isEnterByPinEnabled(Context context) {
    return getPreferences(context).getBoolean(ENTER_BY_PIN_CHECKED, false);
  }

  public static void saveEnterByPinEnabled(Context context, boolean checked) {
    getPreferences(context).edit().putBoolean(ENTER_BY_PIN_CHECKED, checked).commit();
  }

  public static boolean isTouchIdEnabled(Context context) {
    return getPreferences(context).getBoolean(ENTER_BY_TOUCH_ID_CHECKED, false);
  }

  public static void saveTouchIdEnabled(Context context, boolean checked) {
    getPreferences(context).edit().putBoolean(ENTER_BY_TOUCH_ID_CHECKED, checked).commit();
  }

  public static boolean showSelectPlaceWarning(Context context) {
    // Returns the stored place_warning_never_show flag as it is, and true when it was never set.
    return getPreferences(context)
        .getBoolean("place_warning_never_show", true);
  }

  public static void setSelectPlaceWarning(Context context, boolean neverShow) {
    SharedPreferences.Editor editor = getPreferences(context).edit();
    editor.putBoolean("place_warning_never_show", neverShow);
    editor.commit();
  }

  public static String getFirebaseToken(@NonNull Context context) {
    SharedPreferences preferences = getPreferences(context);
    return preferences.getString(FIREBASE_TOKEN, null);
  }

  public static void saveFirebaseToken(@NonNull Context context, @NonNull String token) {
    // apply writes asynchronously and returns at once, unlike the commit calls used elsewhere in
    // this class.
    getPreferences(context).edit().putString(FIREBASE_TOKEN, token).apply();
  }

  public static synchronized NextUpdate getNextUpdate(@NonNull Context context) {
    SharedPreferences preferences = getPreferences(context);
    String nextUpdateString = preferences.getString(NEXT_UPDATE, null);
    // Like getOauth, this returns null when no update info has been saved.
    return (NextUpdate) new Gson().fromJson(nextUpdateString, NextUpdate.class);
  }

  public static synchronized void saveNextUpdate(NextUpdate nextUpdate, Context context) {
    SharedPreferences.Editor edit = getPreferences(context).edit();
    edit.putString(NEXT_UPDATE, new Gson().toJson(nextUpdate));
    edit.commit();
  }

}
