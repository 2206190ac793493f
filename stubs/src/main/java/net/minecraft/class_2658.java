// Stand-in for Minecraft's ClientboundCustomPayloadPacket (intermediary class_2658): a payload id and its encoded bytes.
package net.minecraft;

public record class_2658(class_2960 id, byte[] data) implements class_2596<class_2602> {
}
