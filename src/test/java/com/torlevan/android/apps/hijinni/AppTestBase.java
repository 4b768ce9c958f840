package com.torlevan.android.apps.hijinni;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.SoapStubServer;

/**
 * Starts the stand-in service and image host from stubs/server for each test and points the
 * app's settings soap.url and image.path at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
	protected SoapStubServer server;

	@Before
	public void startService() throws IOException {
		server = new SoapStubServer(0, "stubs/server/data.txt");
		System.setProperty("soap.url", server.url() + "service.asmx");
		System.setProperty("image.path", server.url() + "images/");
	}

	@After
	public void stopService() {
		server.stop();
	}

	/** Clicks the view and gives the class name of the screen that the click starts. */
	protected static String clickOpens(Activity screen, int viewId) {
		screen.findViewById(viewId).performClick();
		return shadowOf(screen).getNextStartedActivity().getComponent().getClassName();
	}

	/** The colour of the fetched image that the view shows. */
	protected static int imageColour(View view) {
		return ((BitmapDrawable) ((ImageView) view).getDrawable()).getBitmap().getPixel(0, 0);
	}
}
