/*
 * The Pool subclass numbers its items 0, 1, 2 and so on as it allocates them. It logs each obtain
 * and recycle hook, so the tests can check both the item counts and the order of calls.
 */
package org.andengine.util.adt.pool;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** The pool grows by mGrowth when empty, and recycled items come back up to its maximum. */
public class GenericPoolOscarTest {

	static class Pool extends GenericPoolOscar<Integer> {
		int allocated;
		final List<String> handled = new ArrayList<>();

		Pool(int growth, int maximum) {
			mGrowth = growth;
			mAvailableItemCountMaximum = maximum;
		}

		@Override
		protected Integer onAllocatePoolItem() {
			return allocated++;
		}

		@Override
		protected void onHandleObtainItem(Integer item) {
			handled.add("obtain " + item);
		}

		@Override
		protected void onHandleRecycleItem(Integer item) {
			handled.add("recycle " + item);
		}
	}

	@Test
	public void emptyPoolGrowsByItsGrowth() {
		Pool pool = new Pool(3, Integer.MAX_VALUE);
		pool.batchAllocatePoolItems(1);
		// With one item preallocated, the first obtain takes 0. The second finds the pool empty,
		// allocates 1, 2 and 3, and takes 3 from the end, leaving two.
		Integer first = pool.obtainPoolItem();
		assertEquals(0, pool.getAvailableItems().size());
		Integer second = pool.obtainPoolItem();
		assertEquals(4, pool.allocated);
		assertEquals(2, pool.getAvailableItems().size());
		assertNotEquals(first, second);
		assertEquals(List.of("obtain 0", "obtain 3"), pool.handled);
	}

	@Test
	public void recycledItemsComeBackUpToTheMaximum() {
		Pool pool = new Pool(2, 1);
		// Growth 2 allocates 0 and 1, and obtain takes from the end, so a is 1 and b is 0. A
		// maximum of 1 keeps a on recycle and drops b, so the next obtain returns a without
		// allocating.
		Integer a = pool.obtainPoolItem();
		Integer b = pool.obtainPoolItem();
		pool.recyclePoolItem(a);
		pool.recyclePoolItem(b);
		assertEquals(List.of(a), pool.getAvailableItems());
		assertEquals(List.of("obtain 1", "obtain 0", "recycle 1", "recycle 0"), pool.handled);
		assertSame(a, pool.obtainPoolItem());
		assertEquals(2, pool.allocated);
	}
}
