// Stand-in for the AndEngine engine, which is not served here: plain, no drawing and no GL.
// Letters are measured as the monospaced fonts here are: six tenths of the size wide.
package org.andengine.entity.text;

import org.andengine.entity.Entity;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Text extends Entity {
	private final Font mFont;
	private CharSequence mText;

	public Text(float pX, float pY, Font pFont, CharSequence pText, int pCharactersMaximum, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY);
		this.mFont = pFont;
		this.setText(pText);
	}

	public void setText(CharSequence pText) {
		// Longer text than the maximum is taken here; the engine throws.
		this.mText = pText;
		this.mWidth = pText.length() * this.mFont.getSize() * 0.6f;
		this.mHeight = this.mFont.getSize();
	}

	public CharSequence getText() {
		return this.mText;
	}
}
