package com.jallevan.plugin;

import com.jallevan.bean.Edge;
import com.jallevan.bean.Node;
import com.jallevan.interfaces.GraphInfo;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Vector;

import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TableColumn;

/**
 * Does the host program's part for both parts of the plug-in: fills GraphInfo.edgelist from an
 * edge-list file, runs MCODE, prints each cluster and shows the cluster sizes in a table.
 * Arguments: the edge-list file (two node IDs a line), the node score cutoff, the haircut flag.
 */
public class HostExample {

	public static void main(String[] args) throws IOException {
		// Lines are read as UTF-8. A missing argument throws ArrayIndexOutOfBoundsException before
		// any work is done.
		List<String> lines = Files.readAllLines(Paths.get(args[0]));
		for (int i = 0; i < lines.size(); i++) {
			// Trimming first keeps a leading blank from becoming an empty first ID: " a b" split
			// on whitespace alone gives "", "a", "b".
			String[] ids = lines.get(i).trim().split("\\s+");
			// lines without two IDs are skipped
			if (ids.length >= 2) {
				GraphInfo.edgelist.add(new Edge(new Node(ids[0]), new Node(ids[1])));
			}
		}
		// A malformed cutoff throws NumberFormatException. Any flag text other than "true", in any
		// letter case, means no haircut.
		Vector<Node>[] clusters = new McodeMain(Double.parseDouble(args[1]),
				Boolean.parseBoolean(args[2])).getClusters();

		// one Clum per cluster size: value counts the clusters of that size
		HashMap<Integer, Clum> clums = new HashMap<Integer, Clum>();
		List<Clum> sizes = new LinkedList<Clum>();
		for (int i = 0; i < clusters.length; i++) {
			String line = "";
			for (int j = 0; j < clusters[i].size(); j++) {
				line += clusters[i].get(j).getNodeID() + " ";
			}
			System.out.println(line.trim());

			Clum clum = clums.get(clusters[i].size());
			if (clum == null) {
				clum = new Clum(clusters[i].size(), 0);
				clums.put(clum.size, clum);
				sizes.add(clum);
			}
			// The same Clum sits in both the map and the list, so this count shows in its table
			// row.
			clum.value++;
		}
		// As SizeTableTest checks, Clums sort by cluster count ascending, not by size.
		Collections.sort(sizes);

		Display display = new Display();
		Shell shell = new Shell(display);
		shell.setText("Cluster sizes");
		shell.setLayout(new FillLayout());
		TableViewer viewer = new TableViewer(shell, SWT.BORDER | SWT.FULL_SELECTION);
		viewer.getTable().setHeaderVisible(true);
		TableColumn sizeColumn = new TableColumn(viewer.getTable(), SWT.NONE);
		sizeColumn.setText("Cluster size");
		sizeColumn.setWidth(120);
		TableColumn valueColumn = new TableColumn(viewer.getTable(), SWT.NONE);
		valueColumn.setText("Clusters");
		valueColumn.setWidth(120);
		viewer.setContentProvider(new SizeContentProvider());
		viewer.setLabelProvider(new ClumLabelProvider());
		viewer.setInput(sizes);

		shell.setSize(300, 200);
		shell.open();
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
		display.dispose();
	}

	// shows a Clum row's size in the first column and its value in the second
	static class ClumLabelProvider extends LabelProvider implements ITableLabelProvider {

		@Override
		public Image getColumnImage(Object element, int columnIndex) {
			return null;
		}

		@Override
		public String getColumnText(Object element, int columnIndex) {
			Clum clum = (Clum) element;
			// Every column after the first shows the count.
			return String.valueOf(columnIndex == 0 ? clum.size : clum.value);
		}
	}
}
