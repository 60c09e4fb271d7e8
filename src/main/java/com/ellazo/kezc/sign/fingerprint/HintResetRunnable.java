package com.ellazo.kezc.sign.fingerprint;

import com.ellazo.kezc.sign.common.util.UIConvertor;

/**
 * Puts the fingerprint icon and status text back to the hint after an error was shown.
 */
class HintResetRunnable implements Runnable {
    final FingerprintUiHelper helper;

    HintResetRunnable(FingerprintUiHelper helper) {
        this.helper = helper;
    }

    @Override
    public void run() {
        helper.statusText.setTextColor(helper.statusText.getResources().getColor(
                UIConvertor.getColorResourceID(helper.context, "hint_color"), null));
        helper.statusText.setText(UIConvertor.getStringResourceByName(helper.context, "fingerprint_hint"));
        helper.icon.setImageResource(UIConvertor.getDrawableResourceID(helper.context, "ic_fp_40px"));
    }
}
