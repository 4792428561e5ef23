package q.and;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import java.io.File;
import java.util.ArrayList;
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
		List<String> pages = new ArrayList<String>();
		File[] files = new File("/sdcard/.hQuraan2/").listFiles();
		for (int i = 0; i < files.length; i++) {
			String path = files[i].getPath();
			if (files[i].isFile() && !path.endsWith("img_tmp.gif") && !path.endsWith("hQBookMark.txt")
					&& !path.endsWith("img_0000.gif"))
				pages.add(path);
		}
		Collections.sort(pages);
		Collections.reverse(pages);

		int position = getIntent().getExtras().getInt("FETCH2");
		ImageView page = (ImageView) findViewById(R.id.zoom_page);
		page.setImageBitmap(BitmapFactory.decodeFile(pages.get(position)));
	}
}
