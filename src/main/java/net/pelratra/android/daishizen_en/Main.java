/*
 * Asks for a nickname in a blocking input panel, then toasts the entry, or finishes when the panel
 * returns null.
 */
package net.pelratra.android.daishizen_en;

import panel.MainPanel;
import ralrarex.android.ui.IApplication;
import ralrarex.android.util.Toast;
import system.RalrarexText;

public class Main extends IApplication {

	public Main() {
		init(this);
	}

	/**
	 * ニックネームを入力してもらい、表示する。戻るで終了。
	 */
	public void start() {
		MainPanel panel = new MainPanel(RalrarexText.LT("あなたのﾆｯｸﾈｰﾑを入力してね"), "");
		panel.setItemName(RalrarexText.LT("ﾆｯｸﾈｰﾑ "));
		// Keeps the returned text free of the trailing backspace marker.
		panel.setEndMark(false);
		String name = panel.show();
		if (name == null) {
			finish();
		} else {
			Toast.show(name);
		}
	}
}
