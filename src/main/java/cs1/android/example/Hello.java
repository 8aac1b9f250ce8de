package cs1.android.example;

import cs1.android.AndroidApp;
import cs1.android.Fling;
import cs1.android.Shape;
import cs1.android.Touch;
import cs1.android.canvas;

/**
 * The example program: draws a shape of each kind, text and an image, greets
 * the user by name, recolors the shape the user touches with a chosen color
 * and moves the shape the user flings.
 */
public class Hello extends AndroidApp {
	/** Runs the program on its own thread. */
	public void run() {
		canvas.setBackground("navy");
		canvas.drawPoint(30, 30, "yellow");
		canvas.drawLine(20, 60, 140, 60, "orange");
		canvas.drawCircle(80, 130, 40, "gold");
		canvas.drawRectangle(220, 130, 100, 60, "green");
		canvas.drawSquare(80, 250, 60);
		canvas.drawTriangle(180, 280, 260, 280, 220, 210, "red");
		canvas.drawImage(260, 40, "ball.png");

		// Typed input and a choice
		String name = canvas.readString("Your name?");
		canvas.drawText(160, 340, "Hello, " + name + "!", 20);
		String color = canvas.readSelection("Pick a color", "Red", "Lime", "Aqua");

		// Touch a shape to recolor it
		Touch touch = canvas.waitForTouch();
		if (touch.getShape() != null) {
			touch.getShape().setColor(color);
		}

		// Fling a shape to move it that way
		Fling fling = canvas.waitForFling();
		Shape flung = fling.getShape();
		if (flung != null) {
			flung.move(50 * fling.getDx(), 50 * fling.getDy());
		}
		canvas.drawText(160, 380, "Bye, " + name, "white");
	}
}
