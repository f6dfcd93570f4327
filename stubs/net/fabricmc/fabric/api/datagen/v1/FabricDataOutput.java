// Stand-in for Fabric API's FabricDataOutput (net.fabricmc.fabric.api.datagen.v1): the folder the providers write under.
package net.fabricmc.fabric.api.datagen.v1;

import java.nio.file.Path;

public class FabricDataOutput {
    private final Path path;

    public FabricDataOutput(Path path) {
        this.path = path;
    }

    public Path getPath() {
        return path;
    }
}
