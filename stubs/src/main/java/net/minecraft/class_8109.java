// Stand-in for Minecraft's DamageSources (intermediary class_8109).
package net.minecraft;

public class class_8109 {
    /** The no-argument source a durian block names for its fall; the stand-in cannot tell which vanilla one it is. */
    public class_1282 method_48826() {
        return new class_1282("method_48826", null);
    }

    public class_1282 method_48835() {
        return new class_1282("sweet_berry_bush", null);
    }

    public class_1282 fall() {
        return new class_1282("fall", null);
    }

    public class_1282 fallingBlock(class_1297 entity) {
        return new class_1282("falling_block", entity);
    }
}
