package com.zenrilio.android.core;

/**
 * Wraps a value that is to be handled once, such as a message or a navigation, so that an
 * observer that subscribes again does not handle it twice. Kotlin callers read it both as
 * getContentIfNotHandled() and as the property contentIfNotHandled.
 */
public class Event<T> {
    private final T content;
    private boolean hasBeenHandled = false;

    public Event(T content) {
        this.content = content;
    }

    /**
     * Returns the content the first time, null afterwards.
     */
    public T getContentIfNotHandled() {
        if (hasBeenHandled) {
            return null;
        }
        hasBeenHandled = true;
        return content;
    }
}
