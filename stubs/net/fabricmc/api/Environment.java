// Stand-in for Fabric Loader's Environment annotation (net.fabricmc.api): only the members this project calls.
package net.fabricmc.api;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE})
public @interface Environment {
    EnvType value();
}
