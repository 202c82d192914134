/*
 * Holds app-wide configuration as static fields, which other code reads and, for the non-final
 * ones, can overwrite at runtime, plus helpers that build server URLs and the user-agent string.
 * resetDataByUserData reloads the notification switch and the stored login from default
 * SharedPreferences, picks PT_TYPE from IS_WEBVIEW_ONLY and hands a new UserInfoModel to
 * SwingSingleton. enablePush and disablePush keep that same preference key, the
 * IS_NOTIFICATION_SETTING flag and OneSignal's push state in step. The mutable statics are not
 * synchronized, so their values depend on which of these methods ran last.
 */
package com.syrorex.webapp.system.resource;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.onesignal.OneSignal;
import com.syrorex.webapp.model.UserInfoModel;

public class SwingVariable {
	public static final String CONST_APP_ID = "<APP_ID>";

	public static final String MAIN_CONTEXT_SERVER_URL = "www.swing2app.co.kr/";
	public static final String MOBILE_CONTEXT_SERVER_URL = "www.swing2app.co.kr/v2_2015_11_21/";
	
	public static final String DEFAULT_IDTYPE = "I";
	public static final String PRODUCT_TYPE = "T";
	public static final String GUEST_ID = "GUEST";
	public static final String GUEST_PW = "password";
	public static final String TMP_PW = "@wd";
	public static final String GUEST_NICK = "손님";
	public static final String USER_AGENT = "/Hustay.Swing.AND";
	
	public static final String ID_PROPERTY = "user_id";
	public static final String ID_DB_ID_PROPERTY = "user_db_id";
	
	public static String CERTIFICATE_SHA1 = "7587036CAD041A03824EE53F444A4B27790A7255";
	public static String STORE_SHA1 = "";
	public static String ANDROID_ID = "";
	public static String ANDROID_PACKAGE_NAME = "";
	
	//초기 진입 url
	public static String INIT_LOAD_URL = null;
	
	//최초 실행시 url
	public static String WEBVIEW_FIRST_RUN_SRC = "https://webapp.example/aplicacion";

	public static String WEBVIEW_LOAD_SRC = "https://webapp.example/aplicacion";
	
	public static boolean IS_PERMERNENT = false;
	public static boolean IS_WEBVIEW_ONLY = true;
	public static boolean IS_CKWEBVIEW = false;

	public static boolean IS_GLOBAL_APP = true;
	public static boolean IS_FIRST_RUN = false;
	public static boolean IS_CHECK_ROOTING = true;
	public static boolean IS_AD_CONFIG = false;
	public static boolean IS_PERMISSION_DIALOG = true;
	public static boolean IS_GPS_LOCATION_ACCESS = true;
	/**
	 * Each of these three compares two different literals, so all three start as false; they are
	 * non-final and can be reassigned later.
	 */
	public static boolean IS_INIT_PER_LOCATION = ( "true".equals("false"));
	public static boolean IS_INIT_PER_EXT_STORAGE = ( "true".equals("false") );
	public static boolean IS_INIT_PER_CAM = ( "true".equals("false") );

	public static boolean IS_SHOW_FOREGROUND = false;
	public static boolean IS_AUTOHIDE_TOOLBAR = true;
	public static boolean IS_HIDE_TOOLBAR = false;
	/**
	 * Same pattern: "Y".equals("N") makes IS_SHOW_TOPBUTTON and IS_USE_PULL_TO_REFRESH start
	 * false, while "Y".equals("Y") below makes IS_SHOW_PROGRESS_BAR start true.
	 */
	public static boolean IS_SHOW_TOPBUTTON = ("Y".equals("N"));
	public static boolean IS_USE_PULL_TO_REFRESH =	 ("Y".equals("N"));
	
	public static boolean IS_SHOW_PROGRESS_BAR = ("Y".equals("Y"));
	
	public static boolean IS_SHOW_BANNER_AD = false;
	public static boolean IS_SHOW_INIT_AD = false;
	
	public static boolean IS_USE_ADMOB = false;
	public static boolean IS_ASK_EXIT = ("Y".equals("N"));
	public static boolean IS_NOTIFICATION_SETTING = true;
	public static boolean IS_USE_SYSTEM_FONT_SIZE = ("Y".equals("N"));
	
	public static boolean IS_INAPP_USE = false;
	
	public static int SPLASH_TIMEOUT = 1000;	//스플래시 지연 시간 (ms)
	
	public static boolean IS_NOTIFICATION_SHOW_DIALOG_FOR_MSG = true;

	public static boolean IS_EXIST_CUSTOM_LOADING_ICON = false;
	
	public static String ADV_BACKGROUND_COLOR_MENU = null;
	public static String ADV_BACKGROUND_COLOR_TOOLBAR = null;
	public static String ADV_TEXT_COLOR_MENU = null;

	public static final String BODY_COLOR = "";
	
	public static boolean Test		=	( "Y".equals("") );

	public static final String SERVER_URL_PROPERTY = "server_url";
	public static final String APP_URL_PROPERTY = "app_url";
	public static final String ADMIN_IMAGE_URL_PROPERTY = "admin_image_url";
	public static final String APP_NAME_PROPERTY = "app_name";
	public static final String PUSH_PROPERTY = "push";
	public static final String APP_INSTALL_DATE_PROPERTY = "app_install_date";
	
	// 위치정보사용여부
	public static final Boolean IS_USE_LOCATION_PERMISSION = false;
	public static int IS_SIGNED		=	 1;
	public static boolean IS_BADGE	=	 true;

	public static final String DEVICE_TOKEN	=	 "";

	public static boolean IS_PREMIUM_EXTENSION = false;
	public static boolean IS_PREMIUM_EXT_TTS = false;
	public static boolean IS_PREMIUM_EXT_IAP = false;
	public static boolean IS_PREMIUM_EXT_ADMOB = false;

	/**
	 * Starts as CONST_APP_ID but is non-final, so getUserAgent uses whatever value it holds at
	 * call time.
	 */
	public static String APP_ID		=	( CONST_APP_ID );

	/* ------------------------------------------ <SKUs> */
	public static final String PREMIUM_SKU  =  ("premium_subscription");
	public static final String BASIC_SKU  =  ("basic_subscription");
	/**
	 * Format pattern with two %s slots, filled in order with a SKU such as PREMIUM_SKU and then a
	 * package name.
	 */
	public static final String PLAY_STORE_SUBSCRIPTION_DEEPLINK_URL
			=  ("https://play.google.com/store/account/subscriptions?sku=%s&package=%s");
	public static final String PLAY_STORE_SUBSCRIPTION_URL
			=  ("https://play.google.com/store/account/subscriptions");

	public static String PT_TYPE = ("M_pt_v3_pushOnly");

	public static boolean IS_PREVIEW_MODE = false;

	/****************************************************************************************/

	public static void resetDataByUserData(Context context) {
		// A missing key defaults to "enabled", so a fresh install counts as notifications on; any
		// other stored string, such as the "disabled" that disablePush writes, turns the flag off.
		String notificationSwitchData = PreferenceManager.getDefaultSharedPreferences(context).getString("Notification_switch_data", "enabled");
		SwingVariable.IS_NOTIFICATION_SETTING = notificationSwitchData.equals("enabled");

		// Web-view-only mode forces the toolbar hidden; the else branch does not reset
		// IS_HIDE_TOOLBAR, so once set true it stays true for the process.
		if( IS_WEBVIEW_ONLY ){
			IS_HIDE_TOOLBAR = true;
			PT_TYPE = ( "M_pt_v3_webview" );
		}else{
			PT_TYPE = ( "M_pt_v3_pushOnly" );
		}

        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
        UserInfoModel newUserInfoModel = new UserInfoModel();
        // Both values come back null when no login has been stored.
        newUserInfoModel.setUserId(settings.getString(ID_PROPERTY, null));
        newUserInfoModel.setUserDbId(settings.getString(ID_DB_ID_PROPERTY, null));
        
        
        // No stored login: fall back to the guest account
        String id = newUserInfoModel.getUserId();
        // A null or empty id becomes GUEST_ID, and the db id is cleared so the guest model never
        // carries a database id left over in preferences.
        if( id==null
        		|| "".equals(id)){
        	id = GUEST_ID;
        	newUserInfoModel.setUserDbId(null);
        }
        
        newUserInfoModel.setUserId(id);
        // Each call replaces the singleton's model with a fresh one built here.
        SwingSingleton.getInstance().setUserInfoModel(newUserInfoModel);
	}
	
	/**
	 *  Swing Context Server
	 * @param strProgUrl 
	 * @return Http
	 */
	public static String getSwingContextServerHttpUrl( String strProgUrl ) {
		// No slash is inserted between host and path, since MAIN_CONTEXT_SERVER_URL already ends
		// with one; a path that starts with a slash therefore yields a double slash.
		StringBuffer buffer = new StringBuffer();
		buffer.append("https://").append(MAIN_CONTEXT_SERVER_URL).append(strProgUrl);
		return buffer.toString();
	}
	
	/**
	 * Swing API Server
	 * @param strProgUrl
	 * @return Http
	 */
	public static String getSwingAPIServerHttpUrl( String strProgUrl ) {
		// Same joining rule as above, using the mobile host, which also ends with a slash.
		StringBuffer buffer = new StringBuffer();
		buffer.append("https://").append(MOBILE_CONTEXT_SERVER_URL).append(strProgUrl);
		return buffer.toString();
	}
	
	/**
	 * Client Server
	 * @return Http
	 */
	public static String getServerHttpUrl(){
		// Returns whatever base URL SwingSingleton holds at the time; the one-argument overload
		// below appends paths to it.
		return SwingSingleton.getInstance().getWebServerUrl();	
	}
	
	public static void enablePush(Context context){
		// The preference is written first so the next resetDataByUserData reads back this state;
		// apply() saves asynchronously. The inverted OneSignal argument means disablePush(false)
		// turns delivery back on.
		PreferenceManager.getDefaultSharedPreferences(context).edit().putString("Notification_switch_data", "enabled").apply();
		SwingVariable.IS_NOTIFICATION_SETTING = true;
		OneSignal.disablePush(false);
	}
	public static void disablePush(Context context){
		// Mirror of enablePush: stores "disabled", which resetDataByUserData maps to false, then
		// stops OneSignal delivery.
		PreferenceManager.getDefaultSharedPreferences(context).edit().putString("Notification_switch_data", "disabled").apply();
		SwingVariable.IS_NOTIFICATION_SETTING = false;
		OneSignal.disablePush(true);
	}

	public static String getUserAgent(){
		StringBuilder userAgentStringBuilder = new StringBuilder();
		// Result is USER_AGENT, a dot, then APP_ID; for example, an APP_ID of "abc" gives
		// "/Hustay.Swing.AND.abc".
		userAgentStringBuilder.append(SwingVariable.USER_AGENT).append(".").append(SwingVariable.APP_ID);
		return userAgentStringBuilder.toString();
	}

	public static String getServerHttpUrl(String strProgUrl ) {
		StringBuffer buffer = new StringBuffer();
		// Adds a slash only when the path lacks a leading one, so "x" and "/x" both become base +
		// "/x". An empty path makes charAt(0) throw StringIndexOutOfBoundsException, and a null
		// path throws NullPointerException.
		if( strProgUrl.charAt(0) == '/' ){
			buffer.append(getServerHttpUrl()).append(strProgUrl);
		} else {
			buffer.append(getServerHttpUrl()).append("/").append(strProgUrl);
		}
		
		return buffer.toString();
	}
}
