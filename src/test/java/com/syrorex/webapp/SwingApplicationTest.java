/*
 * Checks under Robolectric that starting the application runs its launch hook. With no stored
 * login, the hook should leave a guest user with no database id and push notifications on.
 */
package com.syrorex.webapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.syrorex.webapp.model.UserInfoModel;
import com.syrorex.webapp.system.resource.SwingSingleton;
import com.syrorex.webapp.system.resource.SwingVariable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SwingApplicationTest {
	@Test
	public void launchLoadsTheGuestUser() {
		assertTrue(RuntimeEnvironment.getApplication() instanceof SwingApplication);
		// Robolectric creates the application and calls onCreate before the test body, so the
		// singleton is already filled here.
		UserInfoModel user = SwingSingleton.getInstance().getUserInfoModel();
		assertEquals(SwingVariable.GUEST_ID, user.getUserId());
		// A guest has no database id, so this must stay null.
		assertNull(user.getUserDbId());
		assertTrue(SwingVariable.IS_NOTIFICATION_SETTING);
	}
}
