package com.torlevan.android.apps.hijinni;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app's start, hosted by Robolectric (README: mvn test -Dtest=StartApp; not in the normal test
 * run): launches Main, starts each screen that the app asks for as the system would, and prints
 * each screen's title and texts, until a screen waits for a tap.
 */
public class StartApp extends AppTestBase {

	@Test
	public void start() throws Exception {
		Activity screen = Robolectric.buildActivity(Main.class).setup().get();
		while (screen != null) {
			System.out.println("== " + screen.getTitle() + " (" + screen.getClass().getSimpleName() + ")");
			printTexts(screen.getWindow().getDecorView());
			Dialog dialog = ShadowDialog.getLatestDialog();
			if (dialog != null && dialog.isShowing()) {
				printTexts(dialog.getWindow().getDecorView());
			}
			Intent next = null;
			// Waits up to six seconds per screen, which covers the splash's five-second delay; a
			// screen that starts nothing ends the run.
			for (int waited = 0; next == null && waited < 6000; waited += 100) {
				Thread.sleep(100);
				// Runs posted main-thread work, so delayed starts and dialogs happen during the
				// wait.
				shadowOf(Looper.getMainLooper()).idle();
				next = shadowOf(screen).getNextStartedActivity();
			}
			// Builds the started class with its own intent, as the system would, so extras reach
			// it.
			screen = next == null ? null : Robolectric.buildActivity(
					Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
		}
	}

	private static void printTexts(View view) {
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println("   " + ((TextView) view).getText());
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			printTexts(((ViewGroup) view).getChildAt(i));
		}
	}
}
