package com.ahnlab.v3mobileplus.interfaces;

import android.content.Context;

/**
 * Stand-in for V3 Mobile Plus (anti-malware app SDK, not served by any registry): the start options (option bits and
 * root check scope) that the app hands the engine.
 */
public class OptionsElement {
    public final int option;
    public final int rootCheckScope;

    OptionsElement(int option, int rootCheckScope) {
        this.option = option;
        this.rootCheckScope = rootCheckScope;
    }

    public static class Builder {
        private int option;
        private int rootCheckScope;

        public Builder(Context context) {
        }

        public Builder setOption(int option) {
            this.option |= option;
            return this;
        }

        public Builder setRootCheckScope(int scope) {
            this.rootCheckScope = scope;
            return this;
        }

        public OptionsElement build() {
            return new OptionsElement(option, rootCheckScope);
        }
    }
}
