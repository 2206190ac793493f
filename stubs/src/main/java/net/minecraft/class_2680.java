// Stand-in for Minecraft's BlockState (intermediary class_2680).
package net.minecraft;

import java.util.Map;

public class class_2680 extends class_2688<class_2248, class_2680> {
    public class_2680(class_2248 block, Map<class_2769<?>, Comparable<?>> values) {
        super(block, values);
    }

    public class_2248 method_26204() {
        return owner;
    }

    public boolean method_27852(class_2248 block) {
        return owner == block;
    }

    public boolean method_26164(class_6862<class_2248> tag) {
        return class_7923.field_41175.isInTag(owner, tag);
    }

    public boolean method_26215() {
        // Only plain air counts here; Minecraft also counts cave air and void air.
        return owner == class_2246.field_10124;
    }

    public boolean method_45474() {
        return owner.properties.replaceable;
    }

    /** Whether a placement may take this block's place. */
    public boolean method_26166(class_1750 context) {
        return owner.method_9616(this, context);
    }

    /** Solid: a block with collision that nothing may take the place of. */
    public boolean method_51367() {
        return owner.properties.hasCollision && !owner.properties.replaceable;
    }

    /** Only water is a liquid block here. */
    public boolean method_51176() {
        return owner == class_2246.field_10382;
    }

    /** Whether a box of the collision shape covers the whole face on that side. */
    public boolean method_26206(class_1922 level, class_2338 pos, class_2350 direction) {
        return method_26220(level, pos).boxes().stream().anyMatch(box -> box.coversFace(direction));
    }

    public boolean method_30368(class_1922 level, class_2338 pos, class_2350 direction, class_5431 type) {
        // The support type is ignored here; Minecraft checks full, center or rigid support
        // separately.
        return method_26206(level, pos, direction);
    }

    public class_3610 method_26227() {
        return owner.method_9545(this);
    }

    public class_2680 method_26186(class_2470 rotation) {
        return owner.method_9598(this, rotation);
    }

    public class_3908 method_26196(class_1937 level, class_2338 pos) {
        return owner.method_17454(this, level, pos);
    }

    public class_1269 method_26174(class_1937 level, class_1657 player, class_1268 hand, class_3965 hit) {
        return owner.method_9534(this, level, hit.method_17777(), player, hand, hit);
    }

    public class_265 method_26220(class_1922 level, class_2338 pos) {
        return owner.method_9549(this, level, pos, class_3726.EMPTY);
    }

    /** Whether the face is sturdy: here, whether the collision shape fills the whole block. */
    public boolean method_26184(class_4538 level, class_2338 pos) {
        return owner.method_9558(this, level, pos);
    }

    public boolean method_26229() {
        return owner.method_9542(this);
    }

    public void method_26199(class_3218 level, class_2338 pos, class_5819 random) {
        owner.method_9514(this, level, pos, random);
    }

    public class_2680 method_26191(class_2350 direction, class_2680 neighborState, class_1936 level, class_2338 pos, class_2338 neighborPos) {
        return owner.method_9559(this, direction, neighborState, level, pos, neighborPos);
    }

    public int getAnalogOutputSignal(class_1937 level, class_2338 pos) {
        return owner.method_9572(this, level, pos);
    }
}
