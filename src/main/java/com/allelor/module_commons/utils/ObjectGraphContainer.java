package com.allelor.module_commons.utils;

import dagger.ObjectGraph;

/**
 * Holds the application's root object graph. Creating one makes it the instance get() returns.
 */
public class ObjectGraphContainer {

    private static ObjectGraphContainer instance;

    private ObjectGraph objectGraph;

    public ObjectGraphContainer() {
        instance = this;
    }

    public static ObjectGraphContainer get() {
        return instance;
    }

    public void buildObjectGraph(Object[] modules) {
        objectGraph = ObjectGraph.create(modules);
    }

    public <T> T inject(T target) {
        return objectGraph.inject(target);
    }

    /**
     * A child graph with the given modules added to the root graph's bindings.
     */
    public ObjectGraph createScopedObjectGraph(Object... modules) {
        return objectGraph.plus(modules);
    }
}
