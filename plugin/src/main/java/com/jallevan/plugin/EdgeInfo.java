/*
 * Holds one undirected edge between two nodes; the loader stores one instance under both key
 * orders, and the weight stays 0 unless set.
 */
package com.jallevan.plugin;

public class EdgeInfo {
	private NodeInfo n1;
	private NodeInfo n2;
	private double weight;

	public EdgeInfo(NodeInfo n1, NodeInfo n2) {
		this.n1 = n1;
		this.n2 = n2;
	}

	public NodeInfo getN1() {
		return n1;
	}

	public void setN1(NodeInfo n1) {
		this.n1 = n1;
	}

	public NodeInfo getN2() {
		return n2;
	}

	public void setN2(NodeInfo n2) {
		this.n2 = n2;
	}

	public double getWeight() {
		return weight;
	}

	public void setWeight(double weight) {
		this.weight = weight;
	}

}
