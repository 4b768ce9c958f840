package com.torlevan.android.apps.hijinni.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Fetches the image at a URL and decodes it into a Bitmap; getImage gives null when the fetch
 * fails.
 */
public class BmpFromURL {
	private Bitmap myBitmap;

	public BmpFromURL(String imageURL) {
		try {
			InputStream input = new URL(imageURL).openStream();
			// decodeStream gives null for data that is not an image, so getImage can be null
			// without any IOException.
			myBitmap = BitmapFactory.decodeStream(input);
			input.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public Bitmap getImage() {
		return myBitmap;
	}
}
