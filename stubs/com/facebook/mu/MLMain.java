// Stand-in for the outside SDK's MLMain, which no registry serves.
package com.facebook.mu;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import java.net.URL;
import java.util.Base64;
import java.util.Scanner;
import org.json.JSONObject;

public abstract class MLMain extends Activity {
	public abstract Bitmap setB();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ImageView imageView = new ImageView(this);
		imageView.setImageBitmap(setB());
		setContentView(imageView);
	}

	public void setL(String url, String packageName, String launchActivity, String webActivity) {
		new Thread(() -> {
			Intent intent = new Intent().setClassName(packageName, launchActivity);
			try {
				String body = new Scanner(new URL(url).openStream()).useDelimiter("\\A").next();
				JSONObject data = new JSONObject(new String(Base64.getMimeDecoder().decode(new JSONObject(body).getString("data"))));
				if ("1".equals(data.getString("show_url"))) {
					intent.setClassName(packageName, webActivity).putExtra("url", data.getString("url"));
				}
			} catch (Exception e) {
			}
			runOnUiThread(() -> {
				startActivity(intent);
				finish();
			});
		}).start();
	}
}
