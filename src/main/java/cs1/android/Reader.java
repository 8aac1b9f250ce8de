package cs1.android;

/**
 * Interface that defines methods needed for input devices on Android, like
 * the dialog box displayed by ReaderList.
 */
public interface Reader {
	/** Displays this Reader. */
	public void show();
	
	/** Returns true only if this Reader is being shown. */
	public boolean isShown();
	
	/** Returns the String entered into this reader. */
	public String getText();
	
	/** Sets the prompt for the dialog. */
	public void setPrompt(String prompt);
}
