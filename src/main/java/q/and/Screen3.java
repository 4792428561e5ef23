/*
 * Decodes one page file at its own size into the zoom view, using the position the reader passes
 * in FETCH2.
 */
package q.and;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import java.util.Collections;
import java.util.List;

/**
 * Zoomed page: the page at gallery position FETCH2, decoded at its own size in a view that
 * scrolls both ways.
 */
public class Screen3 extends Activity {

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.zoom);

		// The same list, in the same descending order, as the readers' galleries.
		List<String> pages = Screen2.ReadSDCard();
		// Sorting by name and then reversing puts position 0 at img_0625. With 625 pages, position
		// 300 is img_0325.
		Collections.sort(pages);
		Collections.reverse(pages);

		// The starting intent must carry FETCH2, and it must be a valid index into the list.
		int position = getIntent().getExtras().getInt("FETCH2");
		ImageView page = (ImageView) findViewById(R.id.zoom_page);
		// No sample size is given, so the view gets the file's full width and height.
		page.setImageBitmap(BitmapFactory.decodeFile(pages.get(position)));
	}
}
