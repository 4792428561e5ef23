/*
 * Reads the bookmark file line by line and keeps the lines of one bookmark type, in file order, as
 * the rows of a plain list. Tapping a row takes the page number from that line, turns it into a
 * gallery position and opens Screen2 at that position. The list is filled once in onCreate, and
 * the click handler reads the same list.
 */
package q.and;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists the saved bookmarks of one type (BMtype 1 to 4), the lines "type:ayah,page,surah,juz" of
 * hQBookMark.txt; choosing one opens the reader at its page.
 */
public class Screen1_4 extends Activity {
	/**
	 * Filled only in onCreate and shared with the click handler, so a row's position is also its
	 * index here.
	 */
	private List<String> bookmarks = new ArrayList<String>();

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bookmarks);

		// The colon is part of the prefix, so BMtype 1 gives "1:" and matches "1:5,150,..." but
		// not a line such as "10:...". The starting intent must carry BMtype.
		String type = getIntent().getExtras().getInt("BMtype") + ":";
		File bmFile = new File(Environment.getExternalStorageDirectory() + "/.hQuraan2/hQBookMark.txt");
		try {
			// With no file the list stays empty.
			if (bmFile.exists()) {
				BufferedReader br = new BufferedReader(new FileReader(bmFile));
				String line;
				while ((line = br.readLine()) != null) {
					if (line.startsWith(type)) bookmarks.add(line);
				}
				br.close();
			}
		} catch (IOException e) {
			// A read error keeps the lines read before it and still shows the list.
			e.printStackTrace();
		}

		ListView list = (ListView) findViewById(R.id.bm_list);
		list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, bookmarks));
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				// The readers write page = 622 - position, so position = 622 - page.
				String page = bookmarks.get(position).split(":")[1].split(",")[1];
				Intent i = new Intent(Screen1_4.this, Screen2.class);
				// Worked case: "4:0,22,0,0" gives "0,22,0,0", then "22", and 622 - 22 = 600. A
				// page field that is not a whole number makes parseInt throw.
				i.putExtra("FETCH2_3", 622 - Integer.parseInt(page));
				startActivity(i);
			}
		});
	}
}
