// Stand-in for Minecraft's LivingEntityRenderer (intermediary class_922): records the name tags it draws.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_922<T extends class_1309> {
    private final List<T> nameTags = new ArrayList<>();

    /** Draws the entity; its name tag only when method_4055 allows. */
    public void method_4054(T entity, float yaw, float partialTick, class_4587 pose, class_4597 buffers, int light) {
        if (method_4055(entity)) {
            nameTags.add(entity);
        }
    }

    public List<T> nameTags() {
        return nameTags;
    }

    /**
     * Shows the name to the local player: not beyond 64 blocks; for a team member, as the team's
     * visibility says; otherwise for anyone but the local player.
     */
    protected boolean method_4055(T entity) {
        class_746 viewer = class_310.method_1551().field_1724;
        // Always 64 blocks, where Minecraft uses 32 for a sneaking entity and also hides tags of
        // invisible or ridden entities.
        if (entity.distanceToSqr(viewer.method_19538()) >= 64 * 64) {
            return false;
        }
        class_270 team = entity.method_5781();
        if (team != null) {
            switch (team.nameTagVisibility()) {
                case ALWAYS:
                    return true;
                case NEVER:
                    return false;
                case HIDE_FOR_OTHER_TEAMS:
                    return viewer.method_5781() == team;
                case HIDE_FOR_OWN_TEAM:
                    return viewer.method_5781() != team;
                default:
                    return true;
            }
        }
        return entity != viewer;
    }
}
