/*
 * A pool of GraphicObjects of one fruit type for the playing screen. Each new item is created and
 * attached to the scene when it is allocated, reset when obtained, and hidden and frozen when
 * recycled instead of being detached.
 */
package com.draralia.fruittiles.resources;

import com.draralia.fruittiles.activities.ActivityGamePlaying;
import com.draralia.fruittiles.constants.ConstantsGeneric;
import com.draralia.fruittiles.graphics.GraphicObject;

import java.util.ArrayList;

import org.andengine.util.adt.pool.GenericPoolOscar;

public class ResourcePoolObject extends GenericPoolOscar<GraphicObject> {
	private ActivityGamePlaying activity;
	private int typeObject;
	

	/**
	 * Grows by 10 when empty, keeps any number of free items, and allocates NUM_POOL_ITEMS up
	 * front so early obtains reuse existing sprites.
	 */
	public ResourcePoolObject(ActivityGamePlaying activity,int typeObject) {
        this.activity = activity;
        this.typeObject=typeObject;
        mGrowth = 10;
        mAvailableItemCountMaximum = Integer.MAX_VALUE;
        mAvailableItems = new ArrayList<GraphicObject>(ConstantsGeneric.NUM_POOL_ITEMS);
        
        this.batchAllocatePoolItems(ConstantsGeneric.NUM_POOL_ITEMS);
    }
	
	@Override
	protected void onHandleObtainItem(GraphicObject objeto) {		
		objeto.initialize();
	}
	
	@Override
	protected GraphicObject onAllocatePoolItem() {
		
		GraphicObject objeto=new GraphicObject(activity,typeObject);
		
		// Attaching at allocation means recycled items stay in the scene; re-sorting applies
		// z-order after each new child.
		objeto.doAttachs();
				
		activity.getScene().sortChildren();
		
		return objeto;
	}
	
	@Override
	protected void onHandleRecycleItem(GraphicObject objeto) {		
		objeto.setIgnoreUpdate(true);
		objeto.setVisible(false);
	}
}
