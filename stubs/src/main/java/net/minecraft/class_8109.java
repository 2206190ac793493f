// Stand-in for Minecraft's DamageSources (intermediary class_8109): sources of the level's damage types.
package net.minecraft;

public class class_8109 {
    private final class_1937 level;

    public class_8109(class_1937 level) {
        this.level = level;
    }

    /** A source of the damage type with this id (minecraft's unless it names a namespace), caused by the entity or by nothing. */
    public class_1282 source(String type, class_1297 entity) {
        return source(class_5321.method_29179(class_7924.field_42534, new class_2960(type)), entity);
    }

    public class_1282 source(class_5321<class_8110> type, class_1297 entity) {
        return new class_1282(level.method_30349().registry(class_7924.field_42534), type, entity);
    }

    /** The thorns of the entity wearing them. */
    public class_1282 method_48810(class_1297 wearer) {
        return source(class_8111.field_42330, wearer);
    }

    /** The no-argument source a durian block names for its fall; the stand-in cannot tell which vanilla one it is. */
    public class_1282 method_48826() {
        return source("method_48826", null);
    }

    public class_1282 method_48835() {
        return source("sweet_berry_bush", null);
    }

    /**
     * A new source on each call, where Minecraft's DamageSources builds its fall source once and
     * hands back that same object every time.
     */
    public class_1282 fall() {
        return source("fall", null);
    }

    public class_1282 fallingBlock(class_1297 entity) {
        return source("falling_block", entity);
    }
}
