package cs1.android;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Class <code>Text</code> defines a section of text to be drawn on the
 * graphics canvas.
 */
public class Text extends Shape {
	/** The String to be drawn to the screen. */
	private String text;

	/** The center (x,y) coordinate of this Text. */
	private Point center;
	
	/** The size of the text in pixels. */
	private int size;

	/** The default size of all Text. */
	public static final int DEFAULT_SIZE = 12;
	
	/** The offset along the y-axis to center this text. */
	private int yOffset;

	/************************************************************************/

	/**
	 * Constructs a piece of text at the given coordinates, with default color &
	 * size.
	 * 
	 * @param x The x-coordinate of the center of this Text.
	 * @param y The y-coordinate of the center of this Text.
	 * @param t The String that this new Text represents.
	 */
	public Text(double x, double y, String t) {
		this(new Point(x,y), t, DEFAULT_SIZE);
	}
	
	/**
	 * Constructs a piece of text at the given coordinates, with default color &
	 * the given size.
	 * 
	 * @param x The x-coordinate of the center of this Text.
	 * @param y The y-coordinate of the center of this Text.
	 * @param t The String that this new Text represents.
	 * @param s The size, in pixels, of the text.
	 */
	public Text(double x, double y, String t, int s) {
		this(new Point(x,y), t, s);
	}
	
	/**
	 * Constructs a piece of text at the given coordinates, with default color &
	 * size.
	 * 
	 * @param cen The center of this Text.
	 * @param t The String that this new Text represents.
	 */
	public Text(Point cen, String t) {
		this(cen, t, DEFAULT_SIZE);
	}

	/**
	 * Constructs a piece of text at the given coordinates, with default color &
	 * the given size.
	 * 
	 * @param cen The center of this Text.
	 * @param t The String that this new Text represents.
	 * @param s The size, in pixels, of the text.
	 */
	public Text(Point cen, String t, int s) {
		text = t;
		size = s;
		center = new Point(cen);
		
		// Sets the shared paint's size so the bounds below are measured at this text's size; draw
		// sets it again.
		paint.setTextSize(size);
		Rect bounds = new Rect();
		// Text with no uppercase letters is measured by "x", and anything else by "X". Text of
		// digits only, such as "123", counts as lowercase.
		if (text.toLowerCase().equals(text)) {
			paint.getTextBounds("x", 0, 1, bounds);
		} else {
			paint.getTextBounds("X", 0, 1, bounds);
		}
		// This is half the glyph height in whole pixels, e.g. bounds 9 high give 4. Adding it to
		// the baseline y in draw centers the glyphs on center.Y.
		yOffset = bounds.height() / 2; // so we can center the text vertically
	}
	
	/************************************************************************/

	/** Returns the String represented by this Text. */
	public String getText() {
		return text;
	}
	
	/**
	 * Returns the center of this text.
	 * 
	 * @return The center of this text.
	 */
	public Point getCenter() {
		return new Point(center);
	}

	/**
	 * Moves this shape relative to the graphic canvas.
	 * 
	 * @param dx The amount to move horizontally.
	 * @param dy The amount to move vertically.
	 */
	public void move(double dx, double dy) {
		center.move(dx,dy);
	}
	
	/**
	 * Returns whether the given point is contained inside this shape.
	 * 
	 * @param point The point to check.
	 * @return True iff the given point is contained inside this shape.
	 */
	public boolean contains(Point point) {
		// Text is never hit, so touches and flings pass through it to the shapes below.
		return false;
	}

	/** Draws this text. */
	public void draw(Canvas canvas) {
		paint.setColor(color);
		// Alignment and size are set on the shared paint every time, because other shapes and
		// Texts change it.
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setTextSize(size);
		canvas.drawText(text, (float)center.X, (float)center.Y + yOffset, paint);
	}

}
