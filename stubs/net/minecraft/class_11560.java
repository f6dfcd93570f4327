// Stand-in for Minecraft's PlayerConfigEntry (net.minecraft.class_11560): a plain stand-in, only the members this project calls.
package net.minecraft;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.UUID;

/** id and name */
public record class_11560(@JsonProperty("uuid") UUID comp_4422, @JsonProperty("name") String comp_4423) {
}
