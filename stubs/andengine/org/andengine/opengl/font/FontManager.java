// Stand-in for the AndEngine engine, which is not served here: plain, no drawing and no GL.
package org.andengine.opengl.font;

public class FontManager {
}
