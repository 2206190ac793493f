// Stand-in for Farmer's Delight's settings: the rope settings of its tomato vines, which tests may change.
package vectorwing.farmersdelight.common;

public class Configuration {
    /** Whether every block in the rope tag counts as a rope a vine climbs, not only the mod's rope. */
    public static boolean enableTomatoVineClimbingTaggedRopes = true;
    /** The id of the rope a broken rope-logged vine leaves. */
    public static String defaultTomatoVineRope = "farmersdelight:rope";
}
