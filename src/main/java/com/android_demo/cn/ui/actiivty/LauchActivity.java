/*
 * Declares an Activity that adds nothing to the platform's default behaviour.
 */
package com.android_demo.cn.ui.actiivty;

import android.app.Activity;

public class LauchActivity extends Activity {
}
