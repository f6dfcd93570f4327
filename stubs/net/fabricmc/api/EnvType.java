// Stand-in for Fabric Loader's EnvType (net.fabricmc.api): only the members this project calls.
package net.fabricmc.api;

public enum EnvType {
    CLIENT
}
