// Stand-in for Minecraft's ClientboundContainerSetSlotPacket (intermediary class_2653).
package net.minecraft;

public record class_2653(int containerId, int stateId, int slot, class_1799 item) implements class_2596<class_2602> {
}
