/*
 * Checks McodeMain's clusters on small graphs that each test writes into GraphInfo.edgelist before
 * building a McodeMain with a node score cutoff and a haircut flag. Results are compared as sets
 * of node IDs, in the order getClusters returns the clusters.
 */
package com.jallevan.plugin;

import static org.junit.Assert.assertEquals;

import com.jallevan.bean.Edge;
import com.jallevan.bean.Node;
import com.jallevan.interfaces.GraphInfo;

import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import org.junit.Before;
import org.junit.Test;

public class McodeMainTest {

	@Before
	public void clearGraph() {
		// edgelist is one static list shared by all tests, so without clearing it each test would
		// also see the edges added by earlier tests.
		GraphInfo.edgelist.clear();
	}

	// Each "a-b" adds one edge to the host's edge list.
	private static void edges(String... pairs) {
		for (int i = 0; i < pairs.length; i++) {
			String[] ids = pairs[i].split("-");
			GraphInfo.edgelist.add(new Edge(new Node(ids[0]), new Node(ids[1])));
		}
	}

	/**
	 * Turning each cluster into a set makes node order inside a cluster irrelevant, while the list
	 * still fixes the order of the clusters.
	 */
	private static List<Set<String>> clusters(McodeMain mm) {
		Vector<Node>[] v = mm.getClusters();
		List<Set<String>> result = new LinkedList<Set<String>>();
		for (int i = 0; i < v.length; i++) {
			Set<String> ids = new HashSet<String>();
			for (int j = 0; j < v[i].size(); j++) {
				ids.add(v[i].get(j).getNodeID());
			}
			result.add(ids);
		}
		return result;
	}

	private static Set<String> set(String... ids) {
		return new HashSet<String>(Arrays.asList(ids));
	}

	@Test
	public void findsTwoCliquesJoinedByOneEdge() {
		// d-e is the only link between the two four-node cliques, and a-x hangs x off the first
		// one.
		edges("a-b", "a-c", "a-d", "b-c", "b-d", "c-d", "e-f", "e-g", "e-h", "f-g", "f-h", "g-h",
				"d-e", "a-x");
		assertEquals(Arrays.asList(set("a", "b", "c", "d"), set("e", "f", "g", "h")),
				clusters(new McodeMain(0.2, true)));
	}

	@Test
	public void haircutShavesPendantNode() {
		edges("a-b", "a-c", "a-d", "b-c", "b-d", "c-d", "a-x");
		// With the haircut off, the pendant node x stays in the cluster; with it on, only the
		// clique is left.
		assertEquals(Arrays.asList(set("a", "b", "c", "d", "x")),
				clusters(new McodeMain(0.9, false)));
		assertEquals(Arrays.asList(set("a", "b", "c", "d")), clusters(new McodeMain(0.9, true)));
	}

	@Test
	public void pathHasNoClusterAndRepeatedEdgesCountOnce() {
		// a-b is given three times, once reversed as b-a, so three edges and a single neighbour
		// for a show repeats are merged.
		edges("a-b", "b-c", "c-d", "a-b", "b-a");
		McodeMain mm = new McodeMain(0.2, true);
		assertEquals(0, clusters(mm).size());
		assertEquals(3, mm.getEdges().size());
		assertEquals(1, mm.getNodemap().get("a").getNeighbours().size());
	}

	@Test
	public void numericIdsWhoseConcatenationsCollideStayApart() {
		// "1"+"23" and "12"+"3" are both "123".
		edges("1-23", "12-5", "3-5", "5-7", "12-3");
		// Only 3, 5 and 12 form a triangle, so they alone make up the cluster.
		assertEquals(Arrays.asList(set("3", "5", "12")), clusters(new McodeMain(0.2, true)));
	}

	@Test
	public void selfLoopKeepsNodeInItsCluster() {
		// a-a is a self-loop on a clique member, and the cluster must still hold all four nodes.
		edges("a-b", "a-c", "a-d", "b-c", "b-d", "c-d", "a-a");
		assertEquals(Arrays.asList(set("a", "b", "c", "d")), clusters(new McodeMain(0.2, true)));
	}
}
