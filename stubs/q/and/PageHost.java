/*
 * Stand-in for the page host, which can't be had here. The app downloads the archives S1.zip to
 * S6.zip from www.pages-host.example and single pages img_0001.gif to img_0625.gif from
 * www.pages.example; the JVM settings http.proxyHost and http.proxyPort send both to this server on
 * 127.0.0.1, which serves the files of one folder by the last part of the request's path, with their
 * length, and answers 404 for a file it lacks.
 * The pages are placeholders made at run time: one solid colour each (PNG data under the .gif name),
 * padded to the size that Screen1_1's imgsList expects, so that an installed set, and a page that the
 * app fetches and keeps as sent, pass the app's size check as real pages would.
 */
package q.and;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class PageHost {
	public static final int PAGES = 625;
	public static final int PAGES_PER_ARCHIVE = 105;
	public static final int WIDTH = 600;
	public static final int HEIGHT = 900;

	public final File folder;
	private HttpServer server;

	public PageHost(File folder) {
		this.folder = folder;
	}

	public static String pageName(int page) {
		return String.format("img_%04d.gif", page);
	}

	/**
	 * The placeholder colour of a page, as 0xRRGGBB, one of its own for each page: page * 451 modulo
	 * 729 differs for pages 1 to 625, and its three digits in base 9 are the red, green and blue
	 * levels. Neighbouring pages are 451 = (5, 4, 1) apart, so they differ by 104 or more in a channel.
	 */
	public static int colour(int page) {
		int n = page * 451 % 729;
		return (40 + 26 * (n / 81)) << 16 | (40 + 26 * (n / 9 % 9)) << 8 | (40 + 26 * (n % 9));
	}

	/** Writes every page and archive that the folder lacks, then serves the folder. */
	public PageHost start() throws Exception {
		folder.mkdirs();
		Field sizes = Screen1_1.class.getDeclaredField("imgsList");
		sizes.setAccessible(true);
		int[] imgsList = (int[]) sizes.get(new Screen1_1());
		for (int page = 1; page <= PAGES; page++) {
			File file = new File(folder, pageName(page));
			if (!file.exists()) Files.write(file.toPath(), png(colour(page), imgsList[page - 1]));
		}
		for (int n = 1; n <= 6; n++) {
			File zip = new File(folder, "S" + n + ".zip");
			if (zip.exists()) continue;
			ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip));
			for (int page = (n - 1) * PAGES_PER_ARCHIVE + 1; page <= Math.min(n * PAGES_PER_ARCHIVE, PAGES); page++) {
				out.putNextEntry(new ZipEntry(pageName(page)));
				out.write(Files.readAllBytes(new File(folder, pageName(page)).toPath()));
				out.closeEntry();
			}
			out.close();
		}

		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			String path = exchange.getRequestURI().getPath();
			File file = new File(folder, path.substring(path.lastIndexOf('/') + 1));
			if (file.isFile()) {
				byte[] data = Files.readAllBytes(file.toPath());
				exchange.sendResponseHeaders(200, data.length);
				exchange.getResponseBody().write(data);
			} else {
				exchange.sendResponseHeaders(404, -1);
			}
			exchange.close();
		});
		server.start();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", "" + server.getAddress().getPort());
		return this;
	}

	public void stop() {
		server.stop(0);
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
	}

	/** A solid WIDTH x HEIGHT PNG of the given colour, padded with a text chunk to size bytes. */
	static byte[] png(int rgb, int size) throws IOException {
		byte[] row = new byte[1 + 3 * WIDTH];
		for (int x = 0; x < WIDTH; x++) {
			row[1 + 3 * x] = (byte) (rgb >> 16);
			row[2 + 3 * x] = (byte) (rgb >> 8);
			row[3 + 3 * x] = (byte) rgb;
		}
		ByteArrayOutputStream idat = new ByteArrayOutputStream();
		DeflaterOutputStream deflater = new DeflaterOutputStream(idat);
		for (int y = 0; y < HEIGHT; y++) deflater.write(row);
		deflater.close();

		ByteArrayOutputStream png = new ByteArrayOutputStream();
		png.write(new byte[] { (byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n' });
		ByteArrayOutputStream header = new ByteArrayOutputStream();
		DataOutputStream h = new DataOutputStream(header);
		h.writeInt(WIDTH);
		h.writeInt(HEIGHT);
		h.write(new byte[] { 8, 2, 0, 0, 0 });
		chunk(png, "IHDR", header.toByteArray());
		chunk(png, "IDAT", idat.toByteArray());
		// What is left of size after this chunk's own 12 bytes and the 12 of IEND.
		byte[] text = new byte[size - png.size() - 24];
		Arrays.fill(text, (byte) ' ');
		System.arraycopy("Comment\0".getBytes("ISO-8859-1"), 0, text, 0, 8);
		chunk(png, "tEXt", text);
		chunk(png, "IEND", new byte[0]);
		return png.toByteArray();
	}

	private static void chunk(OutputStream out, String type, byte[] data) throws IOException {
		DataOutputStream d = new DataOutputStream(out);
		CRC32 crc = new CRC32();
		crc.update(type.getBytes("ISO-8859-1"));
		crc.update(data);
		d.writeInt(data.length);
		d.writeBytes(type);
		d.write(data);
		d.writeInt((int) crc.getValue());
	}
}
