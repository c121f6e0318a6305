/** Stand-in for Minecraft's ResourceLocation (host game, not available here): a domain and a path. */
package net.minecraft.util;

public class ResourceLocation {
    private final String domain;
    private final String path;

    public ResourceLocation(String domain, String path) {
        this.domain = domain;
        this.path = path;
    }

    /** "domain:path", or a bare path in the "minecraft" domain. */
    public ResourceLocation(String location) {
        int colon = location.indexOf(':');
        this.domain = colon >= 0 ? (colon > 0 ? location.substring(0, colon) : "minecraft") : "minecraft";
        this.path = colon >= 0 ? location.substring(colon + 1) : location;
    }

    public String func_110623_a() {
        return path;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ResourceLocation && toString().equals(other.toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    @Override
    public String toString() {
        return domain + ":" + path;
    }
}
