package cs1.android;

/** A class that stores information about the touch event, used in onTouch. */
public class Touch {
	/** The x and y of the touch, in screen pixels. */
	private Point touch;
	
	/** The number of taps of this Touch. */
	private int taps;
	
	/** The shape the user touched, or null if it was just the background. */
	private Shape shape;
	
	/** Initializes a Touch with information associated with the user's touch. */
	public Touch(double x, double y, int taps) {
		// taps is 1 for a single tap and 2 for a double tap when the canvas creates the Touch.
		touch = new Point(x,y);
		this.taps = taps;
		// This is the topmost shape under the point, or null over the background. getX and getY
		// cast toward zero, so 12.9 gives 12.
		shape = state.view.getShape(touch);
	}
	
	/** Returns the x-coordinate of the Touch, truncated to a whole pixel. */
	public int getX() { return (int) touch.X; }
	
	/** Returns the y-coordinate of the Touch, truncated to a whole pixel. */
	public int getY() { return (int) touch.Y; }
	
	/** Returns the (x,y) point contained within this Touch. */
	public Point getPoint() { return touch; }
	
	/** Returns the number of taps of this Touch. */
	public int getTaps() { return taps; }
	
	/** The Shape that was touched. */
	public Shape getShape() { return shape; }
	
	/** Sets the Shape that was touched. */
	public void setShape(Shape s) { shape = s; }
}
