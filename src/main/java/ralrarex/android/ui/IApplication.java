package ralrarex.android.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * DoJa の IApplication に当たる Activity。
 * onCreate の後、アプリの start() を専用のスレッドで実行する（パネルの show() は呼び出し元を待たせるため）。
 */
public abstract class IApplication extends Activity {

	private static IApplication currentApp_;
	private Handler handler_ = new Handler(Looper.getMainLooper());

	/**
	 * 現在のアプリとして登録する。
	 */
	public void init(IApplication app) {
		currentApp_ = app;
	}

	public static IApplication getCurrentApp() {
		return currentApp_;
	}

	/**
	 * UI スレッド（メインルーパー）の Handler。
	 */
	public Handler getHandler() {
		return handler_;
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		new Thread(new Runnable() {
			public void run() {
				start();
			}
		}).start();
	}

	/**
	 * アプリの処理。UI スレッドではないスレッドで呼ばれる。
	 */
	public abstract void start();
}
