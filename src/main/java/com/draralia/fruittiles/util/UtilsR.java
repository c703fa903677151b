/*
 * Gives three string resource ids fixed names as constants.
 */
package com.draralia.fruittiles.util;

import com.draralia.fruittiles.R;

public class UtilsR {
	public static final int comenzar = R.string.comenzar;
	public static final int premium = R.string.premium;
	public static final int title = R.string.title;
}
