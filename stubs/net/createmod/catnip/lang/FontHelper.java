// Stand-in for Catnip's FontHelper: its tooltip palettes.
package net.createmod.catnip.lang;

public class FontHelper {
    public enum Palette { STANDARD_CREATE }
}
