package com.kakao.kakaolink.v2;

/** Stand-in for the Kakao SDK's link result: the message that was sent. */
public class KakaoLinkResponse {
    private final String templateMsg;

    public KakaoLinkResponse(String templateMsg) {
        this.templateMsg = templateMsg;
    }

    @Override
    public String toString() {
        return templateMsg;
    }
}
