package org.andengine.util.adt.pool;

import java.util.ArrayList;

/**
 * Pool of reusable items: the subclass sets mGrowth, mAvailableItemCountMaximum and
 * mAvailableItems, then may allocate a first batch.
 */
public abstract class GenericPoolOscar<T> {
	protected int mGrowth = 1;
	protected int mAvailableItemCountMaximum = Integer.MAX_VALUE;
	protected ArrayList<T> mAvailableItems = new ArrayList<T>();

	protected abstract T onAllocatePoolItem();

	protected void onHandleObtainItem(T pItem) {
	}

	protected void onHandleRecycleItem(T pItem) {
	}

	public void batchAllocatePoolItems(int pCount) {
		for(int i = 0; i < pCount; i++) {
			mAvailableItems.add(onAllocatePoolItem());
		}
	}

	// With none left, mGrowth more are allocated first.
	public T obtainPoolItem() {
		if(mAvailableItems.isEmpty()) {
			// mGrowth must be at least 1, or the list stays empty and remove(-1) throws.
			batchAllocatePoolItems(mGrowth);
		}
		// Items are taken from the end, so the last recycled item comes out first.
		T item = mAvailableItems.remove(mAvailableItems.size() - 1);
		onHandleObtainItem(item);
		return item;
	}

	// Past mAvailableItemCountMaximum the item is dropped.
	public void recyclePoolItem(T pItem) {
		// The recycle hook runs even for an item that is then dropped.
		onHandleRecycleItem(pItem);
		if(mAvailableItems.size() < mAvailableItemCountMaximum) {
			mAvailableItems.add(pItem);
		}
	}

	public ArrayList<T> getAvailableItems() {
		// This returns the live list, not a copy.
		return mAvailableItems;
	}
}
