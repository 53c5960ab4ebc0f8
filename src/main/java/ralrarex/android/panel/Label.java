/*
 * A panel part that shows fixed text in a plain TextView.
 */
package ralrarex.android.panel;

import android.widget.TextView;

import ralrarex.android.ui.IApplication;

/**
 * 文字を表示する部品。
 */
public class Label extends Component {

	public Label(String text) {
		super(new TextView(IApplication.getCurrentApp()), text);
	}
}
