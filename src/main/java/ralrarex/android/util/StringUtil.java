package ralrarex.android.util;

/**
 * 文字列の置換。
 */
public class StringUtil {

	/**
	 * text の中の from をすべて to にする。
	 */
	public static String replace(String text, String from, String to) {
		return text.replace(from, to);
	}

	/**
	 * text の中の &lt;0&gt; を replacement にする。
	 */
	public static String replace(String text, String replacement) {
		return replace(text, "<0>", replacement);
	}
}
