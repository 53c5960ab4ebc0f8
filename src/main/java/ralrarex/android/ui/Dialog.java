package ralrarex.android.ui;

import android.app.AlertDialog;

/**
 * DoJa の Dialog に当たる。タイトルと本文、OK ボタン一つの AlertDialog を出す。
 * ボタンの処理は UI スレッドで呼ばれるので、show() は待たずに戻る。
 */
public class Dialog {

	private String title_;
	private String text_;

	/**
	 * @param type ダイアログの種類。OK ボタン一つのもの (1) のみ。
	 */
	public Dialog(int type, String title) {
		title_ = title;
	}

	public void setText(String text) {
		text_ = text;
	}

	public void show() {
		final IApplication app = IApplication.getCurrentApp();
		app.getHandler().post(new Runnable() {
			public void run() {
				new AlertDialog.Builder(app).setTitle(title_).setMessage(text_).setPositiveButton(android.R.string.ok, null).show();
			}
		});
	}
}
