// Stand-in for the AndEngine engine, which is not served here: plain, no drawing and no GL.
package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

// Updates the scene 60 times per second of the main looper's clock.
public class Engine implements View.OnTouchListener {
	private static final int UPDATES_PER_SECOND = 60;

	private final EngineOptions mEngineOptions;
	private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
	private final TextureManager mTextureManager = new TextureManager();
	private final FontManager mFontManager = new FontManager();
	private final SoundManager mSoundManager = new SoundManager();
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private Scene mScene;
	private long mStartTime;
	private long mLastUpdateTime;
	private long mUpdates;

	private final Runnable mUpdate = new Runnable() {
		@Override
		public void run() {
			final long now = SystemClock.uptimeMillis();
			Engine.this.onUpdate((now - Engine.this.mLastUpdateTime) / 1000f);
			Engine.this.mLastUpdateTime = now;
			Engine.this.scheduleUpdate();
		}
	};

	public Engine(EngineOptions pEngineOptions) {
		this.mEngineOptions = pEngineOptions;
	}

	public void start() {
		this.stop();
		this.mStartTime = this.mLastUpdateTime = SystemClock.uptimeMillis();
		this.mUpdates = 0;
		this.scheduleUpdate();
	}

	private void scheduleUpdate() {
		// Each step is posted for a fixed time counted from the start, so a late run does not push
		// the later ones back. AndEngine instead runs its updates on its own update thread, not on
		// the main looper.
		this.mHandler.postAtTime(this.mUpdate, this.mStartTime + ++this.mUpdates * 1000 / UPDATES_PER_SECOND);
	}

	public void stop() {
		this.mHandler.removeCallbacks(this.mUpdate);
	}

	/**
	 * Only the scene is updated here. AndEngine's engine also updates its camera and its
	 * registered update handlers.
	 */
	public void onUpdate(float pSecondsElapsed) {
		if(this.mScene != null) {
			this.mScene.onUpdate(pSecondsElapsed);
		}
	}

	// FillResolutionPolicy: the camera is stretched over the whole view.
	@Override
	public boolean onTouch(View pView, MotionEvent pEvent) {
		if(this.mScene == null) {
			return false;
		}
		final Camera camera = this.mEngineOptions.getCamera();
		final float x = pEvent.getX() * camera.getWidth() / pView.getWidth();
		final float y = pEvent.getY() * camera.getHeight() / pView.getHeight();
		return this.mScene.onSceneTouchEvent(new TouchEvent(pEvent.getActionMasked(), x, y));
	}

	public void setScene(Scene pScene) {
		this.mScene = pScene;
	}

	public SoundManager getSoundManager() {
		if(!this.mEngineOptions.getAudioOptions().needsSound()) {
			throw new IllegalStateException("To enable the SoundManager, check the EngineOptions!");
		}
		return this.mSoundManager;
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return this.mVertexBufferObjectManager;
	}

	public TextureManager getTextureManager() {
		return this.mTextureManager;
	}

	public FontManager getFontManager() {
		return this.mFontManager;
	}
}
