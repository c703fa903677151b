/*
 * A score label on the board that keeps a running total and shows it zero-padded to three digits
 * with " pts". It also reads and stores a high score per game mode, under a key built from the
 * game type.
 */
package com.draralia.fruittiles.resources;

import com.draralia.fruittiles.activities.ActivityGamePlaying;

import java.text.DecimalFormat;

import org.andengine.entity.text.Text;

public class ResourcePoints extends Text {
	private int points=0;
	private DecimalFormat formatoPuntos=new DecimalFormat("000");
	private ActivityGamePlaying activity;
	
	public ResourcePoints(ActivityGamePlaying activity){
		// Room for 8 characters: "000 pts" uses 7 and "1000 pts" uses 8.
		super(0, 0,activity.getFontPoints().getFont(), "", 8, activity.getVertexBufferObjectManager());
		this.activity=activity;
		
		addPoints(0);
	}
	
	public void doAttachs(){
		setPosition(80,activity.getTablero().getMediumHeight()-getHeight()/2);
		activity.getTablero().attachChild(this);
	}
		
	
	
	/**
	 * Adds to the running total and redraws the label; for example, adding 5 to a total of 2 shows
	 * "007 pts".
	 */
	public void addPoints(int points){
		this.points=this.points+points;
		setText(formatoPuntos.format(this.points)+" pts");
	}

	
	public String getPoints() {
		return formatoPuntos.format(points);
	}
	
	public String getPointsHi() {
		return formatoPuntos.format(this.activity.getShared().getVariableInt("hiscore_"+this.activity.getTypeGame()));
	}
	
	/**
	 * Writes only when the score is strictly higher, so a tie leaves the stored high score as it
	 * is.
	 */
	public void setPointsHi(){
		int pointsHiActual=this.activity.getShared().getVariableInt("hiscore_"+this.activity.getTypeGame());
		if(points>pointsHiActual)
			this.activity.getShared().setVariableInt("hiscore_"+this.activity.getTypeGame(),points);
		
	}
}
