package com.seltavel.cloud;

/**
 * A mutable holder, so a lambda can hand a value back to the code that made it.
 */
class Ref<T> {
    private T value;

    Ref(T value) {
        this.value = value;
    }

    T get() {
        return value;
    }

    void set(T value) {
        this.value = value;
    }
}
