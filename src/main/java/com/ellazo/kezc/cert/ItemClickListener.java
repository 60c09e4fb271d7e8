/*
 * Forwards a row click to the adapter's OnSelectedListener, using the position the holder has at
 * click time via getAdapterPosition.
 */
package com.ellazo.kezc.cert;

import android.view.View;

class ItemClickListener implements View.OnClickListener {
    final CertList.CertListAdapter adapter;
    final CertList.CertListAdapter.ViewHolder holder;
    ItemClickListener(CertList.CertListAdapter adapter, CertList.CertListAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
    @Override
    public void onClick(View view) {
        adapter.listener.OnSelected(holder.getAdapterPosition());
    }
}
