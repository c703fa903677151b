package com.alralio.gameutilsanengine;

import android.app.Activity;
import android.app.AlertDialog;

public class GUtilsDialogs {

	/**
	 * @Descripcio Pregunta si se quiere salir: si cierra la actividad, no cierra el dialogo
	 */
	public static void doDialogExit(final Activity activity) {
		// Each call builds and shows a new dialog.
		new AlertDialog.Builder(activity)
			.setMessage("Do you want to leave the game?")
			.setPositiveButton("Yes", (dialog, which) -> activity.finish())
			.setNegativeButton("No", (dialog, which) -> dialog.dismiss())
			.show();
	}
}
