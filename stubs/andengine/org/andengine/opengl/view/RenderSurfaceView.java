// Stand-in for the AndEngine engine, which is not served here: plain, no drawing and no GL.
// A plain view: it hands its touches to the engine and reports its surface once the main looper runs.
package org.andengine.opengl.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import org.andengine.engine.Engine;

public class RenderSurfaceView extends View {

	public RenderSurfaceView(Context pContext) {
		super(pContext);
	}

	public void setRenderer(Engine pEngine, IRendererListener pRendererListener) {
		this.setOnTouchListener(pEngine);
		new Handler(Looper.getMainLooper()).post(pRendererListener::onSurfaceCreated);
	}
}
