/*
 * Scores every node by the size of the highest k-core in its closed neighbourhood times that
 * core's density, sorts nodes heaviest first, and grows disjoint complexes from unclaimed seeds.
 * Post-processing then drops complexes with no 2-core and, with haircut on, trims each complex to
 * its 2-core. Nodes, neighbour lists and the two-way edge map all come from the owning McodeMain,
 * so it must have loaded the edge list first. The beSeen flags on the shared nodes mark claimed
 * nodes across calls.
 */
package com.jallevan.plugin;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public class McodeAlgorithm {
	private double nodeScoreCutoff = 0.2;
	private double fluffDensity = 0.1;
	private boolean fluff = false;
	private boolean haircut = true;
	/**
	 * Filled by getComplexes, rewritten in place by postProcess, then read by the caller.
	 */
	public List<List<NodeInfo>> complexes = new LinkedList<List<NodeInfo>>();
	private McodeMain mm;

	public McodeAlgorithm(McodeMain mm) {
		this.mm = mm;
	}

	public void vertex_weighting() {
		for (int i = 0; i < mm.getNodes().size(); i++) {

			// Nodes with fewer than two neighbours skip scoring and get weight 1.
			if (mm.getNodes().get(i).getNeighbours().size() < 2) {
				mm.getNodes().get(i).setCorevalue(1);
				mm.getNodes().get(i).setWeight(1.0);

			} else {
				// get Neighbour List of a node N
				List<NodeInfo> neighbours = new LinkedList<NodeInfo>();
				// The node itself is included, so the subgraph is its closed neighbourhood.
				neighbours.add(mm.getNodes().get(i));
				neighbours.addAll(mm.getNodes().get(i).getNeighbours());

				// create the subgraph(G1)
				SubGraph N = getSubgraph(neighbours, mm.getEdgemap());
				// compute the highest k core(order Gp*,k)
				Object[] object = getHighestKCore(N);
				SubGraph K = (SubGraph) object[1];
				// Example: a node whose two neighbours are linked forms a triangle; its 2-core is
				// all three nodes and no 3-core exists, so k=2, density is 3/3=1 and the weight is
				// 2.
				int k = (int) object[0];
				double density = 0;
				// K is null only when even the 1-core is empty, giving k=0 and weight 0.
				if (K != null) {
					density = K.getDensity();

				}
				double weight = k * density;

				mm.getNodes().get(i).setWeight(weight);

			}

		}
		// compareTo orders larger weights first, so seeds are taken in descending weight.
		Collections.sort(mm.getNodes());

		getComplexes();

		postProcess();

		System.out.println(complexes.size() + "result");
		for (int i = 0; i < complexes.size(); i++) {
			List<NodeInfo> complex = complexes.get(i);
			System.out.print(complex.size());
			for (int j = 0; j < complex.size(); j++) {
				System.out.print(complex.get(j).getName() + "*");
			}
			System.out.println();
		}

	}

	public void postProcess() {
		// i advances only when a complex is kept, because remove shifts the next complex into
		// index i.
		for (int i = 0; i < complexes.size();) {
			SubGraph sg = new SubGraph();
			sg.getNodes().addAll(complexes.get(i));
			sg.initial(mm.getEdgemap());

			// drop complexes that contain no 2-core
			SubGraph temp = get2Core(sg);
			if (temp == null) {
				complexes.remove(i);
				continue;
			}

			// The member list is replaced in place, so the caller's list reference stays valid.
			if (haircut && temp != null && i != complexes.size()) {
				System.out
						.println("*****************************************************************************");
				complexes.get(i).clear();
				complexes.get(i).addAll(temp.getNodes());

			}

			if (fluff) {
				fluffComplex(complexes.get(i));
			}
			i++;
		}
	}

	public void fluffComplex(List<NodeInfo> nodes) {
		for (int i = 0; i < nodes.size(); i++) {

			for (int j = 0; j < nodes.get(i).getNeighbours().size(); j++) {
				NodeInfo node = nodes.get(i).getNeighbours().get(j);
				if (!node.isBeSeen()) {
					System.out
							.println("#############################################"
									+ node.getWeight());
				}
			}

		}
	}

	public SubGraph get2Core(SubGraph sg) {
		SubGraph ssg = getKCoreGraph(sg, 2);

		return ssg;
	}

	public void getComplex(NodeInfo seed, List<NodeInfo> complex) {

		for (int i = 0; i < seed.getNeighbours().size(); i++) {
			NodeInfo node = seed.getNeighbours().get(i);
			// Example: seed weight 2.0 and cutoff 0.2 admit neighbours weighing at least 1.6; only
			// the seed's direct neighbours are checked.
			if (node.getWeight() >= seed.getWeight() * (1 - nodeScoreCutoff)
					&& !node.isBeSeen()) {
				complex.add(node);
				node.setBeSeen(true);

			}
		}

	}

	public void getComplexes() {
		for (int i = 0; i < mm.getNodes().size(); i++) {
			NodeInfo seed = mm.getNodes().get(i);
			// Each node is flagged as soon as it is added, so complexes never share a node.
			if (!seed.isBeSeen()) {
				List<NodeInfo> complex = new LinkedList<NodeInfo>();
				complexes.add(complex);
				complex.add(seed);

				System.out.print(seed.getWeight() + "**************");

				getComplex(seed, complex);

				System.out.println(seed.getWeight() + "  " + seed.getName());

				seed.setBeSeen(true);
			}
		}

	}

	public SubGraph getSubgraph(List<NodeInfo> nodes,
			HashMap<String, EdgeInfo> edgemap) {
		SubGraph sg = new SubGraph();
		sg.getNodes().addAll(nodes);
		sg.initial(edgemap);

		return sg;
	}

	public Object[] getHighestKCore(SubGraph gpInputGraph) {
		int i = 1;
		SubGraph gpCurCore = null, gpPrevCore = null;

		// Each pass peels the previous core, so the loop ends at the first k with an empty core.
		while ((gpCurCore = getKCoreGraph(gpInputGraph, i)) != null) {
			gpInputGraph = gpCurCore;
			gpPrevCore = gpCurCore;
			i++;

		}

		Object[] returnArray = new Object[2];
		// k is one less than the first failing value, paired with the last non-empty core.
		returnArray[0] = i - 1;
		returnArray[1] = gpPrevCore;

		return returnArray;
	}

	/**
	 * Repeatedly removes nodes with degree below k and rebuilds the subgraph until no node is
	 * removed; returns null when all nodes are removed.
	 */
	public SubGraph getKCoreGraph(SubGraph sub, int k) {
		SubGraph sg = new SubGraph();

		while (true) {
			int havedelete = 0;
			sg.getNodes().clear();
			sg.getEdges().clear();

			for (int i = 0; i < sub.getNodes().size(); i++) {
				NodeInfo node = sub.getNodes().get(i);
				// Degree counts only edges inside sub, not the whole graph.
				if (sub.getDegree(node.getName()) >= k) {

					sg.getNodes().add(node);
				} else {
					havedelete++;
				}
			}

			if (sub.getNodes().size() == havedelete) {
				return null;
			}

			if (havedelete <= 0) {

				if (sg.getNodes().size() == 0) {
					return null;
				}
				// sg holds only nodes at this point, so its edges and degrees are filled here.
				sg.initial(mm.getEdgemap());
				return sg;
			} else {

				// Rebuilding recomputes degrees, since one removal can push others below k; in
				// path a-b-c with k=2, a and c go first, then b drops to degree 0.
				sub = getSubgraph(sg.getNodes(), mm.getEdgemap());

			}
		}
	}

	public double getNodeScoreCutoff() {
		return nodeScoreCutoff;
	}

	public void setNodeScoreCutoff(double nodeScoreCutoff) {
		this.nodeScoreCutoff = nodeScoreCutoff;
	}

	public double getFluffDensity() {
		return fluffDensity;
	}

	public void setFluffDensity(double fluffDensity) {
		this.fluffDensity = fluffDensity;
	}

	public boolean isFluff() {
		return fluff;
	}

	public void setFluff(boolean fluff) {
		this.fluff = fluff;
	}

	public boolean isHaircut() {
		return haircut;
	}

	public void setHaircut(boolean haircut) {
		this.haircut = haircut;
	}

	public McodeMain getMm() {
		return mm;
	}

	public void setMm(McodeMain mm) {
		this.mm = mm;
	}

	public void setComplexes(List<List<NodeInfo>> complexes) {
		this.complexes = complexes;
	}

}
