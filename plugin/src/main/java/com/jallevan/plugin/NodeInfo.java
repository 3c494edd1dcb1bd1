package com.jallevan.plugin;

import com.jallevan.bean.Node;

import java.util.LinkedList;
import java.util.List;

/**
 * Ordering is by weight descending: a higher-weight node compares as smaller so it sorts first.
 * Equal weights compare as 0.
 */
public class NodeInfo extends Node implements Comparable{
	
	private String name;
	// save the degree of the node
	private int degree;
	// save the coreValue of the node
	private int corevalue;
	// save the complexScoreWeight of the node
	private double weight;
	// the neighbour list of the node
	private List<NodeInfo> neighbours;
	// the node is seen or not
	private boolean beSeen;
	
	@Override
	public int compareTo(Object o) {
		
		
		NodeInfo n = (NodeInfo)o;
		if(n.getWeight()-this.getWeight()>0){
			return 1;
		}else if(n.getWeight()-this.getWeight()<0){
			return -1;
		}else{
			return 0;
		}
		
		
	}
	
	public NodeInfo(String name) {
		super(name);
		this.name = name;
		neighbours = new LinkedList<NodeInfo>();
		beSeen = false;
	}
	
	
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}



	public List<NodeInfo> getNeighbours() {
		return neighbours;
	}

	public void setNeighbours(List<NodeInfo> neighbours) {
		this.neighbours = neighbours;
	}

	/**
	 * Degree is always derived from the neighbour list; the stored degree field is not read.
	 */
	public int getDegree() {
		return neighbours.size();
	}

	public void setDegree(int degree) {
		this.degree = degree;
	}

	public int getCorevalue() {
		return corevalue;
	}

	public void setCorevalue(int corevalue) {
		this.corevalue = corevalue;
	}

	public double getWeight() {
		return weight;
	}

	public void setWeight(double weight) {
		this.weight = weight;
	}



	public boolean isBeSeen() {
		return beSeen;
	}

	public void setBeSeen(boolean beSeen) {
		this.beSeen = beSeen;
	}

	
}
