/*
 * Utils keeps a palette of named colors as alternating name and hex-string entries, turns it into
 * a map from upper-cased name to ARGB int when the class loads, and answers name lookups and
 * random picks from it. The decoded map is built once, when the class is initialized, and both
 * lookup methods read from the same PALETTE array. Because both stored keys and queried names are
 * upper-cased, lookups ignore case.
 */
package cs1.android;

import android.graphics.Color;

import java.util.HashMap;
import java.util.Random;

public class Utils {

	//////////////////////////////////////////
	///      Colors
	//////////////////////////////////////////

	/**
	 * 
	 * The Standard Palette.
	 */
	public static final String[] PALETTE = { "AliceBlue", "#FFF0F8FF",
			"AntiqueWhite", "#FFFAEBD7", "Aqua", "#FF00FFFF", "Aquamarine",
			"#FF7FFFD4", "Azure", "#FFF0FFFF", "Beige", "#FFF5F5DC", "Bisque",
			"#FFFFE4C4", "Black", "#FF000000", "BlanchedAlmond", "#FFFFEBCD",
			"Blue", "#FF0000FF", "BlueViolet", "#FF8A2BE2", "Brown",
			"#FFA52A2A", "BurlyWood", "#FFDEB887", "CadetBlue", "#FF5F9EA0",
			"Chartreuse", "#FF7FFF00", "Chocolate", "#FFD2691E", "Coral",
			"#FFFF7F50", "CornflowerBlue", "#FF6495ED", "Cornsilk", "#FFFFF8DC",
			"Crimson", "#FFDC143C", "Cyan", "#FF00FFFF", "DarkBlue",
			"#FF00008B", "DarkCyan", "#FF008B8B", "DarkGoldenRod", "#FFB8860B",
			"DarkGray", "#FFA9A9A9", "DarkGrey", "#FFA9A9A9", "DarkGreen",
			"#FF006400", "DarkKhaki", "#FFBDB76B", "DarkMagenta", "#FF8B008B",
			"DarkOliveGreen", "#FF556B2F", "Darkorange", "#FFFF8C00",
			"DarkOrchid", "#FF9932CC", "DarkRed", "#FF8B0000", "DarkSalmon",
			"#FFE9967A", "DarkSeaGreen", "#FF8FBC8F", "DarkSlateBlue",
			"#FF483D8B", "DarkSlateGray", "#FF2F4F4F", "DarkSlateGrey",
			"#FF2F4F4F", "DarkTurquoise", "#FF00CED1", "DarkViolet",
			"#FF9400D3", "DeepPink", "#FFFF1493", "DeepSkyBlue", "#FF00BFFF",
			"DimGray", "#FF696969", "DimGrey", "#FF696969", "DodgerBlue",
			"#FF1E90FF", "FireBrick", "#FFB22222", "FloralWhite", "#FFFFFAF0",
			"ForestGreen", "#FF228B22", "Fuchsia", "#FFFF00FF", "Gainsboro",
			"#FFDCDCDC", "GhostWhite", "#FFF8F8FF", "Gold", "#FFFFD700",
			"GoldenRod", "#FFDAA520", "Gray", "#FF808080", "Grey", "#FF808080",
			"Green", "#FF008000", "GreenYellow", "#FFADFF2F", "HoneyDew",
			"#FFF0FFF0", "HotPink", "#FFFF69B4", "IndianRed", "#FFCD5C5C",
			"Indigo", "#FF4B0082", "Ivory", "#FFFFFFF0", "Khaki", "#FFF0E68C",
			"Lavender", "#FFE6E6FA", "LavenderBlush", "#FFFFF0F5", "LawnGreen",
			"#FF7CFC00", "LemonChiffon", "#FFFFFACD", "LightBlue", "#FFADD8E6",
			"LightCoral", "#FFF08080", "LightCyan", "#FFE0FFFF",
			"LightGoldenRodYellow", "#FFFAFAD2", "LightGray", "#FFD3D3D3",
			"LightGrey", "#FFD3D3D3", "LightGreen", "#FF90EE90", "LightPink",
			"#FFFFB6C1", "LightSalmon", "#FFFFA07A", "LightSeaGreen",
			"#FF20B2AA", "LightSkyBlue", "#FF87CEFA", "LightSlateGray",
			"#FF778899", "LightSlateGrey", "#FF778899", "LightSteelBlue",
			"#FFB0C4DE", "LightYellow", "#FFFFFFE0", "Lime", "#FF00FF00",
			"LimeGreen", "#FF32CD32", "Linen", "#FFFAF0E6", "Magenta",
			"#FFFF00FF", "Maroon", "#FF800000", "MediumAquaMarine", "#FF66CDAA",
			"MediumBlue", "#FF0000CD", "MediumOrchid", "#FFBA55D3",
			"MediumPurple", "#FF9370D8", "MediumSeaGreen", "#FF3CB371",
			"MediumSlateBlue", "#FF7B68EE", "MediumSpringGreen", "#FF00FA9A",
			"MediumTurquoise", "#FF48D1CC", "MediumVioletRed", "#FFC71585",
			"MidnightBlue", "#FF191970", "MintCream", "#FFF5FFFA", "MistyRose",
			"#FFFFE4E1", "Moccasin", "#FFFFE4B5", "NavajoWhite", "#FFFFDEAD",
			"Navy", "#FF000080", "OldLace", "#FFFDF5E6", "Olive", "#FF808000",
			"OliveDrab", "#FF6B8E23", "Orange", "#FFFFA500", "OrangeRed",
			"#FFFF4500", "Orchid", "#FFDA70D6", "PaleGoldenRod", "#FFEEE8AA",
			"PaleGreen", "#FF98FB98", "PaleTurquoise", "#FFAFEEEE",
			"PaleVioletRed", "#FFD87093", "PapayaWhip", "#FFFFEFD5",
			"PeachPuff", "#FFFFDAB9", "Peru", "#FFCD853F", "Pink", "#FFFFC0CB",
			"Plum", "#FFDDA0DD", "PowderBlue", "#FFB0E0E6", "Purple",
			"#FF800080", "Red", "#FFFF0000", "RosyBrown", "#FFBC8F8F",
			"RoyalBlue", "#FF4169E1", "SaddleBrown", "#FF8B4513", "Salmon",
			"#FFFA8072", "SandyBrown", "#FFF4A460", "SeaGreen", "#FF2E8B57",
			"SeaShell", "#FFFFF5EE", "Sienna", "#FFA0522D", "Silver",
			"#FFC0C0C0", "SkyBlue", "#FF87CEEB", "SlateBlue", "#FF6A5ACD",
			"SlateGray", "#FF708090", "SlateGrey", "#FF708090", "Snow",
			"#FFFFFAFA", "SpringGreen", "#FF00FF7F", "SteelBlue", "#FF4682B4",
			"Tan", "#FFD2B48C", "Teal", "#FF008080", "Thistle", "#FFD8BFD8",
			"Tomato", "#FFFF6347", "Turquoise", "#FF40E0D0", "Violet",
			"#FFEE82EE", "Wheat", "#FFF5DEB3", "White", "#FFFFFFFF",
			"WhiteSmoke", "#FFF5F5F5", "Yellow", "#FFFFFF00", "YellowGreen",
			"#FF9ACD32" };

	// The decoded color map.
	private static HashMap<String, Integer> colors = decodeColors();

	/**
	 * Decode the palette and put the results in the Colors HashMap
	 * 
	 * @return the colors HashMap
	 */
	private static HashMap<String, Integer> decodeColors() {
		// The map is filled during static initialization because the colors field calls this
		// method. PALETTE is declared above that field, so it is already assigned when this runs;
		// moving the field above PALETTE would make PALETTE null here.
		HashMap<String, Integer> colors = new HashMap<String, Integer>();
		String key;
		int color;
		// The loop steps by two: an even index holds a name and the odd index after it holds that
		// name's hex value. An odd-length array would make PALETTE[i + 1] run past the end.
		for (int i = 0; i < PALETTE.length; i += 2) {
			key = PALETTE[i];
			// Color.parseColor reads "#AARRGGBB" into one int; "#FF0000FF" (Blue) becomes alpha
			// 0xFF, red 0, green 0, blue 0xFF.
			color = Color.parseColor(PALETTE[i + 1]);
			// Keys are stored upper-cased, so "AliceBlue" becomes "ALICEBLUE". Entries whose names
			// differ only in case would overwrite each other. Aqua and Cyan share a value but keep
			// separate keys.
			colors.put(key.toUpperCase(), color);
		}
		return colors;
	}

	/**
	 * Returns the color value (ARGB format) of a palette color name
	 * (case-insensitive).
	 * 
	 * @param color
	 *            the name of the color
	 */
	public static int getColor(String color) {
		// An unknown name makes get return null, and unboxing that null to int throws
		// NullPointerException. A null argument fails earlier, on toUpperCase.
		return colors.get(color.toUpperCase());
	}

	/**
	 * Returns the name of a randomly chosen color of the standard palette.
	 * 
	 * @return a string value of one of the standard palette
	 */
	public static String getRandomColor() {
		String randomColor;
		Random rand = new Random();

		// Halving the length gives the number of pairs, and nextInt picks one of them. Doubling
		// that pick always lands on an even index, which holds a name and never a hex string: pair
		// 3 gives index 6, "Aquamarine".
		int swatch = 2 * rand.nextInt(PALETTE.length / 2);
		// The name comes back in the palette's own casing, and getColor accepts it because it
		// upper-cases its argument.
		randomColor = PALETTE[swatch];
		return randomColor;
	}

}
