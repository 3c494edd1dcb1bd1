/*
 * Checks the content provider that feeds the cluster-size table, and the order in which Clum rows
 * sort.
 */
package com.jallevan.plugin;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class SizeTableTest {

	@Test
	public void contentProviderGivesListElementsInOrder() {
		List<String> input = Arrays.asList("b", "a", "c");
		// The elements come back in list order, with no sorting.
		assertArrayEquals(new Object[] { "b", "a", "c" },
				new SizeContentProvider().getElements(input));
	}

	@Test(expected = ClassCastException.class)
	public void contentProviderRejectsInputThatIsNoList() {
		// A String input raises ClassCastException, so the provider takes only a List.
		new SizeContentProvider().getElements("not a list");
	}

	@Test
	@SuppressWarnings("unchecked")
	public void clumsSortByValueAscending() {
		List<Clum> rows = new ArrayList<Clum>();
		rows.add(new Clum(3, 5));
		rows.add(new Clum(7, 1));
		rows.add(new Clum(4, 2));
		// The values 5, 1 and 2 sort to 1, 2, 5, which puts the sizes in the order 7, 4, 3.
		Collections.sort(rows);
		assertEquals(7, rows.get(0).size);
		assertEquals(4, rows.get(1).size);
		assertEquals(3, rows.get(2).size);
	}
}
