package com.kakao.message.template;

/** Stand-in for the Kakao SDK's message template base: a template gives its message as JSON. */
public abstract class TemplateParams {
    public abstract String toJson();
}
