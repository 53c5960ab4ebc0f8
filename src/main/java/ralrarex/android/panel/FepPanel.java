/*
 * Holds an AbsoluteLayout for its parts. Display.setCurrent makes that layout the app's screen,
 * and a part's actions go to whichever panel setComponentListener named.
 */
package ralrarex.android.panel;

import android.widget.AbsoluteLayout;

import ralrarex.android.ui.IApplication;

/**
 * DoJa の Panel に当たる、アプリの画面の大きさのパネル。部品は setLocation の位置に置かれる。
 */
public class FepPanel {

	AbsoluteLayout layout_ = new AbsoluteLayout(IApplication.getCurrentApp());
	FepPanel listener_;

	/**
	 * null: 部品を setLocation の位置に置く（このパネルは常にそう置く）。
	 */
	public void setLayoutManager(Object manager) {
	}

	public int getWidth() {
		// Gives the whole display's size, not the size of layout_.
		return IApplication.getCurrentApp().getResources().getDisplayMetrics().widthPixels;
	}

	public int getHeight() {
		return IApplication.getCurrentApp().getResources().getDisplayMetrics().heightPixels;
	}

	public void add(Component comp) {
		// Must happen before a Button is clicked, since the click reads panel_.
		comp.panel_ = this;
		layout_.addView(comp.view_);
	}

	/**
	 * 部品のアクションを受け取るパネルを設定する。
	 */
	public void setComponentListener(FepPanel listener) {
		listener_ = listener;
	}

	/**
	 * 部品のアクション（1: ボタンが押された）。継承して処理する。
	 */
	public void componentAction(Component comp, int action, int count) {
	}

	/**
	 * ソフトキーのラベル。Android にソフトキーは無いので何もしない。
	 */
	public void setSoftLabel(int key, String label) {
	}

	/**
	 * 再描画する。
	 */
	public Object show() {
		// postInvalidate, unlike invalidate, may be called from the app's non-UI thread.
		layout_.postInvalidate();
		return null;
	}

	/**
	 * 文字列の長さ。半角（ASCII と半角カナ）は 1、全角は 2 と数える。
	 */
	public int getStringLength(String text) {
		int length = 0;
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			// Example: "aｱあ" gives 1 + 1 + 2 = 4, because ｱ lies in the half-width range U+FF61 to
			// U+FF9F.
			length += (c < 0x80 || (c >= '\uff61' && c <= '\uff9f')) ? 1 : 2;
		}
		return length;
	}

	/**
	 * DoJa の Display に当たる。
	 */
	public static class Display {

		/**
		 * パネルを現在のアプリの画面にする。
		 */
		public static void setCurrent(final FepPanel panel) {
			final IApplication app = IApplication.getCurrentApp();
			// setContentView must run on the UI thread; post returns at once, so the caller does
			// not wait for the swap.
			app.getHandler().post(new Runnable() {
				public void run() {
					app.setContentView(panel.layout_);
				}
			});
		}
	}
}
