package ralrarex.android.util;

import ralrarex.android.ui.IApplication;

/**
 * Android で使用できるAndroid の android.widget.Toast のラッパー。
 */
public class Toast {

	public static void show(String text) {
		// Final copy so the anonymous Runnable can capture the text.
		final String text_ = text;
		IApplication app = IApplication.getCurrentApp();
		// Posted to the application's handler so the toast is built there.
		app.getHandler().post(new Runnable() {
			public void run() {
				android.widget.Toast.makeText(IApplication.getCurrentApp(), text_, android.widget.Toast.LENGTH_SHORT).show();
			}
		});
	}
}
