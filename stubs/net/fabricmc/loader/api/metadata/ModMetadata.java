// Stand-in for Fabric Loader's ModMetadata (net.fabricmc.loader.api.metadata): only the members this project calls.
package net.fabricmc.loader.api.metadata;

import net.fabricmc.loader.api.Version;

public interface ModMetadata {
    Version getVersion();
}
