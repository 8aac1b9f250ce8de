package cs1.android;

import android.graphics.Canvas;

/**
 * Class <code>Square</code> defines a square on the graphics canvas. Specify the
 * center of the square and its side length. Actually just creates an
 * instance of Rectangle.
 */
public class Square extends Shape {
	/** The rectangle that represents this square. */
	private Rectangle square;

	/*************************************************************************/

	/**
	 * Constructs a square with the specified coordinates of the center and the
	 * specified side length.
	 * 
	 * @param x
	 *            The x coordinate of the center.
	 * @param y
	 *            The y coordinate of the center.
	 * @param s
	 *            The side length of the square.
	 */
	public Square(double x, double y, double s) {
		this(new Point(x,y), s);
	}

	/**
	 * Constructs a square with the specified center and side length.
	 * 
	 * @param cen
	 *            The center of this square.
	 * @param s
	 *            The side length of the square.
	 */
	public Square(Point cen, double s) {
		// All geometry and drawing go to this Rectangle; the color field inherited by Square is
		// not the one that gets painted.
		square = new Rectangle(cen, s, s);
	}

	/*************************************************************************/

	/** Returns the color of this shape. */
	public int getColor() {
		// Color is forwarded to the inner rectangle, because its draw is what sets the paint.
		return square.getColor();
	}

	/** Sets the color of this shape. */
	public void setColor(int color) {
		// Shape.setColor(String) calls this override, so named colors also reach the rectangle.
		square.setColor(color);
	}

	/** Returns the center of this square. */
	public Point getCenter() {
		return square.getCenter();
	}

	/** Returns the side length of this square. */
	public double getSide() {
		// Width and height are equal, so the width gives the side.
		return square.getWidth();
	}

	/**
	 * Moves this shape relative to the graphic canvas.
	 * 
	 * @param dx The amount to move horizontally.
	 * @param dy The amount to move vertically.
	 */
	public void move(double dx, double dy) {
		square.move(dx, dy);
	}
	
	/**
	 * Returns whether the given point is contained inside this shape.
	 * 
	 * @param point The point to check.
	 * @return True iff the given point is contained inside this shape.
	 */
	public boolean contains(Point point) {
		return square.contains(point);
	}
	
	/** Draws this square. */
	public void draw(Canvas canvas) {
		square.draw(canvas);
	}
		
}
