package com.ellazo.kezc.cert;

/**
 * A tapped row of the certificate list: hands the certificate's directory to the dialog's
 * callback and closes the dialog.
 */
class CertSelectedListener implements CertList.CertListAdapter.OnSelectedListener {
    final CertList certList;

    CertSelectedListener(CertList certList) {
        this.certList = certList;
    }

    @Override
    public void OnSelected(int position) {
        if (position < 0 || position >= certList.certSets.size()) {
            return;
        }
        certList.dismiss();
        certList.callback.onResult(certList.certSets.get(position).getCertPath());
    }
}
