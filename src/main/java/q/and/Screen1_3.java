/*
 * Only sets the about layout as its content; it reads no extras and starts no other screen.
 */
package q.and;

import android.app.Activity;
import android.os.Bundle;

/**
 * Menu "about": shows the about text.
 */
public class Screen1_3 extends Activity {
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about);
	}
}
