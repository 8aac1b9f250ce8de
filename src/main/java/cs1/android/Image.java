package cs1.android;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import java.util.HashMap;

/**
 * Class <code>Image</code> defines the position of a local image on the
 * graphics canvas.
 */
public class Image extends Shape {
	/** The position of the top-left corner of this Image. */
	private Point upperLeft;

	/** The Bitmap of this Image. */
	private Bitmap image;

	/** The filename of the image for this Image. */
	private String filename;
	
	/**
	 * The cache used by all Images to store all of the Bitmaps that have been
	 * loaded.
	 */
	private static HashMap<String, Bitmap> imageCache = new HashMap<String, Bitmap>();

	/*************************************************************************/

	/**
	 * Constructs an image centered at the specified coordinates with the
	 * given filename.
	 * 
	 * @param x The x coordinate of the center.
	 * @param y The y coordinate of the center.
	 * @param filename The image's filename.
	 */
	public Image(double x, double y, String filename) {
		this(new Point(x,y), filename);
	}

	/**
	 * Constructs an image centered at the specified point with the given
	 * filename.
	 * 
	 * @param cen
	 *            The center of the image.
	 * @param filename
	 *            The image's filename.
	 */
	public Image(Point cen, String filename) {
		this.filename = filename;

		// try to get the bitmap from the cache
		image = imageCache.get(filename); // checks if that filename has been
											// used already

		// if it's not in the HashMap cache, load the Bitmap from file
		if (image == null) {
			// Remove extension if filename has one because it messes up Android's 
			// getIdentifier function.
			int dot = filename.indexOf('.');
			// The name is cut at the first dot: "ball.png" becomes "ball", and "a.b.png" becomes
			// "a".
			String basename = dot >= 0 ? filename.substring(0, dot) : filename;
			
			// This looks up a drawable by name in the app's own package; getIdentifier returns 0
			// when no such name exists.
			int imageID = state.context.getResources()
					.getIdentifier(basename, "drawable", 
							state.context.getPackageName());
			image = BitmapFactory.decodeResource(
					state.context.getResources(), imageID);

			// put it in the cache
			imageCache.put(filename, image);
		}

		// Calculate the upperLeft based on input pt and length of image
		upperLeft = new Point(cen.X - image.getWidth() / 2, cen.Y
				- image.getHeight() / 2);
	}

	/** Returns the width of this Image. */
	public int getWidth() {
		return image.getWidth();
	}

	/** Returns the height of this Image. */
	public int getHeight() {
		return image.getHeight();
	}

	/** Returns the filename of the image associated with this Image. */
	public String getName() {
		return filename;
	}

	/**
	 * Returns the center of this image.
	 * 
	 * @return The center of this image.
	 */
	public Point getCenter() {
		// Uses the same integer halving as the constructor, so it returns the center given there.
		// E.g. center (100,100) with a 41x20 bitmap gives upper-left (80,90), which maps back to
		// (100,100).
		double x = upperLeft.X + image.getWidth() / 2;
		double y = upperLeft.Y + image.getHeight() / 2;
		return new Point(x, y);
	}

	/**
	 * Moves this shape relative to the graphic canvas.
	 * 
	 * @param dx The amount to move horizontally.
	 * @param dy The amount to move vertically.
	 */
	public void move(double dx, double dy) {
		upperLeft.move(dx, dy);
	}

	/**
	 * Returns whether the given point is contained inside this shape.
	 * 
	 * @param point The point to check.
	 * @return True iff the given point is contained inside this shape.
	 */
	public boolean contains(Point point) {
		double dx = point.X - upperLeft.X;
		double dy = point.Y - upperLeft.Y;

		// The bounds are strict, so the top and left edges are outside, and so are the pixels at x
		// offset width and y offset height.
		if ((dx > 0) && (dx < image.getWidth()) && (dy > 0)
				&& (dy < image.getHeight())) {
			return true;
		}

		return false;
	}

	/** Draws this image. */
	public void draw(Canvas canvas) {
		canvas.drawBitmap(image, (float)upperLeft.X, (float)upperLeft.Y, null);
	}

}
