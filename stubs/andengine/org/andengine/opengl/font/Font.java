// Stand-in for the AndEngine engine, which is not served here: plain, no drawing and no GL.
package org.andengine.opengl.font;

public class Font {
	private final float mSize;

	Font(float pSize) {
		this.mSize = pSize;
	}

	public float getSize() {
		return this.mSize;
	}

	public void load() {
	}

	public void prepareLetters(char... pCharacters) {
	}
}
