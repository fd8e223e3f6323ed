import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Various image utilities, principally for resource loading
 */
public class GraphicsUtil {
	// For generating random numbers
	private final static Random random = new Random();

	// Private ensures this class cannot be instantiated with the new keyword
	private GraphicsUtil() {
	}

	// User - friendly interface to java.util.Random
	public final static int randomUpTo(int max) {
		// Result is 0..max inclusive. For example, max 5 gives a remainder in -5..5, and abs folds
		// it to 0..5. max + 1 must not be zero.
		return Math.abs(random.nextInt() % (max + 1));
	}

	public final static int randomBelow(int max) {
		// Result is 0..max-1. max must not be zero.
		return Math.abs(GraphicsUtil.random.nextInt() % max);
	}

	public final static byte randomByte(int max) {
		// The cast wraps values above 127, so keep max at 127 or less for a non-negative byte.
		return (byte) GraphicsUtil.randomUpTo(max);
	}

	/**
	 * Returns images loaded from a serial stream
	 * 
	 * The stream is a binary file consisting of a header with the number of
	 * images to load and an array of sizes, followed by all the files back to
	 * back and without delimiters.
	 */
	public static Image[] loadImagesFromStream(InputStream strm) {
		byte[] temp;
		DataInputStream input = new DataInputStream(strm);

		byte numImages = 0;
		try {
			// The first header byte is the image count. It is signed, so at most 127 images. A
			// failed read leaves 0 and returns an empty array.
			numImages = input.readByte();
		} catch (IOException ioe) {
		}

		// Generate some return arrays for the files
		Image[] sprites = new Image[numImages];
		short[] sizes = new short[numImages];
		for (int i = 0; i < numImages; i++)
			try {
				// Each size is a signed 16-bit value, so one image is at most 32767 bytes.
				sizes[i] = input.readShort();
			} catch (IOException ioe) {
			}

		for (int i = 0; i < numImages; i++) {
			temp = new byte[sizes[i]];
			// Read the image bytes into a byte array
			try {
				// Images are stored back to back, so they must be read in header order with
				// exactly sizes[i] bytes each.
				input.readFully(temp, 0, sizes[i]);
			} catch (IOException e) {
			}
			// Propagate the file into our return array
			sprites[i] = Image.createImage(temp, 0, sizes[i]);
			temp = null;
		}

		temp = null;
		input = null;
		strm = null;
		return sprites;
	}

	/**
	 * Calls the loadImagesFromStream() without having to worry about the stream
	 * itself
	 */
	public static Image[] loadImagesFromResource(String sImageLocation) {
		// A name like "sprites" loads the resource "/sprites.bin".
		InputStream strm = sImageLocation.getClass().getResourceAsStream(
				"/" + sImageLocation + ".bin");
		Image[] found = GraphicsUtil.loadImagesFromStream(strm);
		strm = null;
		return found;
	}

	/**
	 * Takes a given image and splits it up into columns and rows
	 * 
	 */
	public static Image[] sliceImage(Image originalImage, int columns, int rows) {
		Image[] imageArray = null;
		// If columns or rows is zero, the division throws before the array exists, so null is
		// returned.
		try {
			// Integer division drops leftover pixels. For example, 100 px in 3 columns gives 33 px
			// tiles, and the last pixel column is unused.
			final int singleWidth = originalImage.getWidth() / columns;
			final int singleHeight = originalImage.getHeight() / rows;

			int index = 0;

			imageArray = new Image[columns * rows];

			for (int x = 0; x < columns; ++x) {
				for (int y = 0; y < rows; ++y) {
					// First make the single image
					index = y * columns + x;
					imageArray[index] = Image.createImage(singleWidth, singleHeight);

					// Draw the corresponding part of the original
					// The offsets may be negative because of the draw and clip rect
					imageArray[index].getGraphics().drawImage( // Actual drawing
							originalImage, // Original image
							-x * singleWidth, -y * singleHeight, // Offsets
							Graphics.TOP | Graphics.LEFT); // Anchor

				}
			}

		} catch (Exception E) { // Catch for divide by zero
		}

		return imageArray;
	}

	public static void drawNumber(int number, int digits, Graphics g,
			Image numerics, int x, int y) {
		// numerics is a strip of ten equal glyphs, 0 to 9. The offsets table limits digits to 4.
		// Numbers are zero-padded, so 42 with 3 digits draws "042".
		int size = digits - 1;

		// Lookup table for decimal places
		int[] offsets = new int[] { 1, 10, 100, 1000 };

		int fWidth = numerics.getWidth() / 10;

		// Saved so the caller's clip is restored afterwards.
		int oldClipX = g.getClipX();
		int oldClipY = g.getClipY();
		int oldClipW = g.getClipWidth();
		int oldClipH = g.getClipHeight();

		for (int i = size + 1; i > 0; i--) {
			int digit = number / offsets[i - 1];

			number -= digit * offsets[i - 1];

			// Clips to one glyph cell and shifts the strip left by digit * fWidth, so only that
			// glyph shows.
			g.setClip(x, y, fWidth, numerics.getHeight());
			g.drawImage(numerics, x - digit * fWidth, y, Graphics.TOP | Graphics.LEFT);

			x += fWidth;
		}

		// Reset the clip
		g.setClip(oldClipX, oldClipY, oldClipW, oldClipH);
	}

	// Centers one image to another image and then draws that image in the old
	// image
	public static void drawCentered(Image dst, Image img) {
		Graphics g = dst.getGraphics();
		g.drawImage(img, (dst.getWidth() - img.getWidth()) / 2, (dst.getHeight() - img
				.getHeight()) / 2, Graphics.TOP | Graphics.LEFT);
		g = null;
	}

	public static void drawImageCentered(Graphics g, Image img, int x, int y) {
		g.drawImage(img, x - img.getWidth() / 2, y - img.getHeight() / 2,
				Graphics.TOP | Graphics.LEFT);
	}

	public static void drawText(String text, Graphics g, int x, int y) {
		// Draws a one-pixel drop shadow: grey under white text when the logo is loaded, otherwise
		// white under black.
		if (MIDlet.logo != null) {
			g.setColor(84, 84, 84);
			g.drawString(text, x + 1, y + 1, Graphics.TOP | Graphics.LEFT);
			g.setColor(255, 255, 255);
			g.drawString(text, x, y, Graphics.TOP | Graphics.LEFT);
		} else {
			g.setColor(255, 255, 255);
			g.drawString(text, x + 1, y + 1, Graphics.TOP | Graphics.LEFT);
			g.setColor(0, 0, 0);
			g.drawString(text, x, y, Graphics.TOP | Graphics.LEFT);
		}
	}
}
