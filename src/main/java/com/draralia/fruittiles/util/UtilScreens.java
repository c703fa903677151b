/*
 * Loads one level's question file from the assets, turns each non-blank line into a UtilDatos, and
 * keeps them in a shuffled list with its size.
 */
package com.draralia.fruittiles.util;

import android.content.res.AssetManager;
import android.util.Log;

import com.draralia.fruittiles.activities.ActivityGameBasic;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;

public class UtilScreens {
	private ArrayList<UtilDatos> screen;
	private int max;
	private int realMax;
	
	
	public void loadScreen(String pIndice, String pIdioma, AssetManager pAssets, String pContexto, ActivityGameBasic activity) {
		ArrayList<UtilDatos> screenTmp = new ArrayList<UtilDatos>();
		InputStream fichero = null;
		try
		{
			//Realizamos la lectura del fichero dependiendo de idioma
			if(pIdioma.equals("es")) {
				// Spanish reads from the base folder; other languages read from a subfolder, e.g.
				// "en" and "3" give preguntas/en/nivel_3.
				fichero =  pAssets.open("preguntas/nivel_"+pIndice);
			} else {
				fichero =  pAssets.open("preguntas/"+pIdioma+"/nivel_"+pIndice);
			}
			BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(fichero));
			while (true){
				String readLine = bufferedReader.readLine();
				if(readLine==null)break;
				//Guardamos la linea
				String linea=readLine.trim();
				if(linea.length()==0)continue;

				// A malformed line throws here, ending the read; the lines parsed before it are
				// kept.
				UtilDatos datos = new UtilDatos(linea);
				screenTmp.add(datos);
			}
			fichero.close();
			bufferedReader.close();
		}
		catch(Exception e)
		{
			// Errors are only logged, so a missing file leaves an empty list with max 0.
			Log.d("ERRORSCREEN", " Error al cargar la fase "+pIndice+" "+e.getMessage());
		}
		finally
		{
			try { if(fichero!=null) fichero.close(); } catch(Exception e) {}
		}
		
		Collections.shuffle(screenTmp);
		max = screenTmp.size();
		// Both counts start equal to the number of loaded questions.
		realMax = max;
		screen = new ArrayList<UtilDatos>(max);
		for(int i=0; i<max; i++) {
			screen.add(screenTmp.get(i));
		}
	}
	
	public int getMax() {
		return max;
	}
	
	public int getRealMax() {
		return realMax;
	}
	
	public ArrayList<UtilDatos> getDatos() {
		return screen;
	}
}
