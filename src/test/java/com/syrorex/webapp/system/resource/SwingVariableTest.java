/*
 * Tests, under Robolectric, that resetDataByUserData rebuilds the singleton user and the static
 * flags from the default shared preferences. They also check that the push switch is written
 * there, and that the URL and user-agent helpers join their parts as expected. Static fields and
 * the singleton outlive each call, so tests set the flags they depend on.
 */
package com.syrorex.webapp.system.resource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.syrorex.webapp.model.UserInfoModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SwingVariableTest {
	private final Context context = RuntimeEnvironment.getApplication();
	private final SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);

	/**
	 * Re-runs the load and returns the user it put in the singleton, so each check sees freshly
	 * read preferences.
	 */
	private UserInfoModel reload() {
		SwingVariable.resetDataByUserData(context);
		return SwingSingleton.getInstance().getUserInfoModel();
	}

	@Test
	public void resetDataByUserDataLoadsTheStoredLogin() {
		// commit writes at once, so the following reload reads these values.
		settings.edit().putString("user_id", "kim").putString("user_db_id", "42")
				.putString("Notification_switch_data", "disabled").commit();
		// With IS_WEBVIEW_ONLY true, the load should force IS_HIDE_TOOLBAR to true even though it
		// was false, and pick the webview PT_TYPE.
		SwingVariable.IS_WEBVIEW_ONLY = true;
		SwingVariable.IS_HIDE_TOOLBAR = false;
		UserInfoModel user = reload();
		assertEquals("kim", user.getUserId());
		assertEquals("42", user.getUserDbId());
		assertFalse(SwingVariable.IS_NOTIFICATION_SETTING);
		assertTrue(SwingVariable.IS_HIDE_TOOLBAR);
		assertEquals("M_pt_v3_webview", SwingVariable.PT_TYPE);

		// Turning webview-only off should switch PT_TYPE to the push-only value on the next load.
		SwingVariable.IS_WEBVIEW_ONLY = false;
		reload();
		assertEquals("M_pt_v3_pushOnly", SwingVariable.PT_TYPE);
	}

	@Test
	public void emptyStoredIdFallsBackToGuestWithoutDbId() {
		// An empty stored id counts as no login: the user becomes the guest, and the stored
		// database id "42" is dropped.
		settings.edit().putString("user_id", "").putString("user_db_id", "42").commit();
		UserInfoModel user = reload();
		assertEquals(SwingVariable.GUEST_ID, user.getUserId());
		assertNull(user.getUserDbId());
	}

	@Test
	public void pushSwitchIsStoredAndSurvivesAReload() {
		SwingVariable.disablePush(context);
		assertFalse(SwingVariable.IS_NOTIFICATION_SETTING);
		// The in-memory flag is flipped the other way, so the assert after reload proves that the
		// value comes from storage.
		SwingVariable.IS_NOTIFICATION_SETTING = true;
		reload();
		assertFalse(SwingVariable.IS_NOTIFICATION_SETTING);

		SwingVariable.enablePush(context);
		assertTrue(SwingVariable.IS_NOTIFICATION_SETTING);
		SwingVariable.IS_NOTIFICATION_SETTING = false;
		reload();
		assertTrue(SwingVariable.IS_NOTIFICATION_SETTING);
	}

	@Test
	public void serverUrlsAreBuiltFromTheirHosts() {
		assertEquals("https://www.swing2app.co.kr/main", SwingVariable.getSwingContextServerHttpUrl("main"));
		assertEquals("https://www.swing2app.co.kr/v2_2015_11_21/api", SwingVariable.getSwingAPIServerHttpUrl("api"));
		// Client URLs are built from this base, which lives in the singleton.
		SwingSingleton.getInstance().setWebServerUrl("https://client.example");
		assertEquals("https://client.example/page", SwingVariable.getServerHttpUrl("/page"));
		// The expected result is the same with or without a leading slash, so the join adds
		// exactly one slash.
		assertEquals("https://client.example/page", SwingVariable.getServerHttpUrl("page"));
	}

	@Test
	public void userAgentEndsWithTheAppId() {
		SwingVariable.APP_ID = "abc";
		// The user agent should end with the app id appended after the fixed prefix.
		assertEquals("/Hustay.Swing.AND.abc", SwingVariable.getUserAgent());
	}
}
