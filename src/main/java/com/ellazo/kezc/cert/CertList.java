/*
 * Shows a full-width, untitled dialog listing the certificates KICACert reports, one row per
 * certificate with a masked subject DN and an expiry date. onCreate sets up the window and then
 * calls loadCertList. loadCertList wires a CertListAdapter to the RecyclerView, fills it from
 * KICACert.getCertInfoList and logs each certificate's details. Row clicks go through
 * ItemClickListener to the adapter's OnSelectedListener, here a CertSelectedListener built with
 * this dialog, with the clicked row's position.
 */
package com.ellazo.kezc.cert;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ellazo.kezc.KICACert;
import com.ellazo.kezc.KICACertCallback;
import com.ellazo.kezc.cert.util.CertSet;
import com.ellazo.kezc.cert.util.CommonUtil;
import com.ellazo.kezc.sign.common.util.UIConvertor;
import com.ellazo.kezc.util.KicaLog;

import java.util.ArrayList;
import java.util.HashMap;

public class CertList extends Dialog {
    private RecyclerView recyclerView;
    private CertListAdapter adapter;
    private KICACert kicaCert;
    /**
     * setCertList stores this same list reference in the adapter, so positions reported on
     * selection index into certSets.
     */
    ArrayList<CertSet> certSets = new ArrayList<>();
    private Activity activity;
    KICACertCallback callback;

    public CertList(Activity activity, KICACertCallback callback) {
        super(activity);
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because Android rejects window features requested after
        // the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(UIConvertor.getLayoutResourceID(activity,"cert_list"));

        // Copies the current attributes first so that only the width changes and the dialog keeps
        // its other window settings.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(getWindow().getAttributes());
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);

        loadCertList();
    }

    private void loadCertList() {
        // Views and layouts are found by resource name through UIConvertor, so the dialog layout
        // must contain a view named rv_clist.
        recyclerView = findViewById(UIConvertor.getResourceID(activity,"rv_clist"));
        adapter = new CertListAdapter(activity, new CertSelectedListener(this));

        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);

        kicaCert = new KICACert(activity);
        // The adapter gets its list before the first layout pass, which matters because
        // getItemCount reads certList, and certList is null until setCertList runs.
        certSets = kicaCert.getCertInfoList();
        adapter.setCertList(certSets);

        // 인증서 디테일 조회
        for (int i = 0; i < certSets.size(); i++) {
            // Looks up each certificate's details by its directory path; the map is only logged
            // here, under the keys userName, maskedUserId and endDate.
            HashMap<String,String> param =  kicaCert.getCertInfo(certSets.get(i).getCertPath());

            KicaLog.d("인증서 유저이름 : " + param.get("userName"));
            KicaLog.d("인증서 마스킹된 유저ID : " + param.get("maskedUserId"));
            KicaLog.d("인증서 인증서 만료일 : " + param.get("endDate"));
        }
    }

    /**
     * Adapter over CertSet rows. setCertList must be called before the RecyclerView lays out,
     * since certList starts null.
     */
    public static class CertListAdapter extends RecyclerView.Adapter<CertListAdapter.ViewHolder> {
        private Activity activity;
        private ArrayList<CertSet> certList;
        OnSelectedListener listener;

        public interface OnSelectedListener {
            void OnSelected(int position);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            public TextView dn;
            public TextView endDttm;
            public LinearLayout list;
            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                dn = itemView.findViewById(UIConvertor.getResourceID(itemView.getContext(),"tv_dn"));
                endDttm = itemView.findViewById(UIConvertor.getResourceID(itemView.getContext(),"tv_end_dttm"));
                list = itemView.findViewById(UIConvertor.getResourceID(itemView.getContext(),"ll_list"));
            }
        }

        public CertListAdapter(Activity activity, OnSelectedListener listener) {
            this.activity = activity;
            this.listener = listener;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches the row view itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(UIConvertor.getLayoutResourceID(activity,"cert_list_items"), parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // The subject DN is masked by CommonUtil before display, and notAfter is formatted by
            // getLastDate1 after the expiry label.
            holder.dn.setText(CommonUtil.getKiwoomMaskedName(certList.get(position).getSubjectDN()));
            holder.endDttm.setText("만료일 : " + CommonUtil.getLastDate1(certList.get(position).getNotAfter()));
            // Each bind sets a new listener that reads the holder's position only when clicked, so
            // a row that has moved reports its current index.
            holder.list.setOnClickListener(new ItemClickListener(this, holder));
        }

        @Override
        public int getItemCount() {
            return certList.size();
        }

        /**
         * Keeps the caller's list rather than a copy and redraws every row.
         */
        public void setCertList(ArrayList<CertSet> certList) {
            this.certList = certList;
            notifyDataSetChanged();
        }
    }
}
