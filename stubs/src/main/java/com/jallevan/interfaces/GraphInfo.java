package com.jallevan.interfaces;

import com.jallevan.bean.Edge;

import java.util.List;
import java.util.Vector;

/**
 * Stand-in for the host program's graph interface, which is not to be had: edgelist holds the
 * network that the host has loaded, one Edge per interaction.
 */
public interface GraphInfo {
	List<Edge> edgelist = new Vector<Edge>();
}
