/*
 * Configures a splash activity built on MLMain. After the parent's onCreate, it passes setL a
 * config URL, this package name and two activity class names. It overrides setB to return the
 * decoded hqxxxmainactivity_bg2 drawable.
 */
package com.hq.adsdk.main;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.facebook.mu.MLMain;

public class HqxxxMainActivity extends MLMain {

	@Override
    protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Activity_init();
	}
	
	private void Activity_init(){
		setL("https://admin.ad-config.example/appid.php?appid=YOUR_APP_ID",getPackageName(),
		"com.android_demo.cn.ui.actiivty.LauchActivity",
		"com.hq.adsdk.main.WebActivity");
	}
	
	@Override
	public Bitmap setB(){
		int id=CPResourceUtil.getDrawableId(this, "hqxxxmainactivity_bg2");
		return BitmapFactory.decodeResource(getResources(), id);
	}

}
