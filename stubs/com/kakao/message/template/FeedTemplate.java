/*
 * toJson keeps the buttons in the order they were added and rethrows JSONException as
 * IllegalStateException; build copies the button list, so later addButton calls miss the built
 * template.
 */
package com.kakao.message.template;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the Kakao SDK's feed message: one content and its buttons. */
public class FeedTemplate extends TemplateParams {
    final ContentObject content;
    final List<ButtonObject> buttons;

    FeedTemplate(Builder builder) {
        content = builder.content;
        buttons = new ArrayList<>(builder.buttons);
    }

    public static Builder newBuilder(ContentObject content) {
        return new Builder(content);
    }

    @Override
    public String toJson() {
        try {
            JSONArray array = new JSONArray();
            for (ButtonObject button : buttons) {
                array.put(button.toJsonObject());
            }
            return new JSONObject().put("object_type", "feed").put("content", content.toJsonObject())
                    .put("buttons", array).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public static class Builder {
        final ContentObject content;
        final List<ButtonObject> buttons = new ArrayList<>();

        Builder(ContentObject content) {
            this.content = content;
        }

        public Builder addButton(ButtonObject button) {
            buttons.add(button);
            return this;
        }

        public FeedTemplate build() {
            return new FeedTemplate(this);
        }
    }
}
