// Stand-in for Fabric Loader's ModInitializer (the "main" entrypoint type).
package net.fabricmc.api;

/** A mod's common entrypoint, named under "main" in fabric.mod.json. */
public interface ModInitializer {
    void onInitialize();
}
