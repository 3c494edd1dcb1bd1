package com.jallevan.plugin;

import com.jallevan.bean.Edge;
import com.jallevan.bean.Node;
import com.jallevan.interfaces.GraphInfo;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Vector;

public class McodeMain {
	private List<NodeInfo> nodes = new LinkedList<NodeInfo>();
	private List<EdgeInfo> edges = new LinkedList<EdgeInfo>();
	private HashMap<String, NodeInfo> nodemap = new HashMap<String, NodeInfo>();
	private HashMap<String, EdgeInfo> edgemap = new HashMap<String, EdgeInfo>();
	private McodeAlgorithm ma = new McodeAlgorithm(this);

	public McodeMain(double cutoffScore, boolean haircut) {
		this.ma.setHaircut(haircut);
		this.ma.setNodeScoreCutoff(cutoffScore);
	}

	/**
	 * Loads the graph, runs the algorithm and copies each complex into its own Vector, in the
	 * order complexes were found.
	 */
	public Vector<Node>[] getClusters() {
		loadEdgeList();
		ma.vertex_weighting();
		List<List<NodeInfo>> complexes = ma.complexes;
		Vector[] v = new Vector[complexes.size()];
		for(int i=0;i<complexes.size();i++){
			v[i]=new Vector<NodeInfo>();
			v[i].addAll(complexes.get(i));
		}
		return v;
	}

	public void loadEdgeList() {

		// Builds NodeInfo objects from the shared edge list, reusing one NodeInfo per node ID so
		// neighbour lists accumulate on a single instance.
		for (int i = 0; i < GraphInfo.edgelist.size(); i++) {

			Edge e = GraphInfo.edgelist.get(i);
			String tempstr1 = e.getNode1().getNodeID();
			NodeInfo tempnode1 = new NodeInfo(tempstr1);
			// put the node1 in the nodemap
			if (nodemap.get(tempstr1) == null) {

				nodemap.put(tempstr1, tempnode1);
				nodes.add(tempnode1);

			} else {
				tempnode1 = nodemap.get(tempstr1);
			}
			// put the node2 in the nodemap
			String tempstr2 = e.getNode2().getNodeID();

			NodeInfo tempnode2 = new NodeInfo(tempstr2);
			if (nodemap.get(tempstr2) == null) {

				nodemap.put(tempstr2, tempnode2);
				nodes.add(tempnode2);
			} else {
				tempnode2 = nodemap.get(tempstr2);
			}

			// put the edge to the map and add the neighbour if the edge does
			// not exist yet
			EdgeInfo tempedge = new EdgeInfo(tempnode1, tempnode2);
			// Edge keys are the two IDs joined by a tab, which no ID holds, in both orders; a
			// repeated or reversed edge is therefore skipped and neighbours are added only once.
			if (edgemap.get(tempstr2 + "\t" + tempstr1) == null
					&& edgemap.get(tempstr1 + "\t" + tempstr2) == null) {
				edgemap.put(tempstr2 + "\t" + tempstr1, tempedge);
				edgemap.put(tempstr1 + "\t" + tempstr2, tempedge);
				edges.add(tempedge);

				// A self-loop stays in the edge map but does not make its node its own neighbour.
				if (tempnode1 != tempnode2) {
					tempnode1.getNeighbours().add(tempnode2);
					tempnode2.getNeighbours().add(tempnode1);
				}
			}

		}

		System.out.println(nodes.size() + "****" + edges.size() + "***"
				+ nodemap.size() + "***" + edgemap.size());

	}

	public List<NodeInfo> getNodes() {
		return nodes;
	}

	public void setNodes(List<NodeInfo> nodes) {
		this.nodes = nodes;
	}

	public List<EdgeInfo> getEdges() {
		return edges;
	}

	public void setEdges(List<EdgeInfo> edges) {
		this.edges = edges;
	}

	public HashMap<String, NodeInfo> getNodemap() {
		return nodemap;
	}

	public void setNodemap(HashMap<String, NodeInfo> nodemap) {
		this.nodemap = nodemap;
	}

	public HashMap<String, EdgeInfo> getEdgemap() {
		return edgemap;
	}

	public void setEdgemap(HashMap<String, EdgeInfo> edgemap) {
		this.edgemap = edgemap;
	}
}
