// Stand-in for Fabric Loader's ModInitializer (net.fabricmc.api): only the members this project calls.
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}
