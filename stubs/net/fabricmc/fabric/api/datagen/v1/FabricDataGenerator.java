// Stand-in for Fabric API's FabricDataGenerator (net.fabricmc.fabric.api.datagen.v1): only the members this project
// calls, and run(), which the stand-in server's datagen mode calls as Loom's runDatagen would.
package net.fabricmc.fabric.api.datagen.v1;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagProvider;
import net.minecraft.class_7225;

public class FabricDataGenerator {
    private final FabricDataOutput output;
    private final List<FabricTagProvider<?>> providers = new ArrayList<>();

    public FabricDataGenerator(Path path) {
        this.output = new FabricDataOutput(path);
    }

    public Pack createPack() {
        return new Pack();
    }

    /** Runs every provider, each writing its files under the output folder. */
    public void run() throws IOException {
        for (FabricTagProvider<?> provider : providers) {
            provider.run();
        }
    }

    public final class Pack {
        public <T extends FabricTagProvider<?>> T addProvider(RegistryDependentFactory<T> factory) {
            T provider = factory.create(output, CompletableFuture.completedFuture(new class_7225.class_7874() {
            }));
            providers.add(provider);
            return provider;
        }

        @FunctionalInterface
        public interface RegistryDependentFactory<T> {
            T create(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture);
        }
    }
}
