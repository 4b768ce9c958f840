/*
 * Checks the splash screen's timed hand-over to Category and the three home buttons, each through
 * the intent its screen starts.
 */
package com.torlevan.android.apps.hijinni;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;

import com.torlevan.android.apps.hijinni.admin.Category;
import com.torlevan.android.apps.hijinni.admin.CompanySignUp;
import com.torlevan.android.apps.hijinni.admin.MajorCategory;
import com.torlevan.android.apps.hijinni.admin.UserSignUp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class HomeTest extends AppTestBase {

	@Test
	public void splashShowsLoadingThenOpensCategoryAfterFiveSeconds() throws InterruptedException {
		// The delay is measured on the wall clock, so the loop really sleeps, polling every 100
		// ms; after ten seconds without an intent next stays null and the test fails.
		long start = System.currentTimeMillis();
		Main screen = Robolectric.buildActivity(Main.class).setup().get();
		ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Loading...", shadowOf(dialog).getMessage());

		Intent next = null;
		while (next == null && System.currentTimeMillis() - start < 10000) {
			Thread.sleep(100);
			next = shadowOf(screen).getNextStartedActivity();
		}
		// Reaching Category before five seconds have passed fails the test.
		assertTrue(System.currentTimeMillis() - start >= 5000);
		assertEquals(Category.class.getName(), next.getComponent().getClassName());
		// Exactly one screen may be started; a second queued intent would mean the splash opened
		// Category twice.
		assertNull(shadowOf(screen).getNextStartedActivity());
	}

	@Test
	public void homeButtonsOpenTheirScreens() {
		Category screen = Robolectric.buildActivity(Category.class).setup().get();
		assertEquals(MajorCategory.class.getName(), clickOpens(screen, R.id.go));
		assertEquals(UserSignUp.class.getName(), clickOpens(screen, R.id.signUp));
		assertEquals(CompanySignUp.class.getName(), clickOpens(screen, R.id.companySignUpBtn));
	}
}
