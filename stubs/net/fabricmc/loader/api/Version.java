// Stand-in for Fabric Loader's Version (net.fabricmc.loader.api): only the members this project calls.
package net.fabricmc.loader.api;

public interface Version {
    String getFriendlyString();
}
