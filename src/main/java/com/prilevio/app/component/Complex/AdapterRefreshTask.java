package com.prilevio.app.component.Complex;

/**
 * Runnable task that calls notifyDataSetChanged on the grid's adapter.
 */
class AdapterRefreshTask implements Runnable {

    private final CBaseGrid grid;

    AdapterRefreshTask(CBaseGrid grid) {
        this.grid = grid;
    }

    @Override
    public void run() {
        // m_adapterTable is read when the task runs, not when it is created.
        grid.m_adapterTable.notifyDataSetChanged();
    }
}
