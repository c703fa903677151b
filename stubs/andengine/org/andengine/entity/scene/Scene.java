// Stand-in for the AndEngine engine, which is not served here: plain, no drawing and no GL.
package org.andengine.entity.scene;

import java.util.ArrayList;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.background.IBackground;
import org.andengine.input.touch.TouchEvent;

public class Scene extends Entity {
	private final ArrayList<ITouchArea> mTouchAreas = new ArrayList<ITouchArea>();
	private boolean mTouchAreaBindingOnActionDownEnabled;
	private IBackground mBackground;

	public Scene() {
		super(0, 0);
	}

	public void registerTouchArea(ITouchArea pTouchArea) {
		this.mTouchAreas.add(pTouchArea);
	}

	public void setTouchAreaBindingOnActionDownEnabled(boolean pEnabled) {
		// Stored only; the engine's Scene sends later moves to the area the down hit.
		this.mTouchAreaBindingOnActionDownEnabled = pEnabled;
	}

	public void setBackground(IBackground pBackground) {
		this.mBackground = pBackground;
	}

	// Offered to the touch areas in the order they were registered; the first that takes it ends it.
	public boolean onSceneTouchEvent(TouchEvent pSceneTouchEvent) {
		for(ITouchArea area : new ArrayList<ITouchArea>(this.mTouchAreas)) {
			if(area.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())) {
				final Entity entity = (Entity) area;
				if(area.onAreaTouched(pSceneTouchEvent, pSceneTouchEvent.getX() - entity.getSceneX(), pSceneTouchEvent.getY() - entity.getSceneY())) {
					return true;
				}
			}
		}
		return false;
	}
}
