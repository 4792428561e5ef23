/*
 * Wires four buttons, each to open Screen1_5 with a fixed start and exclusive end page. Together
 * the blocks cover pages 1 to 625 with no gaps or overlaps.
 */
package q.and;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * Fix-pages entry: the user picks a block of pages and Screen1_5 lists that block, from STARTC
 * (inclusive) to ENDC (exclusive).
 */
public class Screen1_5_1 extends Activity {

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fix_pages_menu);
		setBlock(R.id.block1, 1, 200);
		setBlock(R.id.block2, 200, 400);
		setBlock(R.id.block3, 400, 600);
		// End 626 is exclusive, so the last block runs from 600 to 625.
		setBlock(R.id.block4, 600, 626);
	}

	/**
	 * start and end are final so the listener captures the values for this button.
	 */
	private void setBlock(int buttonId, final int start, final int end) {
		Button b = (Button) findViewById(buttonId);
		b.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent(Screen1_5_1.this, Screen1_5.class);
				i.putExtra("STARTC", start);
				i.putExtra("ENDC", end);
				startActivity(i);
			}
		});
	}
}
