package com.jallevan.bean;

/**
 * Stand-in for the host program's node class, which is not to be had: only the members that the
 * plug-in calls.
 */
public class Node {
	private String nodeID;

	public Node(String nodeID) {
		this.nodeID = nodeID;
	}

	public String getNodeID() {
		return nodeID;
	}
}
