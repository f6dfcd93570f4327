// Stand-in for Fabric API's Event (net.fabricmc.fabric.api.event): only the members this project calls.
package net.fabricmc.fabric.api.event;

public abstract class Event<T> {
    protected volatile T invoker;

    /** The invoker calls the registered listeners. */
    public final T invoker() {
        return invoker;
    }

    public abstract void register(T listener);
}
