/*
 * Base of panel parts: keeps the wrapped TextView and the panel that FepPanel.add records, and
 * places and measures that view.
 */
package ralrarex.android.panel;

import android.widget.AbsoluteLayout;
import android.widget.TextView;

/**
 * パネルに置く部品の基底クラス。Android の TextView（とその子）を包む。
 */
public class Component {

	TextView view_;
	FepPanel panel_;

	Component(TextView view, String text) {
		view_ = view;
		view_.setText(text);
	}

	/**
	 * パネル上の位置を設定する。
	 */
	public void setLocation(int x, int y) {
		// The x, y position only takes effect inside an AbsoluteLayout such as FepPanel's layout_,
		// with the size left to the content.
		view_.setLayoutParams(new AbsoluteLayout.LayoutParams(AbsoluteLayout.LayoutParams.WRAP_CONTENT, AbsoluteLayout.LayoutParams.WRAP_CONTENT, x, y));
	}

	public int getWidth() {
		// A spec of 0 is UNSPECIFIED, so the view reports its natural content size even before it
		// has been laid out.
		view_.measure(0, 0);
		return view_.getMeasuredWidth();
	}

	public int getHeight() {
		view_.measure(0, 0);
		return view_.getMeasuredHeight();
	}
}
