/*
 * Feeds a JFace structured viewer the elements of its List input as an array, keeping no state.
 */
package com.jallevan.plugin;

import java.util.List;

import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.Viewer;

public class SizeContentProvider implements
		IStructuredContentProvider {

	@SuppressWarnings("rawtypes")
	@Override
	public Object[] getElements(Object inputElement) {
		// Non-List input throws ClassCastException; null input fails at toArray.
		List ls = (List)inputElement;
		return ls.toArray();
	}

	@Override
	public void dispose() {
	}

	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
	}

}
