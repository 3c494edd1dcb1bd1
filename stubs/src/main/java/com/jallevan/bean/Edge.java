package com.jallevan.bean;

/**
 * Stand-in for the host program's edge class, which is not to be had: an edge between two nodes,
 * with only the members that the plug-in and its host's part call.
 */
public class Edge {
	private Node node1;
	private Node node2;

	public Edge(Node node1, Node node2) {
		this.node1 = node1;
		this.node2 = node2;
	}

	public Node getNode1() {
		return node1;
	}

	public Node getNode2() {
		return node2;
	}
}
