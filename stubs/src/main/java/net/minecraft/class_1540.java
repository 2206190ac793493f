// Stand-in for Minecraft's FallingBlockEntity (intermediary class_1540): a block that falls, then is placed where it
// lands, or dropped as an item when that space is taken.
package net.minecraft;

import java.util.function.Predicate;

public class class_1540 extends class_1297 {
    private class_2680 field_7188 = class_2246.field_10340.method_9564();
    public int field_7192;
    public boolean field_7193 = true;
    public class_2487 field_7194;
    private boolean hurtEntities;
    private float fallDamagePerDistance;
    private int fallDamageMax = 40;

    public class_1540(class_1937 level) {
        super(class_1299.FALLING_BLOCK, level);
    }

    /** Takes the block out of the level and starts it falling from that position. */
    public static class_1540 method_40005(class_1937 level, class_2338 pos, class_2680 state) {
        class_1540 entity = new class_1540(level);
        entity.field_7188 = state.method_28498(class_2741.field_12508) ? state.method_11657(class_2741.field_12508, false) : state;
        entity.method_5814(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5);
        level.method_8652(pos, level.method_8316(pos).method_15769() ? class_2246.field_10124.method_9564() : class_2246.field_10382.method_9564(), 3);
        level.method_8649(entity);
        return entity;
    }

    public void method_6965(float fallDamagePerDistance, int fallDamageMax) {
        this.hurtEntities = true;
        this.fallDamagePerDistance = fallDamagePerDistance;
        this.fallDamageMax = fallDamageMax;
    }

    @Override
    public void method_5773() {
        if (this.field_7188.method_26215()) {
            this.method_31472();
        } else {
            class_2248 block = this.field_7188.method_26204();
            ++this.field_7192;
            if (!this.method_5740()) {
                this.method_18799(this.method_18798().method_1031(0.0, -0.04, 0.0));
            }
            this.move(this.method_18798());
            class_243 motion = this.method_18798();
            this.method_18799(new class_243(motion.field_1352 * 0.98, motion.field_1351 * 0.98, motion.field_1350 * 0.98));
            if (!this.method_37908().field_9236) {
                class_2338 blockPos = this.method_24515();
                if (!this.method_24828()) {
                    if (this.field_7192 > 600 || blockPos.method_10264() < this.method_37908().method_31607()) {
                        if (this.field_7193) {
                            this.method_5706(block);
                        }
                        this.method_31472();
                    }
                } else {
                    class_2680 landedIn = this.method_37908().method_8320(blockPos);
                    // Only replaceability is checked here; Minecraft also needs the state to
                    // survive there and copies field_7194 into the placed block entity.
                    if (landedIn.method_45474()) {
                        this.method_37908().method_8652(blockPos, this.field_7188, 3);
                        this.method_31472();
                    } else {
                        this.method_31472();
                        if (this.field_7193) {
                            this.method_5706(block);
                        }
                    }
                }
            }
        }
    }

    /** Hurts the living entities in its box by the distance fallen, when this block hurts entities at all. */
    @Override
    public boolean method_5747(float fallDistance, float multiplier, class_1282 source) {
        if (!this.hurtEntities) {
            return false;
        }
        int distance = (int) Math.ceil(fallDistance - 1.0F);
        if (distance < 0) {
            return false;
        }
        Predicate<class_1297> predicate = class_1301.field_6155.and(class_1301.field_6157);
        class_1282 damage = this.field_7188.method_26204() instanceof class_2346 fallingBlock ? fallingBlock.method_32898(this) : this.method_48923().fallingBlock(this);
        float amount = Math.min((float) Math.floor(distance * this.fallDamagePerDistance), this.fallDamageMax);
        this.method_37908().method_8333(this, this.method_5829(), predicate).forEach(entity -> entity.method_5643(damage, amount));
        // No anvil damage here; in Minecraft a falling anvil that hurts entities may crack or
        // break.
        return false;
    }

    @Override
    protected void method_5652(class_2487 tag) {
        // Block state and fall damage settings are not saved here, unlike Minecraft, so a loaded
        // entity falls as its default state.
        tag.method_10569("Time", this.field_7192);
        tag.method_10556("DropItem", this.field_7193);
        if (this.field_7194 != null) {
            tag.method_10566("TileEntityData", this.field_7194);
        }
    }

    @Override
    protected void method_5749(class_2487 tag) {
        this.field_7192 = tag.method_10550("Time");
        // A missing key reads as false here, where Minecraft keeps the default of true.
        this.field_7193 = tag.method_10577("DropItem");
        if (tag.method_10573("TileEntityData", 10)) {
            this.field_7194 = tag.method_10562("TileEntityData");
        }
    }
}
