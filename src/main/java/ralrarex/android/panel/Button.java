/*
 * Wraps an Android button as a panel part; a click calls componentAction on the listener of the
 * panel that holds it, with action 1 and count 0.
 */
package ralrarex.android.panel;

import android.view.View;

import ralrarex.android.ui.IApplication;

/**
 * ボタン。押されるとパネルのリスナーの componentAction をアクション 1（ボタンが押された）で呼ぶ。
 */
public class Button extends Component {

	public Button(String label) {
		super(new android.widget.Button(IApplication.getCurrentApp()), label);
		view_.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				panel_.listener_.componentAction(Button.this, 1, 0);
			}
		});
	}
}
