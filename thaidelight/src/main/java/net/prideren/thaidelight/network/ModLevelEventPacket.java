/*
 * Carries a one-byte event id and a block position as a custom payload, so the receiving side can
 * play effects at that spot. STREAM_CODEC writes the id byte and then the position, and decode
 * reads them back in that same order. receive then picks the effect by id.
 */
package net.prideren.thaidelight.network;

import io.netty.buffer.ByteBuf;

import net.prideren.thaidelight.ThaiDelightCommon;
import net.prideren.thaidelight.common.registry.ModSoundEvents;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2540;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public record ModLevelEventPacket(byte id, class_2338 blockPos) implements class_8710 {
    public static final class_8710.class_9154<ModLevelEventPacket> TYPE = new class_8710.class_9154<>(ThaiDelightCommon.modid("mod_level_event"));
    public static final class_9139<ByteBuf, ModLevelEventPacket> STREAM_CODEC = new class_9139<>() {
        @Override
        public ModLevelEventPacket decode(ByteBuf buf) {
            // The id byte is read before the position, matching the write order in encode;
            // changing the order on either side alone would misread the stream.
            return new ModLevelEventPacket(buf.readByte(),class_2540.method_56335(buf));
        }

        @Override
        public void encode(ByteBuf buf, ModLevelEventPacket packet) {
            buf.writeByte(packet.id);
            class_2540.method_56336(buf,packet.blockPos);
        }
    };

    /**
     * Only id 1 has an effect; any other id does nothing.
     */
    public void receive(class_1937 level){
        // Event 1: a sack catches a durian
        if(this.id() == 1){
            // Volume is 0.6, and pitch is 0.9 plus a tenth of the random value; for example, a
            // value of 0.5 gives a pitch of 0.95.
            level.method_45446(this.blockPos, ModSoundEvents.SACK_CATCHING_DURIAN.get(), class_3419.field_15245,0.6f,level.field_9229.method_43057()*0.1f+0.9f,false);
            level.method_45447(null,this.blockPos, class_3417.field_15197, class_3419.field_15245);
        }
    }

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        // Returns the shared TYPE constant, built from the mod's "mod_level_event" id.
        return TYPE;
    }
}
