/*
 * Shows a short Android toast by posting it to the current application's handler, so it runs on
 * that handler's thread.
 */
package ralrarex.android.util;

import ralrarex.android.ui.IApplication;

/**
 * Android で使用できるAndroid の android.widget.Toast のラッパー。
 */
public class Toast {

	public static void show(String text) {
		IApplication.getCurrentApp().getHandler().post(new Runnable() {
			public void run() {
				android.widget.Toast.makeText(IApplication.getCurrentApp(), text, android.widget.Toast.LENGTH_SHORT).show();
			}
		});
	}
}
