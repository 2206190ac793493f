// Stand-in for Minecraft's BlockEntityRenderDispatcher (intermediary class_824): records each block entity drawn as an item, and its transform.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import org.joml.Matrix4f;

public class class_824 {
    private final List<Drawn> drawn = new ArrayList<>();

    public record Drawn(class_2586 blockEntity, Matrix4f pose) {
    }

    public <E extends class_2586> boolean method_23077(E blockEntity, class_4587 pose, class_4597 buffers, int light, int overlay) {
        drawn.add(new Drawn(blockEntity, pose.pose()));
        // True even with no renderer for the block entity, where Minecraft returns false.
        return true;
    }

    public List<Drawn> drawn() {
        return drawn;
    }
}
