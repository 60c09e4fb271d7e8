/*
 * Calls reloadGrid on the given grid each time this Runnable runs.
 */
package com.prilevio.app.component.Special;

class ReloadGridRunnable
		implements Runnable
{
	private final CSijangTujajaGrid grid;

	ReloadGridRunnable(CSijangTujajaGrid gridGrid)
	{
		this.grid = gridGrid;
	}

	public void run()
	{
		this.grid.reloadGrid();
	}
}
