package com.jallevan.plugin;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public class SubGraph {
	private List<NodeInfo> nodes;
	private List<EdgeInfo> edges;
	//record the degree for each node
	private HashMap<String,Integer> degreeMap;
	
	// calculate the density of the subgraph
		public double getDensity() {

			int possibleEdgeNum = 0;
			int actualEdgeNum = 0;
			double density = 0;
			
			// Number of node pairs, n(n-1)/2; for 4 nodes that is 6.
			possibleEdgeNum = this.nodes.size() * (this.nodes.size() - 1) / 2;
			actualEdgeNum = this.edges.size();
			
			// With fewer than two nodes the divisor is 0, so the result is NaN for no edges or
			// infinity otherwise.
			density = (double) actualEdgeNum / possibleEdgeNum;
		
			return density;
		}
		
	public SubGraph(){
		nodes = new LinkedList<NodeInfo>();
		edges = new LinkedList<EdgeInfo>();
		degreeMap = new HashMap<String, Integer>();
		
	}
	
	// create the sub graph: get the nodes and edges in the subgraph
	public void initial(HashMap<String, EdgeInfo> edgemap) {
		// get the edge in the subgraph

		for (int i = 0; i < nodes.size(); i++) {
			for (int j = i + 1; j < nodes.size(); j++) {

				// Looks up only one key order, relying on the edge map holding both orders.
				EdgeInfo edge = edgemap.get(nodes.get(i).getName() + "\t"
						+ nodes.get(j).getName());

				if (edge != null) {

					this.getEdges().add(edge);

				}
			}

		}

		

		// get the degree for each node
		
			for(int i=0;i<nodes.size();i++){
				this.degreeMap.put(nodes.get(i).getName(), 0);
			}
			for(int i=0;i<edges.size();i++){
				NodeInfo n1 = edges.get(i).getN1();
				NodeInfo n2 = edges.get(i).getN2();
				
				int k = degreeMap.get(n1.getName());
				k++;
				degreeMap.put(n1.getName(), k);
				// A self-loop edge adds one to the node's degree, not two.
				if(!n1.getName().equals(n2.getName())){
					k=degreeMap.get(n2.getName());
					k++;
					degreeMap.put(n2.getName(), k);

				}
			}
			
		
	}

	/**
	 * Throws NullPointerException for a name not in this subgraph or before initial has run.
	 */
	public int getDegree(String name) {

			return this.getDegreeMap().get(name);

		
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

	public HashMap<String, Integer> getDegreeMap() {
		return degreeMap;
	}

	public void setDegreeMap(HashMap<String, Integer> degreeMap) {
		this.degreeMap = degreeMap;
	}
}
