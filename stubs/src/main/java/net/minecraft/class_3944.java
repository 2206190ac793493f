// Stand-in for Minecraft's ClientboundOpenScreenPacket (intermediary class_3944).
package net.minecraft;

public record class_3944(int containerId, class_3917<?> type, class_2561 title) implements class_2596<class_2602> {
}
