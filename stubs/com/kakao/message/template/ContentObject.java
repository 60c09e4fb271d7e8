/*
 * toJsonObject reads every field from the kept builder, so image sizes that were never set appear
 * as 0 and a null description is left out; setWidth, setHeight and setDescription only forward to
 * the other setters.
 */
package com.kakao.message.template;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for the Kakao SDK's message content: title, image with its size, description and link. */
public class ContentObject {
    final Builder b;

    ContentObject(Builder builder) {
        b = builder;
    }

    public static Builder newBuilder(String title, String imageUrl, LinkObject link) {
        return new Builder(title, imageUrl, link);
    }

    JSONObject toJsonObject() throws JSONException {
        return new JSONObject().put("title", b.title).put("image_url", b.imageUrl).put("image_width", b.imageWidth)
                .put("image_height", b.imageHeight).put("description", b.description).put("link", b.link.toJsonObject());
    }

    public static class Builder {
        final String title;
        final String imageUrl;
        final LinkObject link;
        int imageWidth;
        int imageHeight;
        String description;

        Builder(String title, String imageUrl, LinkObject link) {
            this.title = title;
            this.imageUrl = imageUrl;
            this.link = link;
        }

        public Builder setImageWidth(int width) {
            imageWidth = width;
            return this;
        }

        public Builder setImageHeight(int height) {
            imageHeight = height;
            return this;
        }

        public Builder setDescrption(String description) {
            this.description = description;
            return this;
        }

        public Builder setWidth(int width) {
            return setImageWidth(width);
        }

        public Builder setHeight(int height) {
            return setImageHeight(height);
        }

        public Builder setDescription(String description) {
            return setDescrption(description);
        }

        public ContentObject build() {
            return new ContentObject(this);
        }
    }
}
