package cs1.android;

import android.content.Context;
import android.view.WindowManager;

/**
 * Static drawing and input API. Every method reads the shared fields in state, so state.view,
 * state.context and state.app must be set before any call. The input and gesture methods block the
 * calling thread until state.app is notified.
 */
public class canvas
{
	////////////////////////////////////
	///      Points	
	////////////////////////////////////
	private static void drawObject(Shape s, String color) {
		// The color is set before the shape reaches the view, so the shape is drawn in that color
		// from its first draw.
		s.setColor(color);
		state.view.drawObject(s);
	}
	
	/**
	 * Draws a point on the display at location (x, y) and returns the handle to it.
	 * @param x x coordinate
	 * @param y y coordinate
	 * @return the handle to the point
	 */
	public static Point drawPoint(double x, double y) {
		// Overloads without a color default to "white". The text overloads also default to size
		// 12.
		return drawPoint(x, y, "white");
	}
	
	/**
	 * Draws a point on the display at location (x, y) and returns the handle to it.
	 * @param x x coordinate
	 * @param y y coordinate
	 * @param color color of the point
	 * @return the handle to the point
	 */
	public static Point drawPoint(double x, double y, String color) {
		Point p = new Point(x, y);
		drawObject(p, color);
		return p;
	}
	
	////////////////////////////////////
	///      Lines	
	////////////////////////////////////
	/**
	 * Draws a line between two points (x1, y1) and (x2, y2) and returns a handle to it.
	 * @param x1 x coordinate of the first point
	 * @param y1 y coordinate of the first point
	 * @param x2 x coordinate of the second point
	 * @param y2 y coordinate of the second point
	 * @return the handle to the line
	 */
	public static Line drawLine(double x1, double y1, double x2, double y2) {
		return drawLine(x1, y1, x2, y2, "white");
	}
	
	/**
	 * Draws a line between two points (x1, y1) and (x2, y2) and returns a handle to it.
	 * @param x1 x coordinate of the first point
	 * @param y1 y coordinate of the first point
	 * @param x2 x coordinate of the second point
	 * @param y2 y coordinate of the second point
	 * @param color color of the line
	 * @return the handle to the line
	 */
	public static Line drawLine(double x1, double y1, double x2, double y2, String color) {
		Line l = new Line(x1, y1, x2, y2);
		drawObject(l, color);
		return l;
	}
	
	////////////////////////////////////
	///      Circles	
	////////////////////////////////////
	/**
	 * Draws a circle on the display of radius r centered at the point (x, y) and returns a handle to it.
	 * @param x x coordinate of the center of the circle
	 * @param y y coordinate of the center of the circle
	 * @param r radius of the circle
	 * @return the handle to the circle
	 */
	public static Circle drawCircle(double x, double y, double r) {
		return drawCircle(x, y, r, "white");
	}
	
	/**
	 * Draws a circle on the display of radius r centered at the point (x, y) and returns a handle to it.
	 * @param x x coordinate of the center of the circle
	 * @param y y coordinate of the center of the circle
	 * @param r radius of the circle
	 * @param color color of the circle
	 * @return the handle to the circle
	 */
	public static Circle drawCircle(double x, double y, double r, String color) {
		Circle c = new Circle(x, y, r);
		
		drawObject(c, color);
		return c;
	}
	
	////////////////////////////////////
	///      Rectangles	
	////////////////////////////////////
	/**
	 * Draws a rectangle of width w and height h and returns a handle to it.
	 * @param x x coordinate of the rectangle
	 * @param y y coordinate of the rectangle
	 * @param w width of the rectangle (x direction)
	 * @param h height of the rectangle (y direction)
	 * @return the handle to the rectangle
	 */
	public static Rectangle drawRectangle(double x, double y, double w, double h) {
		return drawRectangle(x, y, w, h, "white");
	}
	
	/**
	 * Draws a rectangle of width w and height h and returns a handle to it.
	 * @param x x coordinate of the rectangle
	 * @param y y coordinate of the rectangle
	 * @param w width of the rectangle (x direction)
	 * @param h height of the rectangle (y direction)
	 * @param color color of the rectangle
	 * @return the handle to the rectangle
	 */
	public static Rectangle drawRectangle(double x, double y, double w, double h, String color)
	{
		Rectangle rect = new Rectangle(x, y, w, h);
		
		drawObject(rect, color);
		return rect;
	}
	
	/**
	 * Draws a square of side s and returns a handle to it.
	 * @param x x coordinate of the square
	 * @param y y coordinate of the square
	 * @param s side length of the square
	 * @return the handle to the square
	 */
	public static Square drawSquare(double x, double y, double s) {
		return drawSquare(x, y, s, "white");
	}	
	
	/**
	 * Draws a square of side s and returns a handle to it.
	 * @param x x coordinate of the square 
	 * @param y y coordinate of the square
	 * @param s side length of the square
	 * @param color color of the square
	 * @return the handle to the square
	 */
	public static Square drawSquare(double x, double y, double s, String color) {
		Square sq = new Square(x, y, s);
		
		drawObject(sq, color);
		return sq;
	}

	////////////////////////////////////
	///      Triangles	
	////////////////////////////////////
	/**
	 * Draws a triangle specified by the three points (x1, y1), (x2, y2), (x3, y3) and returns a handle to it.
	 * @param x1 x coordinate of the first point
	 * @param y1 y coordinate of the first point
	 * @param x2 x coordinate of the second point
	 * @param y2 y coordinate of the second point
	 * @param x3 x coordinate of the third point
	 * @param y3 y coordinate of the third point
	 * @return the handle to the triangle
	 */
	public static Triangle drawTriangle(double x1, double y1, 
			   							double x2, double y2,
			   							double x3, double y3) 
	{
		return drawTriangle(x1, y1, x2, y2, x3, y3, "white");
	}	
	
	/**
	 * Draws a triangle specified by the three points (x1, y1), (x2, y2), (x3, y3) and returns a handle to it.
	 * @param x1 x coordinate of the first point
	 * @param y1 y coordinate of the first point
	 * @param x2 x coordinate of the second point
	 * @param y2 y coordinate of the second point
	 * @param x3 x coordinate of the third point
	 * @param y3 y coordinate of the third point
	 * @param color color of the triangle
	 * @return the handle to the triangle
	 */
	public static Triangle drawTriangle(double x1, double y1, 
										double x2, double y2,
										double x3, double y3,
										String color) 
	{
		Triangle tri = new Triangle(x1, y1, x2, y2, x3, y3);
		
		drawObject(tri, color);
		return tri;
	}

	////////////////////////////////////
	///      Text
	////////////////////////////////////
	/**
	 * Returns a handle to a text object located at the point (x, y), displaying the specified text.
	 * @param x x coordinate
	 * @param y y coordinate
	 * @param text the string to draw
	 * @return the handle to the text object
	 */
	public static Text drawText(double x, double y, String text) {
		return drawText(x, y, text, Text.DEFAULT_SIZE, "white");
	}
	
	/**
	 * Returns a handle to a text object located at the point (x, y), displaying the specified text.
	 * @param x x coordinate
	 * @param y y coordinate
	 * @param text the string to draw
	 * @param size font size of the text
	 * @return the handle to the text object
	 */
	public static Text drawText(double x, double y, String text,
								int size) {
		return drawText(x, y, text, size, "white");
	}
	
	/**
	 * Returns a handle to a text object located at the point (x, y), displaying the specified text.
	 * @param x x coordinate
	 * @param y y coordinate
	 * @param text the string to draw
	 * @param color color of the text
	 * @return the handle to the text object
	 */
	public static Text drawText(double x, double y, String text,
								String color) {
		return drawText(x, y, text, Text.DEFAULT_SIZE, color);
	}
	
	/**
	 * Returns a handle to a text object located at the point (x, y), displaying the specified text.
	 * @param x x coordinate
	 * @param y y coordinate
	 * @param text the string to draw
	 * @param size font size of the text
	 * @param color color of the text
	 * @return the handle to the text object
	 */
	public static Text drawText(double x, double y, String text,
			 					int size, String color) {
		Text t = new Text(x, y, text, size);
		drawObject(t, color);
		return t;
	}

	/**
	 * Returns a handle to a text object located at the point (x, y), displaying the specified text.
	 * @param x x coordinate
	 * @param y y coordinate
	 * @param text the character to draw
	 * @return the handle to the text object
	 */
	public static Text drawText(double x, double y, char text) {
		// Concatenating with an empty string turns the char into a one-character string.
		String str = "" + text;
		return drawText(x, y, str, Text.DEFAULT_SIZE, "white");
	}
	
	/**
	 * Returns a handle to a text object located at the point (x, y), displaying the specified text.
	 * @param x x coordinate
	 * @param y y coordinate
	 * @param text the character to draw
	 * @param size font size of the text
	 * @return the handle to the text object
	 */
	public static Text drawText(double x, double y, char text,
								int size) {
		String str = "" + text;
		return drawText(x, y, str, size, "white");
	}
	
	/**
	 * Returns a handle to a text object located at the point (x, y), displaying the specified text.
	 * @param x x coordinate
	 * @param y y coordinate
	 * @param text the character to draw
	 * @param color color of the text
	 * @return the handle to the text object
	 */
	public static Text drawText(double x, double y, char text,
								String color) {
		String str = "" + text;
		return drawText(x, y, str, Text.DEFAULT_SIZE, color);
	}
	
	/**
	 * Returns a handle to a text object located at the point (x, y), displaying the specified text.
	 * @param x x coordinate
	 * @param y y coordinate
	 * @param text the character to draw
	 * @param size font size of the text
	 * @param color color of the text
	 * @return the handle to the text object
	 */
	public static Text drawText(double x, double y, char text,
			 					int size, String color) {
		String str = "" + text;
		return drawText(x, y, str, size, color);
	}
	
	/**
	 * Returns a handle to a text object located at the point (x, y), displaying the specified text.
	 * @param x x coordinate
	 * @param y y coordinate
	 * @param text the number to draw
	 * @return the handle to the text object
	 */
	public static Text drawText(double x, double y, int text) {
		String str = String.valueOf(text);
		return drawText(x, y, str, Text.DEFAULT_SIZE, "white");
	}
	
	/**
	 * Returns a handle to a text object located at the point (x, y), displaying the specified text.
	 * @param x x coordinate
	 * @param y y coordinate
	 * @param text the number to draw
	 * @param size font size of the text
	 * @return the handle to the text object
	 */
	public static Text drawText(double x, double y, int text,
								int size) {
		String str = String.valueOf(text);
		return drawText(x, y, str, size, "white");
	}
	
	/**
	 * Returns a handle to a text object located at the point (x, y), displaying the specified text.
	 * @param x x coordinate
	 * @param y y coordinate
	 * @param text the number to draw
	 * @param color color of the text
	 * @return the handle to the text object
	 */
	public static Text drawText(double x, double y, int text,
								String color) {
		String str = String.valueOf(text);
		return drawText(x, y, str, Text.DEFAULT_SIZE, color);
	}
	
	/**
	 * Returns a handle to a text object located at the point (x, y), displaying the specified text.
	 * @param x x coordinate
	 * @param y y coordinate
	 * @param text the number to draw
	 * @param size font size of the text
	 * @param color color of the text
	 * @return the handle to the text object
	 */
	public static Text drawText(double x, double y, int text,
			 					int size, String color) {
		String str = String.valueOf(text);
		return drawText(x, y, str, size, color);
	}
	
	/**
	 * Returns a handle to a text object located at the point (x, y), displaying the specified text.
	 * @param x x coordinate
	 * @param y y coordinate
	 * @param text the number to draw
	 * @return the handle to the text object
	 */
	public static Text drawText(double x, double y, double text) {
		// String.valueOf keeps the decimal form: 3 becomes "3.0" and 1e7 becomes "1.0E7".
		String str = String.valueOf(text);
		return drawText(x, y, str, Text.DEFAULT_SIZE, "white");
	}
	
	/**
	 * Returns a handle to a text object located at the point (x, y), displaying the specified text.
	 * @param x x coordinate
	 * @param y y coordinate
	 * @param text the number to draw
	 * @param size font size of the text
	 * @return the handle to the text object
	 */
	public static Text drawText(double x, double y, double text,
								int size) {
		String str = String.valueOf(text);
		return drawText(x, y, str, size, "white");
	}
	
	/**
	 * Returns a handle to a text object located at the point (x, y), displaying the specified text.
	 * @param x x coordinate
	 * @param y y coordinate
	 * @param text the number to draw
	 * @param color color of the text
	 * @return the handle to the text object
	 */
	public static Text drawText(double x, double y, double text,
								String color) {
		String str = String.valueOf(text);
		return drawText(x, y, str, Text.DEFAULT_SIZE, color);
	}
	
	/**
	 * Returns a handle to a text object located at the point (x, y), displaying the specified text.
	 * @param x x coordinate
	 * @param y y coordinate
	 * @param text the number to draw
	 * @param size font size of the text
	 * @param color color of the text
	 * @return the handle to the text object
	 */
	public static Text drawText(double x, double y, double text,
			 					int size, String color) {
		String str = String.valueOf(text);
		return drawText(x, y, str, size, color);
	}
	
	////////////////////////////////////
	///      Images
	////////////////////////////////////
	/**
	 * Draw an image of the file at the given location.
	 * @param x x coordinate of the image
	 * @param y y coordinate of the image
	 * @param filename the image file
	 * @return the handle to the image object
	 */
	public static Image drawImage(double x, double y, String filename) {
		Image i = new Image(x, y, filename);
		// Images bypass drawObject, so no color is applied to them.
		state.view.drawObject(i);
		return i;
	}
	
	////////////////////////////////////
	///      System
	////////////////////////////////////
	/**
	 * Returns the name of a randomly chosen color of the standard palette.
	 * @return one of the standard palette colors as a string
	 */
	public static String getRandomColor() {
		return Utils.getRandomColor();
	}

	/**
	 * Returns the width of the default display in pixels.
	 * @return the width of the display in pixels
	 */
	public static int getWidth()
	{
		// The size comes from the default display, not from state.view.
		WindowManager mWinMgr = (WindowManager)state.context.getSystemService(Context.WINDOW_SERVICE);
		int displayWidth = mWinMgr.getDefaultDisplay().getWidth();
		return displayWidth;
	}

	/**
	 * Returns the height of the default display in pixels.
	 * @return the height of the display in pixels
	 */
	public static int getHeight()
	{
		WindowManager mWinMgr = (WindowManager)state.context.getSystemService(Context.WINDOW_SERVICE);
		int displayHeight = mWinMgr.getDefaultDisplay().getHeight();

		return displayHeight;
	}

	/**
	 * Clears the canvas.
	 */
	public static void clear()
	{
		state.view.clear();
	}

	/**
	 * Sets the background color of the canvas display.
	 * @param color name of a palette color
	 */
	public static void setBackground(String color) {
		state.view.setBackgroundColorDeferred(color);

	}

	/**
	 * sleep for the given number of seconds.
	 * @param secs number of seconds to sleep
	 */
	public static void sleep(double secs) {

		// (int)(secs * 1000) truncates to whole milliseconds: 0.5 gives 500. The wait is at least
		// 1 ms, as wait(0) would block until state.app is notified. Any notify on state.app, such
		// as one ending an input or touch wait, also ends the sleep early.
		synchronized(state.app) {
			try {
				state.app.wait(Math.max(1, (int)( secs * 1000)));
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}	
	

	////////////////////////////////////
	///      Reading Keyboard Input
	////////////////////////////////////


	/**
	 * Provides a means to prompt for and return text input from the user.
	 * Brings up a dialog to get input and returns it as a String.
	 * 
	 * If no input is returned, the prompt is shown again.
	 * @param prompt prompt string
	 * @return the input string
	 */
	public static String readString(String prompt) {
		ReaderKeypad rk = new ReaderKeypad(state.context);

		String input = readInput(rk, prompt);

		// If there was bad input, re-call this method
		if (input == null) {
			System.out.println("readSring null input; retrying...");
			// Each retry builds a fresh reader and adds a stack frame, and there is no limit on
			// the number of attempts.
			return readString(prompt);
		}


		return input;
	}

	/**
	 * Provides a means to prompt for and return character input from the user.
	 * Brings up a dialog to get input. Returns the first character of input.
	 * 
	 * If no input is returned, the prompt is shown again.
	 * @param prompt prompt string
	 * @return the first character of input
	 */
	public static char readChar(String prompt) {
		ReaderChar rc = new ReaderChar(state.context);

		String input = readInput(rc, prompt);

		// If there was bad input, re-call this method
		if (input == null || input.isEmpty()) {
			System.out.println("readChar null input; retrying...");
			return readChar(prompt);
		}

		return input.charAt(0);
	}

	/**
	 * Provides a means to prompt for and return integer input from the user.
	 * Brings up a dialog to get input and returns it as an int.
	 * 
	 * If the input can't be parsed, the prompt is shown again.
	 * @param prompt prompt string
	 * @return the integer input
	 */
	public static int readInt(String prompt) {
		ReaderInt ri = new ReaderInt(state.context);

		String input = readInput(ri, prompt);

		// If there was bad input, re-call this method
		 int result = 0;
		
		try {
			// A null input from an interrupted wait also ends up here: parseInt throws
			// NumberFormatException and the prompt is shown again.
			result = Integer.parseInt(input);
		}
		catch (Exception e) {
			System.out.println("readInt parseInt failed; retrying...");
			return  readInt(prompt);
		}


		return result;
	}
	
	/**
	 * Provides a means to prompt for and return floating-point input from the user.
	 * Brings up a dialog to get input and returns it as a float.
	 * 
	 * If the input can't be parsed, the prompt is shown again.
	 * @param prompt prompt string
	 * @return the float input
	 */
	public static float readFloat(String prompt) {
		ReaderFloat rf = new ReaderFloat(state.context);

		String input = readInput(rf, prompt);

		// If there was bad input, re-call this method
		 float result = 0;
		
		try {
			result = Float.parseFloat(input);
		}
		catch (Exception e) {
			System.out.println("readFloat parseFloat failed; retrying...");
			return  readFloat(prompt);
		}


		return result;
	}

	/**
	 * Brings up a dialog to get input from a list of options.
	 * Returns the value selected by the user.
	 * @param prompt prompt string
	 * @param values values of options to choose
	 * @return the selected value as a string
	 */
	public static String readSelection(String prompt, String... values) {
		
		ReaderList rl = new ReaderList(state.context);
		
		// Items are loaded before readInput publishes the reader to state.reader, so it already
		// holds every option.
		rl.loadItems(values);
		
		String input = readInput(rl, prompt);

		// If there was bad input, re-call this method
		if (input == null) {
			System.out.println("readSelection (String) null input; retrying...");
			return readSelection(prompt, values);
		}
		


		return input;

	}
	
	/**
	 * Brings up a dialog to get input from a list of options.
	 * Returns the value selected by the user.
	 * @param prompt prompt string
	 * @param values values of options to choose
	 * @return the selected value as an int
	 */
	public static int readSelection(String prompt, Integer... values) {
		
		ReaderList rl = new ReaderList(state.context);
		
		rl.loadItems(values);
		
		String input = readInput(rl, prompt);

		// If there was bad input, re-call this method
		 int result = 0;
		
		try {
			result = Integer.parseInt(input);
		}
		catch (Exception e) {
			System.out.println("readSelection (Integer) parseInt failed; retrying...");
			// The retry passes the same values array, so the list offered again is unchanged.
			return readSelection(prompt, values);
		}


		return result;

	}
	
	/**
	 * Brings up a dialog to get input from a list of options.
	 * Returns the value selected by the user.
	 * @param prompt prompt string
	 * @param values values of options to choose
	 * @return the selected value as a float
	 */
	public static float readSelection(String prompt, Float... values) {
		
		ReaderList rl = new ReaderList(state.context);
		
		rl.loadItems(values);
		
		String input = readInput(rl, prompt);

		// If there was bad input, re-call this method
		 float result = 0;
		
		try {
			result = Float.parseFloat(input);
		}
		catch (Exception e) {
			System.out.println("readSelection (Float) parseFloat failed; retrying...");
			return readSelection(prompt, values);
		}


		return result;

	}


	/**
	 * Hands the reader to the dialog; waits for the reader to get input
	 * @param reader the reader that collects the input
	 * @param prompt prompt string
	 * @return the text read, or null if the wait was interrupted
	 */
	private static String readInput(Reader reader, String prompt) {
	
		// If there's no dialog object, set the reader directly
		if (state.dialog == null) {
			// The reader gets its prompt before waitType becomes DIALOG, so whatever reacts to
			// DIALOG finds both already in place.
			state.reader = reader;
			state.reader.setPrompt(prompt);
			state.waitType = state.WAIT_TYPE.DIALOG;

			 
		}
		// If there is a dialog, make sure that it finishes before we change the reader
		else {
			synchronized (state.dialog) {

				state.reader = reader;
				state.reader.setPrompt(prompt);

				state.waitType = state.WAIT_TYPE.DIALOG;
			}
		}

		String input = null;

		synchronized(state.app) {
			try {
				// A single wait with no condition check: the first notify on state.app ends it,
				// and whatever text the reader holds at that moment is returned. An interrupt
				// leaves input null.
				state.app.wait();
				input = reader.getText();
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			
		}


		// We should be finished with waiting and blocking
		state.waitType = state.WAIT_TYPE.NONE;
		
		// Allow GC of the reader
		state.reader = null;
		
		return input;
	}
	
	////////////////////////////////////
	///      Gestures
	////////////////////////////////////

	public static Touch waitForTouch() {

		// Tell screen & buttons listener that we're waiting for a touch
		state.waitType = state.WAIT_TYPE.TOUCH;
		// Blocks until state.app is notified, then takes the touch stored at that moment. If the
		// wait is interrupted, the result is null.
		Touch result = null;
		
		synchronized(state.app) {
			try {
				state.app.wait();
				result = state.touch; 
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		
		
		// Allow GC of this Touch.
		state.touch = null;

		// waitType goes back to NONE only after the touch has been taken and cleared, so the next
		// call cannot receive this touch.
		state.waitType = state.WAIT_TYPE.NONE;

		return result;
	}
	
	/**
	 * Uses the same handshake as waitForTouch, with FLING and state.fling. Returns null if the
	 * wait is interrupted.
	 */
	public static Fling waitForFling() {

		// Tell screen & buttons listener that we're waiting for a fling
		state.waitType = state.WAIT_TYPE.FLING;
		Fling result = null;
		
		synchronized(state.app) {
			try {
				state.app.wait();
				result = state.fling; 
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		
		
		// Allow GC of this Fling.
		state.fling = null;

		state.waitType = state.WAIT_TYPE.NONE;

		return result;
	}


}
