package cs1.android;

import android.content.Context;
import android.text.InputType;

/** A reader designed to accept a float from the user. */
public class ReaderFloat extends ReaderKeypad {
	/** Constructs a ReaderFloat with the given context. */
	public ReaderFloat(Context context) {
		super(context);
	}

	/** Implements the keypad, overriding ReaderKeypad. */
	protected void setupKeypad() {
		super.setupKeypad();
		// Replaces the default input type with signed decimals, so the keyboard offers digits, a
		// minus sign and a decimal point.
		keypadView.setInputType(InputType.TYPE_CLASS_NUMBER
				| InputType.TYPE_NUMBER_FLAG_SIGNED
				| InputType.TYPE_NUMBER_FLAG_DECIMAL);
	}
}
