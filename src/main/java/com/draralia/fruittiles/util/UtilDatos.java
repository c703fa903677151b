/*
 * Parses one "@"-separated line into a category, a question and its answers, keeping the first
 * answer as the correct one and handing out the answers in random order.
 */
package com.draralia.fruittiles.util;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;

public class UtilDatos {
	private String pregunta;
	private ArrayList<String> respuestas; // La primera es la correcta y el resto las incorrectas
	private String categoria;
	
	public UtilDatos(String pLinea) {
		// Field 0 is the category, 1 the question, 2 onward the answers; "Fruit@Q?@A@B" gives
		// answers [A, B] with A correct. A line with fewer than two fields throws.
		String [] tmp = pLinea.split("@");
		this.pregunta = tmp[1];
		this.categoria = tmp[0];
		this.respuestas = new ArrayList<String>(tmp.length);
		for(int i=2; i<tmp.length; i++) {
			respuestas.add(tmp[i]);
		}
	}
	
	public String getPregunta() {
		return pregunta;
	}
	
	public String getCategoria() {
		Log.d("DOY", "Es una "+categoria);
		return categoria;
	}
	
	public boolean isRespuestaAcertada(String pRespuesta) {
		return pRespuesta.equals(respuestas.get(0));
	}
	
	public String getRespuestaAcertada() {
		return respuestas.get(0);
	}
	
	public ArrayList<String> getRespuestas() {
		// Shuffles a copy so the stored list keeps the correct answer at index 0.
		ArrayList<String> resp = (ArrayList<String>) this.respuestas.clone();
		Collections.shuffle(resp);
		return resp;
	}
}
