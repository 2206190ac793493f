// Stand-in for Minecraft's MultiBufferSource (intermediary class_4597). The stand-in draws into records, not buffers.
package net.minecraft;

public interface class_4597 {
}
