/*
 * build copies both URLs; a URL that was never set stays null, and org.json then leaves its key
 * out.
 */
package com.kakao.message.template;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for the Kakao SDK's link part of a message (web and mobile web URL). */
public class LinkObject {
    final String webUrl;
    final String mobileWebUrl;

    LinkObject(Builder builder) {
        webUrl = builder.webUrl;
        mobileWebUrl = builder.mobileWebUrl;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    JSONObject toJsonObject() throws JSONException {
        return new JSONObject().put("web_url", webUrl).put("mobile_web_url", mobileWebUrl);
    }

    public static class Builder {
        String webUrl;
        String mobileWebUrl;

        public Builder setWebUrl(String webUrl) {
            this.webUrl = webUrl;
            return this;
        }

        public Builder setMobileWebUrl(String mobileWebUrl) {
            this.mobileWebUrl = mobileWebUrl;
            return this;
        }

        public LinkObject build() {
            return new LinkObject(this);
        }
    }
}
