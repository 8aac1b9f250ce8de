package cs1.android;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Class to hold the state of the program
 * 
 */
public abstract class state {
	// The current application object.
    public static AndroidApp app;
 
	// Context for this application.    
    public static Context context;
    
    // Flags for waiting for various touch events.
    public enum WAIT_TYPE {NONE, TOUCH, FLING, DIALOG};
    
    // What are we currently waiting for (if anything)?
    public static WAIT_TYPE waitType = WAIT_TYPE.NONE;
    
    // If waiting for a touch, this holds it
    public static Touch touch;
    
    // If waiting for a fling, this holds it
    public static Fling fling;
    
    /**
     * Holds the reader that is waiting for dialog input. canvas.readInput sets it and resets it to
     * null once the wait ends.
     */
    public static Reader reader;
    
    
 	// The View on which we draw.
    public static AndroidAppView view;
    
    // Some screen mode settings.
    public static String orientation = "portrait";
    
    /**
     * When not null, readInput locks on it while swapping in a new reader.
     */
    public static AlertDialog dialog;
    
    // The frame rate for drawing.
    public static int frameRate = 25;
}
