/*
 * A countdown label for the timed mode. It starts at the given seconds, subtracts each frame's
 * elapsed time and shows the value as "00.000". When it reaches zero it calls doGameOver once and
 * stops updating.
 */
package com.draralia.fruittiles.resources;

import com.draralia.fruittiles.activities.ActivityGamePlaying;
import com.draralia.fruittiles.constants.ConstantsGeneric;

import java.text.DecimalFormat;

import org.andengine.entity.text.Text;

public class ResourceTime extends Text {
	private ActivityGamePlaying activity;
	private float timeInitial;
	private DecimalFormat formato;
	
	public ResourceTime(ActivityGamePlaying activity,float timeInitial){
		// Six characters, matching the width of the "00.000" format.
		super(0, 0,activity.getFontTime().getFont(), "", 6, activity.getVertexBufferObjectManager());
		this.activity=activity;
		formato=new DecimalFormat("00.000");
		this.timeInitial=timeInitial;
		setText(formato.format(this.timeInitial));
	}
	
	public void init(){
		// Places the label 60 px in from the right edge and centers it vertically on the board.
		setPosition(ConstantsGeneric.CAMERA_WIDTH-getWidth()-60,activity.getTablero().getMediumHeight()-getHeight()/2);
	}	
	
	
	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		super.onManagedUpdate(pSecondsElapsed);
	
		// If this frame would reach or pass zero, the value is clamped to 0; for example, 0.01 s
		// left and a 0.016 s frame gives 0. Turning off updates stops doGameOver from being called
		// again.
		if(timeInitial-pSecondsElapsed>0)
			timeInitial=timeInitial-pSecondsElapsed;
		else{
			timeInitial=0;
			activity.doGameOver();
			setIgnoreUpdate(true);
		}
		setText(formato.format(timeInitial));
		
	}
}
