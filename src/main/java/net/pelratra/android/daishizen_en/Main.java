package net.pelratra.android.daishizen_en;

import ralrarex.android.ui.IApplication;

public class Main extends IApplication {

	public Main() {
		// Hands this instance to IApplication's init during construction.
		init(this);
	}
}
