/*
 * Keeps the player's best score and a device id in shared variables, sends the best score to a
 * remote score service, and fetches a ranking list from it. Saving runs the request on a new
 * thread and uses a persisted "sent" flag so a failed send is retried on a later save. Loading
 * runs the request on the caller's thread, fills the array returned by getDataFinal, and calls the
 * registered listener only when parsing succeeds. Setting a listener starts a load at once, so the
 * listener may fire before the setter returns.
 */
package com.alralio.gameutilsanengine.hiscores;

import android.util.Log;

import com.alralio.gameutilsanengine.GUtils;
import com.alralio.gameutilsanengine.GUtilsSharedVariables;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;

import org.andengine.ui.activity.BaseGameActivity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.json.JSONArray;
import org.json.JSONObject;

public class GUtilsHiscoresManagement {
	
	private HiscoreListener mListener;
	
	// Hiscores
	private final GUtilsSharedVariables shared;
	private int idApp = 0;
	private String deviceId = "";
	
	
	public interface HiscoreListener {
		public void onHiscoreLoaded();
	}
	
	/**
	 * Null until the first load finishes; after that it holds either the parsed ranking or a
	 * single local fallback entry.
	 */
	private GUtilsHiscoresData data_final[] = null;
	
	public GUtilsHiscoresManagement(BaseGameActivity activity, GUtilsSharedVariables shared, int idApp) {
		this.shared = shared;
		this.idApp = idApp;
		this.deviceId = shared.getVariable("deviceId");
		// An empty stored id means none has been made yet; the id is an MD5 of time plus a random
		// number and is persisted, so later instances reuse it.
		if(deviceId.equals("")) {
			this.deviceId = GUtils.md5((System.currentTimeMillis() + Math.random() * 100000)+"");
			shared.setVariable("deviceId", deviceId);
		}
	}

	/**
	 * @Descripcio Guarda un score pasado como parametro
	 * @param puntuacion
	 */
	public void saveHiscore(int puntuacion) {
		saveHiscore( puntuacion, "score.php");
	}
	
	/**
	 * @Descripcio Guarda un score pasado como parametro
	 * @param puntuacion
	 * @param pCarpeta 
	 */
	@SuppressWarnings("deprecation")
	public void saveHiscore(int puntuacion, String pCarpeta) {
		int points = shared.getVariableInt("hiscore");
		boolean guardado = shared.getVariableBoolean("hiscoreGrabado");
		
		// Worked cases: stored 120 with flag true and new 150 sends 150; stored 120 with flag
		// false and new 90 resends 120; stored 120 with flag true and new 90 sends nothing.
		if(points<puntuacion) {
			guardado = false;
		} else if(!guardado) {
			puntuacion = points;
		}
		if(!guardado) {
			shared.setVariableInt("hiscore", puntuacion);		
		    // The flag is set before the request finishes; the thread's catch clears it again on
		    // failure.
		    shared.setVariableBoolean("hiscoreGrabado", true);
		    
		   	// The key ties the device id to the exact score, so it must be computed from the same
		   	// value placed in the p parameter.
		   	String cifrado = cifra(deviceId, puntuacion);
			final String url = "http://scores.example/android/scores/"+pCarpeta+"?portal="+idApp+"&i="+deviceId+"&p="+puntuacion+"&k="+cifrado;
			new Thread(new Runnable() {
				
				@Override
				public void run() {
					try {
						HttpClient httpclient = new DefaultHttpClient();
						Log.d("HISCORES", "Antes de grabar url "+url);
						HttpGet request = new HttpGet(url);
						HttpResponse response = httpclient.execute(request);
						String s_json;
						// Non-200 bodies are still read and parsed, so an error body without a
						// JSON data array ends in the catch.
						if (response.getStatusLine().getStatusCode() == 200) {
							String result="";
							// Cojo la respuesta
							BufferedReader reader = new BufferedReader(new InputStreamReader(response.getEntity().getContent()));
							String line = null;
							while ((line = reader.readLine()) != null) {
								result += line + "\n";
							}
							s_json = result;
							reader.close();
						} else {
							ByteArrayOutputStream ostream = new ByteArrayOutputStream();
							response.getEntity().writeTo(ostream);
							s_json = ostream.toString();
						} 	
						// Vemos la respuesta
						JSONObject json = new JSONObject(s_json);
						JSONArray data = json.getJSONArray("data");
						for(int i=0; i<data.length(); i++) {
							String resultado = data.getString(i);
							if(resultado.equals("ok")) {
								// RAS
							}
						}
					} catch (Exception e) {
						Log.d("HISCORES", "Ha dado error la url "+url+" "+e.getMessage());
						// Clearing the flag makes the next saveHiscore call resend the stored best
						// even if its new score is lower.
						shared.setVariableBoolean("hiscoreGrabado", false);
					}
				}
			}).start();
		    
		}
	}

	
	/**
	 * @Descripcio Carga los hiscores
	 */
	public void loadHiscores() {
		loadHiscores("listScores.php");
	}
	
	/**
	 * @Descripcio Carga los hiscores
	 * @param pCarpeta 
	 */
	public void loadHiscores(String pCarpeta) {
		int points = shared.getVariableInt("hiscore");
		// Tiempo de expiración
		int timeoutConnection = 2000;
		// Tiempo de espera máximo de respuesta desde el servidor
		int timeoutSocket = 3000;
		// Seteos        
		HttpParams httpParameters = new BasicHttpParams();        
		// Connect and read timeouts are 2000 ms and 3000 ms; a slow server raises an exception and
		// leads to the fallback entry.
		HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);        
		HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);
		HttpClient httpClient = new DefaultHttpClient(httpParameters);
		String url = "http://scores.example/android/scores/"+pCarpeta+"?portal="+idApp+"&i="+deviceId+"&p="+points+"&type=user";
		HttpGet request = new HttpGet(url);
		Log.d("HISCORES", "La url "+url);
		try
		{
			HttpResponse response = httpClient.execute(request);
			
			int status = response.getStatusLine().getStatusCode();
			String s_json = "";
			if (status == 200) {
				// Cojo la respuesta
				String result="";
				BufferedReader reader = new BufferedReader(new InputStreamReader(response.getEntity().getContent()));
				String line = null;
				while ((line = reader.readLine()) != null) {
					result += line + "\n";
				}
				s_json = result;
				reader.close();
			} else {

				ByteArrayOutputStream ostream = new ByteArrayOutputStream();
				response.getEntity().writeTo(ostream);
				s_json = ostream.toString();
			} 	
			
			// Vemos la respuesta
			JSONObject json = new JSONObject(s_json);
			JSONArray data = json.getJSONArray("data");
			int totalUsuarios = data.length();
			data_final = new GUtilsHiscoresData[totalUsuarios];
			
			for(int i=0; i<totalUsuarios; i++) {
				JSONObject fila = data.getJSONObject(i);
				data_final[i] = new GUtilsHiscoresData();
				data_final[i].setRanking( fila.getInt("sc_ranking"));
				// These fields are cast to String, so a server sending them as JSON numbers raises
				// a ClassCastException and the whole load falls back.
				data_final[i].setScore( Integer.parseInt((String) fila.get("sc_points")));
				data_final[i].setUser( (String) fila.get("sc_idUsuario"));
				try {
					// Stars are optional: a missing or non-numeric value is only logged and that
					// entry keeps its default stars.
					int stars = Integer.parseInt((String) fila.get("sc_stars"));
					data_final[i].setStars(stars);
				} catch(Exception e) {
					Log.d("HISCORES", "Ha dado error el sc_stars "+e.getMessage());
				}
			}

			// Llamamos al listener, indicando que se ha cargado, hemos de comprobar que el que lo llama exista
			if(mListener!=null) {
				Log.d("HISCORES", "entro en llamar listener");
				mListener.onHiscoreLoaded();
			}
		}
		catch (Exception e)
		{
			Log.d("HISCORES", "Error "+e.getMessage());
			// On any failure the list becomes one entry ranking the local best first under the
			// name "You", and the listener is not called.
			data_final = new GUtilsHiscoresData[1];
			data_final[0] = new GUtilsHiscoresData();
			data_final[0].setRanking( 1 );
			data_final[0].setScore( points );
			data_final[0].setUser( "You" );
		}
		finally
		{
			// Runs on success and failure, releasing the client's connections; each load builds
			// its own client.
			httpClient.getConnectionManager().shutdown();
		}
	}
	
    /**
     * Double MD5 of device id, a fixed salt and the score; the server is expected to rebuild the
     * same value to accept the score.
     */
    private String cifra(String pDeviceId, int pPuntos) {
    	// Version con referencia al score
        return GUtils.md5(GUtils.md5(pDeviceId+"SALT_PLACEHOLDER"+pPuntos));
    }
    
    /**
     * @Descripcio Devolvemos el array de usuarios
     */
    public GUtilsHiscoresData[] getDataFinal() {
    	return data_final;
    }

	/**
	 * Registers the listener and loads immediately with the default script, blocking the calling
	 * thread until the request ends.
	 */
	public void setHiscoreListener(HiscoreListener pListener) {
		this.mListener = pListener;
		loadHiscores();
	}
	
	public void setHiscoreListener(HiscoreListener pListener, String pCarpeta) {
		this.mListener = pListener;
		loadHiscores(pCarpeta);
	}	
}
