package com.kakao.message.template;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for the Kakao SDK's message button: a title and its link. */
public class ButtonObject {
    final String title;
    final LinkObject link;

    public ButtonObject(String title, LinkObject link) {
        this.title = title;
        this.link = link;
    }

    JSONObject toJsonObject() throws JSONException {
        return new JSONObject().put("title", title).put("link", link.toJsonObject());
    }
}
