/*
 * Only sets the donate layout as its content; it takes no extras, has no buttons wired here and
 * starts nothing.
 */
package q.and;

import android.app.Activity;
import android.os.Bundle;

/**
 * Menu "Donation": shows the donation text. Nothing is bought here.
 */
public class Screen1_3Donate extends Activity {
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.donate);
	}
}
