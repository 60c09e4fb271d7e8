package com.ellazo.kezc.sign;

import android.content.Intent;
import android.content.IntentFilter;

public enum ACTION {
    // 인증서 발급
    ACTION_CAS_CERT_ISSUE_START,                // 인증서 발급 시작
    ACTION_CAS_CERT_ISSUE_SUCCEED,              // 인증서 발급 완료
    ACTION_CAS_CERT_ISSUE_FAILED,               // 인증서 발급 실패

    ACTION_CAS_CERT_UPDATE_START,               // 인증서 갱신 시작
    ACTION_CAS_CERT_UPDATE_SUCCEED,             // 인증서 갱신 완료
    ACTION_CAS_CERT_UPDATE_FAILED,              // 인증서 갱신 실패

    // 전자서명
    ACTION_CAS_DIGITAL_SIGN_START,              // 전자 서명 시작
    ACTION_CAS_DIGITAL_SIGN_SUCCEED,            // 전자 서명 완료
    ACTION_CAS_DIGITAL_SIGN_FAILED,             // 전자 서명 실패

    // 전자서명 검증
    ACTION_CAS_DIGITAL_SIGN_VERIFY_START,       // 전자 서명 검증 시작
    ACTION_CAS_DIGITAL_SIGN_VERIFY_SUCCEED,     // 전자 서명 검증 완료
    ACTION_CAS_DIGITAL_SIGN_VERIFY_FAILED,      // 전자 서명 검증 실패

    //인증서 비밀번호 변경
    ACTION_CAS_CERT_CHANGE_PWD_START,           //인증서 비밀번호 변경 시작
    ACTION_CAS_CERT_CHANGE_PWD_SUCCEED,         //인증서 비밀번호 변경 완료
    ACTION_CAS_CERT_CHANGE_PWD_FAILED,          //인증서 비밀번호 변경 실패

    //인증서 폐기
    ACTION_CAS_CERT_REVOKE_START,               // 인증서 폐기 시작
    ACTION_CAS_CERT_REVOKE_SUCCEED,             // 인증서 폐기 완료
    ACTION_CAS_CERT_REVOKE_FAILED,              // 인증서 폐기 실패


    ;

    public Intent getIntent() {
        Intent intent = new Intent();
        intent.setAction(name());
        return intent;
    }

    public boolean included(Intent intent) {
        return (intent != null && name().equals(intent.getAction()));
    }

    public IntentFilter getIntentFilter() {
        IntentFilter intentFilter = new IntentFilter();

        ACTION[] actions = ACTION.values();
        for (ACTION action : actions) {
            intentFilter.addAction(action.name());
        }

        return intentFilter;
    }
}
