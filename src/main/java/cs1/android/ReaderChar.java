package cs1.android;

import android.content.Context;
import android.text.InputFilter;

/** A reader designed to accept a character from the user. */
public class ReaderChar extends ReaderKeypad {
	/** Constructs a ReaderChar with the given context. */
	public ReaderChar(Context context) {
		super(context);
	}

	/** Implements the keypad, overriding ReaderKeypad. */
	protected void setupKeypad() {
		super.setupKeypad();
		// This runs after super.setupKeypad so the new EditText exists; the filter caps input at
		// one character.
		keypadView.setFilters(
				  new InputFilter[] { new InputFilter.LengthFilter(1) });
	}
}
