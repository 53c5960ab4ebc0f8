package ralrarex.android.panel;

import android.widget.EditText;

import ralrarex.android.ui.IApplication;

/**
 * 文字を入力する部品（ソフトキーボードで入力する）。
 */
public class TextBox extends Component {

	/**
	 * @param columns 表示桁数（半角の文字数。1 em は全角 1 文字、半角 2 文字とする）。
	 * @param rows 行数。
	 * @param mode 表示モード。通常表示 (0) のみ。
	 */
	public TextBox(String text, int columns, int rows, int mode) {
		super(new EditText(IApplication.getCurrentApp()), text);
		view_.setEms(columns / 2);
		view_.setLines(rows);
	}

	public String getText() {
		return view_.getText().toString();
	}
}
