package com.gartevex.cloak.rx;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Events are routed by exact runtime class, not by assignability.
 */
public interface CloakBusInterface {
    /**
     * Post an event on the bus.
     *
     * @param object Object to post
     */
    void post(Object object);

    /**
     * Register a handler for events whose class is exactly the passed in type.
     *
     * @param clazz    Class to listen for
     * @param consumer Action taken when the event is fired
     * @param <T>      The type of the object that you are listening for
     * @return A disposable, which unregisters the consumer when disposed.
     */
    <T> Disposable register(Class<T> clazz, Consumer<T> consumer);

    /**
     * Unregister the passed in object.
     *
     * @param object Object to unregister
     */
    void unregister(Object object);
}
