// Stand-in for the AndEngine engine, which is not served here: plain, no drawing and no GL.
package org.andengine.audio.sound;

public class Sound {

	Sound() {
	}

	/**
	 * Plays nothing, unlike the engine's Sound.
	 */
	public void play() {
	}
}
