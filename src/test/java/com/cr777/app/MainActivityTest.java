/*
 * Starts MainActivity under Robolectric and checks that its WebView last loaded the local start
 * page.
 */
package com.cr777.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	@Test
	public void startLoadsTheStartPage() {
		// setupActivity runs create, start and resume first, so a page load issued during startup
		// is already recorded before the view is looked up.
		WebView view = Robolectric.setupActivity(MainActivity.class).findViewById(100);
		assertEquals("https://localhost/index.html", shadowOf(view).getLastLoadedUrl());
	}
}
