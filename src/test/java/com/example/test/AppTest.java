/*
 * Robolectric tests for list filtering, activity starting and the splash screens' choice between
 * the web page and the launch screen. A local HTTPS back end is started once for all tests. Each
 * splash test first sets the HTTPS proxy properties, so the fetch either goes straight out or
 * fails. The helpers then pump the main looper until the activity finishes and return the intent
 * it started, which lets the tests check a decision made on a background thread.
 */
package com.example.test;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import backend.Backend;
import com.android_demo.cn.ui.actiivty.LauchActivity;
import com.cylavex.com.MainActivity;
import com.hq.adsdk.main.HqxxxMainActivity;
import com.hq.adsdk.main.WebActivity;
import java.util.*;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	static final String URL = "http://page.example/";

	@BeforeClass
	public static void backend() throws Exception {
		// Port 443, show_url "1" so the splash screens take the web branch, and URL as the page
		// they should forward.
		Backend.main(new String[] {"443", "1", URL});
	}

	static void proxy(boolean backend) {
		System.setProperty("https.proxyHost", backend ? "" : "127.0.0.1");
		System.setProperty("https.proxyPort", "1");
	}

	static Intent next(Activity activity) throws Exception {
		// Waits at most 200 rounds of 50 ms, about ten seconds. Idling runs whatever the
		// background thread posted to the main thread.
		for (int i = 0; i < 200 && !activity.isFinishing(); i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(activity.isFinishing());
		return shadowOf(activity).getNextStartedActivity();
	}

	static View contentView(Activity activity) {
		// Child 0 of android.R.id.content is the view the activity passed to setContentView.
		return activity.<android.view.ViewGroup>findViewById(android.R.id.content).getChildAt(0);
	}

	static void assertWeb(Intent intent) {
		assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals(URL, intent.getStringExtra("url"));
	}

	@Test
	public void moveRemovesEveryMatchAndKeepsOrder() {
		// Repeating the entry checks that every match is removed, not just the first.
		List<String> bds = new ArrayList<>(Arrays.asList("数字信号处理", "a", "数字信号处理", "b"));
		BDmove.move(bds);
		assertEquals(Arrays.asList("a", "b"), bds);
	}

	@Test
	public void startActStartsTheClass() {
		Activity activity = Robolectric.setupActivity(Activity.class);
		BDmove.startAct(activity, LauchActivity.class);
		assertEquals(LauchActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void mainActivityOpensWebActivity() throws Exception {
		proxy(true);
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		// The web branch is checked through the started intent.
		assertNotNull(contentView(activity).getBackground());
		assertWeb(next(activity));
	}

	@Test
	public void mainActivityWithoutBackEndToastsAndOpensLauchActivity() throws Exception {
		proxy(false);
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		assertEquals(LauchActivity.class.getName(), next(activity).getComponent().getClassName());
		assertEquals("欢迎使用", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void webActivityLoadsUrl() {
		WebActivity activity = Robolectric.buildActivity(WebActivity.class, new Intent().putExtra("url", URL)).setup().get();
		assertEquals(URL, shadowOf((WebView) contentView(activity)).getLastLoadedUrl());
	}

	@Test
	public void hqxxxShowsSplashAndOpensWebActivity() throws Exception {
		proxy(true);
		HqxxxMainActivity activity = Robolectric.setupActivity(HqxxxMainActivity.class);
		// The splash ImageView must hold the bitmap the subclass supplied.
		assertNotNull(((BitmapDrawable) ((ImageView) contentView(activity)).getDrawable()).getBitmap());
		assertWeb(next(activity));
	}
}
