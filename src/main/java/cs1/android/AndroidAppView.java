package cs1.android;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * AndroidAppView is a container for graphical applications on Android. It maintains a List
 * to store the shapes drawn and handles drawing and erasing them.
 */
public class AndroidAppView extends View {
	/** Currently visible shapes */
	private List<Shape> shapes = Collections
			.synchronizedList(new ArrayList<Shape>());
	
	/** The background color of this view */
	private int bgColor = Utils.getColor("black");

	/*****************************************************************************/

	/**
	 * Constructs an AndroidAppView that can draw graphics to the screen.
	 */
	public AndroidAppView(Context context) {
		super(context);
		// Allow focus in touch mode
		setFocusable(true);
		// Without this, requestFocus fails while the device is in touch mode.
		setFocusableInTouchMode(true);
	}

	/**
	 * Draws shapes on this view when it is invalidated.
	 */
	public void onDraw(Canvas c) {
		// Draw background
		setBackgroundColor(bgColor);
		
		// draw all shapes
		synchronized (shapes) {
			// Shapes are painted in list order, so shapes added later cover earlier ones.
			for (Shape shape : shapes) {
				shape.draw(c);
			}
		}
	}

	/**
	 * Draws the object passed in by adding it to the list of shapes.
	 * Does nothing if shape already present.
	 * @param object The shape to draw to the screen.
	 */
	public void drawObject(Shape object) {
		synchronized (shapes) {
			// With equals inherited from Object, this is an identity check. Drawing a shape that
			// is already shown keeps its stacking position.
			if (!shapes.contains(object))
				shapes.add(object);
		}
	}

	/**
	 * Erases the object passed in by removing it from the list of shapes.
	 * @param object The shape to erase from the screen.
	 */
	public void eraseObject(Shape object) {
		synchronized (shapes) {
			shapes.remove(object);
		}
	}
	
	/**
	 * Removes all shapes from this view, thoroughly erasing the
	 * canvas shapes.
	 */
	public void clear() {
		synchronized (shapes) {
			shapes.clear();
		}
	}

	/**
	 * Sets this view's background color.
	 * @param color The background color you want.
	 */
	public void setBackgroundColorDeferred(String color) {
		// This only stores the color; onDraw applies it on the next redraw.
		bgColor = Utils.getColor(color);
	}

	/**
	 * Returns the top shape object containing the given point.
	 * @param pt The point to check against all shapes.
	 * @return The top shape containing the point.
	 */
	public Shape getShape(Point pt) {
		Shape shape = null;
		synchronized (shapes) {
			// The scan runs bottom to top and keeps the last hit, so the topmost shape wins.
			// Returns null when no shape contains the point, including when the list is empty.
			for (int i = 0; i < shapes.size(); i += 1) {
				Shape currShape = shapes.get(i);
				if (currShape.contains(pt)) {
					shape = currShape;
				}
			}
			return shape;
		}
	}
}
