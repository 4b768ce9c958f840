/*
 * Shows a "Loading..." progress dialog as a splash screen, waits five seconds on a background
 * thread, then dismisses the dialog and opens Category.
 */
package com.torlevan.android.apps.hijinni;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.torlevan.android.apps.hijinni.admin.Category;

public class Main extends Activity {

	private ProgressDialog progressDialog;
	private static final String TAG = "My HijinniWeb Main";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		/** Set up the splash screen. */
		try {
			this.progressDialog = ProgressDialog.show(Main.this, "", "Loading...");
			// The wait runs on its own thread so onCreate can return and the dialog can be drawn;
			// an interrupted sleep only cuts the delay short, and the dialog is still dismissed.
			new Thread() {
				public void run() {
					try {
						sleep(5000);
					} catch (final InterruptedException e) {
						e.printStackTrace();
					}
					progressDialog.dismiss();
					startActivity(new Intent(Main.this,
							Category.class));
				}
			}.start();
		} catch (final Exception e) {
			Log.e(TAG, e.toString());
			e.printStackTrace();
		}
	}
}
