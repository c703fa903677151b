/*
 * Loads the five listed .ogg clips from the "sonidos/" assets folder at construction and plays
 * them by their index in a_sonidos; for example, play(1) plays "slide_1".
 */
package com.draralia.fruittiles.resources;

import android.util.Log;

import com.draralia.fruittiles.activities.ActivityGameBasic;

import java.io.IOException;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;

public class ResourceSounds {
	private String[] a_sonidos={"slide","slide_1",
								"slide_fase","slide_ko",
								"sound_star"};
	
	private final Sound[] sonidos = new Sound[a_sonidos.length];
	
	public ResourceSounds(ActivityGameBasic activity){
		for(int i=0;i<a_sonidos.length;i++){
			try {
				sonidos[i] = SoundFactory.createSoundFromAsset(activity.getEngine().getSoundManager(), activity, "sonidos/"+a_sonidos[i]+".ogg");
			} catch (IOException e) {
				Log.d("ERROR", "Cargo mal el sonido");
				e.printStackTrace();
			}
		}
	}
	
	public void play(int sonido){
		Log.d("SONIDO", "Suena el "+sonido);
		sonidos[sonido].play();
	}
}
