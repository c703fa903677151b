// Stand-in for the AndEngine engine, which is not served here: plain, no drawing and no GL.
package org.andengine.entity;

public interface IEntity {
	void setPosition(float pX, float pY);

	void setScale(float pScale);

	void setRotation(float pRotation);

	void setAlpha(float pAlpha);
}
