/*
 * Checks RalrarexText.LT. When the device is not Japanese, it maps Japanese keys through its
 * table, puts the argument in place of <0>, and returns text it has no row for unchanged. Under
 * the ja qualifier, it returns the key as given.
 */
package system;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class RalrarexTextTest {

	@Test
	public void translatesFromTheTableWhenNotJapanese() {
		assertEquals("OK", RalrarexText.LT("決定"));
		assertEquals("Delete<br>Bob?", RalrarexText.LT("<0>さん\nを削除しますか?", "Bob"));
		assertEquals("Enter up to 7 characters.", RalrarexText.LT("全角<0>文字以内にして下さい", 7));
		assertEquals("no row", RalrarexText.LT("no row"));
	}

	@Test
	@Config(qualifiers = "ja")
	public void keepsTextUnderJapanese() {
		assertEquals("決定", RalrarexText.LT("決定"));
	}
}
