/*
 * Reads the default locale's language to tell whether the device is Japanese; library text passes
 * through untranslated.
 */
package ralrarex.android.util;

import java.util.Locale;

/**
 * 端末の言語とライブラリの翻訳。
 */
public class Language {

	/**
	 * 端末の言語が日本語か。
	 */
	public static boolean japanese() {
		return "ja".equals(Locale.getDefault().getLanguage());
	}

	/**
	 * ライブラリの翻訳。ライブラリは翻訳表を持たないので、受け取った String そのものを返す（翻訳なし）。
	 */
	public static String translateText(String text) {
		return text;
	}
}
