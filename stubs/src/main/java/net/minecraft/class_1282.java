// Stand-in for Minecraft's DamageSource (intermediary class_1282): a damage type of the level's registry, and the entity that caused it.
package net.minecraft;

public record class_1282(class_2378<class_8110> types, class_5321<class_8110> type, class_1297 entity) {
    /** Whether the damage type is in the tag, as the loaded damage-type tags say. */
    public boolean method_48789(class_6862<class_8110> tag) {
        return types.isInTag(types.method_29107(type), tag);
    }

    /** Whether the damage type is the given one. */
    public boolean method_49708(class_5321<class_8110> key) {
        return type.equals(key);
    }
}
