/*
 * Shows a full-screen image, then on a background thread fetches a JSON config over HTTP and, once
 * at least three seconds have passed since creation, opens either a web page or a launcher
 * activity in this package. The response's "data" field is Base64-decoded into a second JSON
 * object whose "show_url" and "url" values pick the route. A non-200 status, a parse error or a
 * network error falls back to the launcher activity with a toast.
 */
package com.cylavex.com;

import Decoder.BASE64Decoder;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.hq.adsdk.main.CPResourceUtil;
import com.hq.adsdk.main.WebActivity;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

public class MainActivity extends Activity {
	/**
	 * Creation time in milliseconds, read by the worker thread to pad the splash.
	 */
	private long timebegin;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE); //不显示标题
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
		        WindowManager.LayoutParams.FLAG_FULLSCREEN); //全屏显示
	
		ImageView imageView = new ImageView(this);

		int drawid = CPResourceUtil.getDrawableId(this, "bg2");
		imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

		imageView.setBackgroundResource(drawid);
		
		setContentView(imageView);

		// Set before the thread starts, so the worker always sees it.
		timebegin = System.currentTimeMillis();

		// Network calls must stay off the main thread, or Android throws
		// NetworkOnMainThreadException.
		new Thread() {
			public void run() {
				requestGet();
			}
		}.start();

	}

	private void requestGet() {
		HttpURLConnection urlConn = null;
		try {
			BASE64Decoder base64Decoder = new BASE64Decoder();

			String requestUrl = "https://www.app-backend.example/back/get_init_data.php?type=android&appid=YOUR_APP_ID";

			URL url = new URL(requestUrl);

			urlConn = (HttpURLConnection) url.openConnection();

			// A timeout throws and lands in the catch fallback.
			urlConn.setConnectTimeout(10 * 1000);
			urlConn.setReadTimeout(10 * 1000);
			urlConn.setRequestMethod("GET"); // 请求方式
			urlConn.connect();

			if (urlConn.getResponseCode() == HttpURLConnection.HTTP_OK) {
				String result = streamToString(urlConn.getInputStream());
				JSONObject jsonObject = new JSONObject(result);

				// A missing key throws JSONException. A null body from streamToString makes the
				// JSONObject constructor throw. Both are handled by the catch fallback.
				String decoded = new String(base64Decoder.decodeBuffer(jsonObject.getString("data")));

				JSONObject data = new JSONObject(decoded);

				final String show_url = data.getString("show_url");
				final String webUrl = data.getString("url");

				long nowtime = System.currentTimeMillis();

				// Remaining splash time. For example, with a start of 1000 and now at 2200, the
				// wait is 3000 - 2200 + 1000 = 1800 ms. If the request took over three seconds, no
				// wait happens.
				long sl = 3000 - nowtime + timebegin;

				if (sl >0) {
					Thread.sleep(sl);
				}

				// Activity starts are posted to the UI thread.
				runOnUiThread(new Runnable() {
					public void run() {

						// Only the exact string "1" opens the web page. Any other value goes to
						// the launcher.
						if ("1".equals(show_url)) {
							Intent intent = new Intent(MainActivity.this, WebActivity.class);
							intent.putExtra("url", webUrl);
							MainActivity.this.startActivity(intent);
							MainActivity.this.finish();
						} else {
							StartIntentFromPackage();
						}

					}
				});
			} else {
				runOnUiThread(new Runnable() {
					public void run() {

						Toast.makeText(MainActivity.this, "欢迎使用", Toast.LENGTH_SHORT).show();
						StartIntentFromPackage();

					}
				});
			}

			urlConn.disconnect();

		} catch (Exception e) {
			Log.e("xcz", e.toString());
			if (urlConn != null) {
				urlConn.disconnect();
			}
			runOnUiThread(new Runnable() {
				public void run() {

					Toast.makeText(MainActivity.this, "欢迎使用", Toast.LENGTH_SHORT).show();
					StartIntentFromPackage();

				}
			});
		}

	}

	/**
	 * If the named activity does not resolve, nothing starts and the splash stays on screen.
	 */
	public void StartIntentFromPackage() {
		Intent intent = new Intent();
		ComponentName componentname = new ComponentName(getPackageName(),
				"com.android_demo.cn.ui.actiivty.LauchActivity");
		intent.setComponent(componentname);
		if (intent.resolveActivity(getPackageManager()) != null) {
			startActivity(intent);
			finish();
		}
	}

	/**
	 * Reads the stream in 1 KB chunks and decodes it with the platform default charset. Returns
	 * null on a read error.
	 */
	public String streamToString(InputStream is) {
		// Closes the stream on exit even if reading throws.
		try (is) {
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			byte[] buffer = new byte[1024];
			int len = -1;
			while ((len = is.read(buffer)) != -1) {
				baos.write(buffer, 0, len);
			}
			baos.close();
			is.close();
			return new String(baos.toByteArray());
		} catch (Exception e) {
			Log.e("xcz", e.toString());
			return null;
		}
	}
}
