// Stand-in for Fabric Loader's ClientModInitializer (net.fabricmc.api): only the members this project calls.
package net.fabricmc.api;

public interface ClientModInitializer {
    void onInitializeClient();
}
