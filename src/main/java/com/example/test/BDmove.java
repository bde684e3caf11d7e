/*
 * Removes every element equal to a fixed string from a list in place, and starts an activity class
 * from a context.
 */
package com.example.test;

import android.content.Context;
import android.content.Intent;

import java.util.Iterator;
import java.util.List;

public class BDmove {
	public static void move(List<String> bds) {
		Iterator<String> it = bds.iterator();
		while (it.hasNext()) {
			String str = it.next();
			if ("数字信号处理".equals(str)) {
				// Iterator.remove avoids a ConcurrentModificationException. The list must support
				// removal.
				it.remove();
			}
		}

	}
	
	public static void startAct(Context context, Class<?> clz) {
		Intent intent = new Intent(context, clz);
		context.startActivity(intent);
	}

}
