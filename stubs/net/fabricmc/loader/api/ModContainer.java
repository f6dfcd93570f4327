// Stand-in for Fabric Loader's ModContainer (net.fabricmc.loader.api): only the members this project calls.
package net.fabricmc.loader.api;

import net.fabricmc.loader.api.metadata.ModMetadata;

public interface ModContainer {
    ModMetadata getMetadata();
}
