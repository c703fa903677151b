/*
 * Wraps one private SharedPreferences file, opened by name, with get and set pairs for strings,
 * ints and booleans. Unset keys read as an empty string, 0 or false. Setters write through apply,
 * so the next get sees the value at once while the disk write happens later.
 */
package com.alralio.gameutilsanengine;

import android.content.Context;
import android.content.SharedPreferences;

public class GUtilsSharedVariables {

	private final SharedPreferences preferences;

	/**
	 * @Descripcio Variables guardadas en las SharedPreferences con ese nombre
	 */
	public GUtilsSharedVariables(Context context, String name) {
		this.preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
	}

	public String getVariable(String name) {
		return preferences.getString(name, "");
	}

	public void setVariable(String name, String value) {
		preferences.edit().putString(name, value).apply();
	}

	public int getVariableInt(String name) {
		return preferences.getInt(name, 0);
	}

	public void setVariableInt(String name, int value) {
		preferences.edit().putInt(name, value).apply();
	}

	public boolean getVariableBoolean(String name) {
		return preferences.getBoolean(name, false);
	}

	public void setVariableBoolean(String name, boolean value) {
		preferences.edit().putBoolean(name, value).apply();
	}
}
