/*
 * A rideable, breedable buffalo built on the horse-like mount base. It can be milked with a
 * bucket, mounted with an empty hand when saddled, and it saves its saddle slot. While ridden,
 * each controlled tick first derives a ride state from water depth and the pending jump, then acts
 * on it. A stored jump starts a forward charge that drains the jump scale each tick, water adds
 * buoyancy, and otherwise the buffalo follows the rider's turn and steering. method_6154 fills the
 * jump scale, and both the tick logic and the movement input read it, so a charge overrides rider
 * steering until it runs out.
 */
package net.prideren.thaidelight.common.entity;

import com.mojang.logging.LogUtils;

import net.prideren.thaidelight.common.registry.ModEntityTypes;
import net.prideren.thaidelight.common.registry.ModTags;
import net.minecraft.class_1263;
import net.minecraft.class_1265;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1296;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1316;
import net.minecraft.class_1341;
import net.minecraft.class_1347;
import net.minecraft.class_1353;
import net.minecraft.class_1361;
import net.minecraft.class_1374;
import net.minecraft.class_1376;
import net.minecraft.class_1391;
import net.minecraft.class_1394;
import net.minecraft.class_1496;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1856;
import net.minecraft.class_1924;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_241;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3486;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5146;
import net.minecraft.class_5328;
import net.minecraft.class_7248;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class BuffaloEntity extends class_1496 implements class_1265, class_7248, class_5146, class_1316 {

    /**
     * Pending jump strength from 0.4 to 1.0, set by method_6154 when saddled; a charge drains it
     * by 0.02 per tick, and the non-charge branches zero it.
     */
    protected float playerJumpPendingScale;
    /**
     * Current ride mode, recomputed by checkRideState at the start of each controlled tick; it
     * starts as GROUND and method_5652 does not write it to NBT.
     */
    protected BuffaloRideState state;

    public BuffaloEntity(class_1299<? extends class_1496> entityType, class_1937 level) {
        super(entityType, level);

        this.method_49477(1.0F);
        this.state = BuffaloRideState.GROUND;
    }

    @Override
    protected void method_5693() {
        super.method_5693();
    }

    @Override
    protected void method_5959() {
        // Lower numbers win, so swimming and fleeing when hurt outrank mating, being tempted by
        // the WATER_BUFFALO_FOOD tag, following a parent, wandering and looking around.
        this.field_6201.method_6277(0, new class_1347(this));
        this.field_6201.method_6277(1, new class_1374(this, 2.0));
        this.field_6201.method_6277(2, new class_1341(this, 1.0));
        this.field_6201.method_6277(3, new class_1391(this, 1.25, class_1856.method_8106(ModTags.WATER_BUFFALO_FOOD), false));
        this.field_6201.method_6277(4, new class_1353(this, 1.25));
        this.field_6201.method_6277(5, new class_1394(this, 1.0));
        this.field_6201.method_6277(6, new class_1361(this, class_1657.class, 6.0F));
        this.field_6201.method_6277(7, new class_1376(this));
    }

    public static class_5132.class_5133 createAttributes(){
        // Base stats are 15 max health and 0.2 movement speed; the charge speed in method_49481 is
        // derived from this speed.
        return class_1308.method_26828().method_26868(class_5134.field_23716,15).method_26868(class_5134.field_23719,0.2f);
    }

    @Override
    public class_1269 method_5992(class_1657 player, class_1268 interactionHand) {
        class_1799 itemStack = player.method_5998(interactionHand);
        if(!itemStack.method_7960()){
            // An empty bucket used on an adult is swapped for a milk bucket through the exchange
            // helper, which also handles creative mode and the leftover stack; babies fall through
            // to the other checks.
            if(itemStack.method_31574(class_1802.field_8550) && !this.method_6109()){
                player.method_5783(class_3417.field_14691, 1.0F, 1.0F);
                class_1799 saddledItem = class_5328.method_30012(itemStack,player,class_1802.field_8103.method_7854());
                player.method_6122(interactionHand,saddledItem);
                // Returns success on the client and consume on the server, so only the client
                // swings the hand.
                return class_1269.method_29236(this.method_37908().field_9236);
            }
            // Any other item first gets its own entity interaction; only an accepted result stops
            // the fallback to the base mount logic.
            class_1269 interactionResult = itemStack.method_7920(player,this,interactionHand);
            if(interactionResult.method_23665()){
                return interactionResult;
            }
        }else{
            // An empty hand mounts only a saddled buffalo; unsaddled ones defer to the base class.
            if(this.method_6725()){
                this.method_6726(player);
                return class_1269.method_29236(this.method_37908().field_9236);
            }
        }

        return super.method_5992(player,interactionHand);
    }

    protected void method_6726(class_1657 player) {
        // Mounting happens only on the server; the buffalo's yaw and pitch are copied to the rider
        // first so the rider faces the buffalo's way.
        if(!this.method_37908().field_9236) {
            player.method_36456(this.method_36454());
            player.method_36457(this.method_36455());
            player.method_5804(this);
        }
    }

    @Override
    public boolean method_6062() {
        // Adds the rider and saddle conditions to the base check, so a buffalo without a rider or
        // saddle never reports true here.
        return super.method_6062() && this.method_5782() && this.method_6725();
    }

    @Override
    public void method_5652(class_2487 compoundTag) {
        super.method_5652(compoundTag);
        // Inventory slot 0 holds the saddle, and it is saved only when it is not empty.
        if(!this.field_6962.method_5438(0).method_7960()){
            compoundTag.method_10566("SaddleItem",this.field_6962.method_5438(0).method_7953(new class_2487()));
        }
    }

    @Nullable
    protected class_3414 method_5994() {
        return class_3417.field_14780;
    }

    @Nullable
    protected class_3414 method_6011(class_1282 damageSource) {
        return class_3417.field_14597;
    }

    @Nullable
    protected class_3414 method_6002() {
        return class_3417.field_14857;
    }

    protected void method_5712(class_2338 blockPos, class_2680 blockState) {
        this.method_5783(class_3417.field_15110, 0.15F, 1.0F);
    }

    protected float method_6107() {
        return 0.4F;
    }

    @Nullable
    @Override
    public class_1296 method_5613(class_3218 serverLevel, class_1296 ageableMob) {
        return ModEntityTypes.BUFFALO.get().method_5883(serverLevel);
    }

    public BuffaloRideState getState(){
        return this.state;
    }

    public void setState(BuffaloRideState state){
        this.state = state;
    }

    private void checkRideState(){
        // Water deeper than the swim height overrides everything else. A pending jump turns GROUND
        // into CHARGE and keeps CHARGE, but leaves any other state as it was. With no pending jump
        // the state falls back to GROUND, and UNDERWATER is never set here.
        if(this.method_5799() && this.method_5861(class_3486.field_15517)>this.method_29241()){
            this.setState(BuffaloRideState.IN_WATER);
        }else if(this.playerJumpPendingScale > 0.0f){
            if(this.state == BuffaloRideState.GROUND || this.state == BuffaloRideState.CHARGE)
                this.setState(BuffaloRideState.CHARGE);
        }else {
            this.setState(BuffaloRideState.GROUND);
        }
    }

    private float getStateFriction(){
        float friction = switch (this.getState()){
            case CHARGE -> 1.2f;
            case IN_WATER -> 0.5f;
            case UNDERWATER -> 0.25f;
            default -> 0.8f;
        };
        return friction;
    }

    protected void method_49481(class_1657 player, class_243 vec3) {
        // This runs on every tick the buffalo is controlled, and the state is refreshed first so
        // the branches below act on this tick's state.
        this.checkRideState();
        LogUtils.getLogger().info(""+this.getState());
        if (this.playerJumpPendingScale > 0.0F) {
            if (this.getState().equals(BuffaloRideState.GROUND)) {

                this.field_6007 = true;
            } else{
                if(this.getState().equals(BuffaloRideState.CHARGE)){
                    // With the default 0.2 speed this is 1.1, so the forward movement input is
                    // about 1.078 per tick. Draining 0.02 per tick makes a full 1.0 jump last
                    // about 50 ticks and a minimum 0.4 jump about 20. After that, checkRideState
                    // returns the buffalo to GROUND on land.
                    double chargeSpeed = this.method_49485(player)*5.5f;
                    class_243 chargeVelocity = new class_243(0f,0f,0.98*chargeSpeed);
                    this.method_6091(chargeVelocity);
                    this.playerJumpPendingScale-=0.02f;
                }else{
                    // Outside GROUND and CHARGE the pending jump is dropped, so it cannot hold the
                    // state once the buffalo leaves the water.
                    this.playerJumpPendingScale = 0.0f;
                }

            }
        }else {
            if(!this.getState().equals(BuffaloRideState.CHARGE)){
                class_241 rotation = this.method_49489(player);
                //Rotation
                this.method_5710(rotation.field_1342, rotation.field_1343);
                // Head, body and previous yaw are set to the current yaw so the model does not lag
                // behind the turn.
                this.field_6241 = this.field_6283 = this.field_5982 = this.method_36454();
                this.playerJumpPendingScale = 0.0f;
            }
            if(this.getState().equals(BuffaloRideState.IN_WATER)){
                class_243 currentDelta = this.method_18798();
                // Adds buoyancy from the water height and damps it: with no vertical speed and
                // water 1.0 deep, the upward speed becomes about 0.0467.
                double waterLevel = currentDelta.field_1351 + this.method_5861(class_3486.field_15517) * 0.062223;
                class_243 waterVelocity = new class_243(currentDelta.field_1352,waterLevel*0.75,currentDelta.field_1350);
                this.method_18799(waterVelocity);
            }
        }

    }
    protected class_241 method_49489(class_1309 livingEntity) {
        // The first component is half the rider's pitch and the second is the rider's yaw.
        return new class_241(livingEntity.method_36455()*0.5f, livingEntity.method_36454());
    }

    protected float method_49485(class_1657 player) {
        // Charge speed comes from the current movement speed attribute, which is 0.2 unless
        // modified.
        return (float)this.method_26825(class_5134.field_23719);
    }

    @NotNull
    protected class_243 method_49482(class_1657 player, class_243 vec3) {
        // Outside CHARGE the rider's strafe is halved and forward input is scaled to 0.75, with
        // backward input cut further: a full backward input of -1 gives -0.1875. During CHARGE the
        // current velocity is returned instead, so rider keys do not steer the charge.
        if(!this.getState().equals(BuffaloRideState.CHARGE)){
            float sideways = player.field_6212 * 0.5F;
            float forward = player.field_6250 * 0.75F;
            if (forward <= 0.0F) {
                forward *= 0.25F;
            }

            return new class_243(sideways, 0.0D, forward);
        }
        return  this.method_18798();
    }

    @Nullable
    public class_1309 method_5642() {
        // A mob in the first passenger seat always controls; a player in that seat controls only
        // if the buffalo is saddled; anything else gives null.
        class_1297 entity = this.method_31483();
        if (entity instanceof class_1308) {
            return  (class_1308)entity;
        }
        if (this.method_6725()) {
            entity = this.method_31483();
            if (entity instanceof class_1657) {
                return (class_1657)entity;
            }
        }
        return null;
    }
    public void method_6154(int jumpPower) {
        if (this.method_6725()) {
            // Maps the jump power to a charge scale: a negative value counts as 0 and gives 0.4,
            // 45 gives 0.6, and 90 or more caps at 1.0. An unsaddled buffalo ignores it.
            if (jumpPower < 0) {
                jumpPower = 0;
            }

            if (jumpPower >= 90) {
                this.playerJumpPendingScale = 1.0F;
            } else {
                this.playerJumpPendingScale = 0.4F + 0.4F * jumpPower / 90.0F;
            }
        }
    }

    public boolean method_6153() {
        // Jump input is accepted only when saddled and not in CHARGE or IN_WATER; UNDERWATER is
        // not excluded.
        return this.method_6725() && !this.getState().equals(BuffaloRideState.CHARGE) && !this.getState().equals(BuffaloRideState.IN_WATER);
    }

    public void method_6155(int jumpPower) {
    }

    public void method_6156() {
    }

    @Override
    public void method_5453(@NotNull class_1263 container) {
        super.method_5453(container);
    }

    public void method_6722(class_1657 player) {
        // The inventory screen opens only on the server, using the same inventory whose slot 0 is
        // saved as the saddle.
        if (!this.method_37908().field_9236) {
            player.method_7291(this, this.field_6962);
        }

    }

    @Override
    public boolean method_6727() {
        return true;
    }

    public class_1924 method_48926(){
        return super.method_37908();
    }


    public static enum BuffaloRideState {
        GROUND,
        CHARGE,
        IN_WATER,
        UNDERWATER;
    }
}
