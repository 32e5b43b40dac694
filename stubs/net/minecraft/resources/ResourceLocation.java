// Stand-in for Minecraft's ResourceLocation: a namespace and a path.
package net.minecraft.resources;

public record ResourceLocation(String namespace, String path) {
    public static ResourceLocation tryBuild(String namespace, String path) {
        return namespace.matches("[a-z0-9_.-]*") && path.matches("[a-z0-9_./-]*") ? new ResourceLocation(namespace, path) : null;
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
