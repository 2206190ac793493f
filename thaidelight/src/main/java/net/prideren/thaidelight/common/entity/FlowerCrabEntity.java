/*
 * A breedable, bucketable crab mob whose breeding gives one parent an egg, which it then carries
 * into water and places as a crab egg block. Three synched booleans (has egg, laying egg, from
 * bucket) are registered in the static block, defaulted in method_5693 and read by the two inner
 * goals; only has-egg and from-bucket are written to saves. On the client, an idle animation is
 * replayed on a countdown. A dance animation is started when method_6006 reports a playing
 * jukebox, and method_6007 stops it once that jukebox is gone or not within 3.46 blocks.
 */
package net.prideren.thaidelight.common.entity;

import net.prideren.thaidelight.common.block.animals.CrabEggBlock;
import net.prideren.thaidelight.common.registry.ModBlocks;
import net.prideren.thaidelight.common.registry.ModEntityTypes;
import net.prideren.thaidelight.common.registry.ModItems;
import net.prideren.thaidelight.common.registry.ModTags;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1296;
import net.minecraft.class_1299;
import net.minecraft.class_1303;
import net.minecraft.class_1308;
import net.minecraft.class_1341;
import net.minecraft.class_1353;
import net.minecraft.class_1361;
import net.minecraft.class_1367;
import net.minecraft.class_1374;
import net.minecraft.class_1376;
import net.minecraft.class_1379;
import net.minecraft.class_1391;
import net.minecraft.class_1429;
import net.minecraft.class_1657;
import net.minecraft.class_174;
import net.minecraft.class_1799;
import net.minecraft.class_1856;
import net.minecraft.class_1928;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2680;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3468;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3730;
import net.minecraft.class_4538;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5425;
import net.minecraft.class_5712;
import net.minecraft.class_5761;
import net.minecraft.class_5819;
import net.minecraft.class_7094;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class FlowerCrabEntity extends class_1429 implements class_5761 {
    /**
     * Set while the crab carries an egg from breeding; it lets CrabLayEggGoal run, blocks
     * CrabBreedGoal, and is saved as HasEgg.
     */
    private static final class_2940<Boolean> HAS_EGG;
    private static final class_1856 FOOD_ITEMS;
    /**
     * Set only during laying and never saved, so after a reload both it and layEggCounter start
     * from zero again.
     */
    private static final class_2940<Boolean> LAYING_EGG;
    private static final class_2940<Boolean> FROM_BUCKET;
    public final class_7094 idleAnimationState = new class_7094();
    public final class_7094 danceAnimationState = new class_7094();
    private int idleAnimationTimeout = 0;
    /**
     * Ticks spent laying: setLayingEgg(true) sets it to 1, CrabLayEggGoal adds one per tick while
     * laying, and the egg is placed once it exceeds the adjusted 200-tick delay.
     */
    int layEggCounter;
    @Nullable
    private class_2338 jukebox;

    public FlowerCrabEntity(class_1299<? extends class_1429> entityType, class_1937 level) {
        super(entityType, level);
    }

    /**
     * Base mob attributes with 16 max health and 0.2 movement speed.
     */
    public static class_5132.class_5133 createAttributes(){
        return class_1308.method_26828()
                .method_26868(class_5134.field_23716, 16.0D)
                .method_26868(class_5134.field_23719, 0.2F);
    }

    @Override
    public void method_5652(class_2487 compoundTag) {
        super.method_5652(compoundTag);
        // These keys must match the ones read back in method_5749.
        compoundTag.method_10556("HasEgg", this.hasEgg());
        compoundTag.method_10556("FromBucket", this.method_6453());
    }

    @Override
    public void method_5749(class_2487 compoundTag) {
        super.method_5749(compoundTag);
        this.setHasEgg(compoundTag.method_10577("HasEgg"));
        this.method_6454(compoundTag.method_10577("FromBucket"));
    }

    @Override
    protected void method_5693() {
        super.method_5693();
        // All three flags start false; the keys themselves are created once in the static block.
        this.field_6011.method_12784(HAS_EGG, false);
        this.field_6011.method_12784(LAYING_EGG, false);
        this.field_6011.method_12784(FROM_BUCKET, false);
    }

    protected void method_5959() {
        // Lower numbers win: panic, breeding and egg laying share top priority, ahead of tempting,
        // following parents, wandering and looking around.
        this.field_6201.method_6277(1, new class_1374(this, 1.4D));
        this.field_6201.method_6277(1, new FlowerCrabEntity.CrabBreedGoal(this, 1.0D));
        this.field_6201.method_6277(1, new CrabLayEggGoal(this, 1.0D));
        this.field_6201.method_6277(3, new class_1391(this, 1.0D, FOOD_ITEMS, false));
        this.field_6201.method_6277(4, new class_1353(this, 1.1D));
        this.field_6201.method_6277(5, new class_1379(this, 1.0D));
        this.field_6201.method_6277(6, new class_1361(this, class_1657.class, 6.0F));
        this.field_6201.method_6277(7, new class_1376(this));
    }

    @Override
    public @NotNull class_1269 method_5992(class_1657 player, class_1268 interactionHand) {
        // Returns the bucket pickup result when there is one, otherwise the inherited interaction
        // result.
        return class_5761.method_35169(player, interactionHand, this).orElse(super.method_5992(player, interactionHand));
    }

    @Override
    public boolean method_6481(class_1799 itemStack) {
        // Breeding and the tempt goal both use the FLOWER_CRAB_FOOD tag through FOOD_ITEMS.
        return FOOD_ITEMS.method_8093(itemStack);
    }

    @Override
    public void method_5773(){
        super.method_5773();
        // Animation states are only used on the client, so they are advanced there alone.
        if(this.method_37908().method_8608()){
            setupAnimationStates();
        }

    }

    @Override
    public void method_6007() {
        // Stop dancing once the jukebox is gone, out of range, or no longer a jukebox
        if (this.jukebox == null || !this.jukebox.method_19769(this.method_19538(), 3.46D) || !this.method_37908().method_8320(this.jukebox).method_27852(class_2246.field_10223)) {
            this.jukebox = null;
            this.danceAnimationState.method_41325();
        }

        super.method_6007();
    }

    private void setupAnimationStates(){
        // When the countdown runs out it is reset to 40 and then drops by one per tick, so a start
        // of the idle animation is attempted every 41 ticks.
        if(this.idleAnimationTimeout<= 0){
            this.idleAnimationTimeout = 40;
            this.idleAnimationState.method_41322(this.field_6012);
        }else{
            --this.idleAnimationTimeout;
        }
    }

    @Override
    public void method_6006(class_2338 blockPos, boolean isPlaying) {
        // The position is kept even when playback stops, so method_6007 keeps checking it each
        // tick.
        this.jukebox = blockPos;
        if(blockPos != null && isPlaying){
            this.danceAnimationState.method_41324(this.field_6012);
        }else{
            this.danceAnimationState.method_41325();
        }

    }

    @Override
    public boolean method_6094() {
        // Always true, so the crab can stay underwater, where egg laying takes place.
        return true;
    }

    public boolean hasEgg() {
        return this.field_6011.method_12789(HAS_EGG);
    }

    void setHasEgg(boolean hasEgg) {
        this.field_6011.method_12778(HAS_EGG, hasEgg);
    }

    public boolean isLayingEgg() {
        return this.field_6011.method_12789(LAYING_EGG);
    }

    void setLayingEgg(boolean layingEgg) {
        // Starting at 1 rather than 0 stops CrabLayEggGoal from calling this again on the next
        // tick; clearing resets the count to 0.
        this.layEggCounter = layingEgg ? 1 : 0;
        this.field_6011.method_12778(LAYING_EGG, layingEgg);
    }

    @Override
    public @Nullable class_1296 method_5613(class_3218 serverLevel, class_1296 ageableMob) {
        // Creates a fresh crab of the registered type, whatever the partner is.
        return ModEntityTypes.FLOWER_CRAB.get().method_5883(serverLevel);
    }

    @Override
    public boolean method_6453() {
        return field_6011.method_12789(FROM_BUCKET);
    }

    @Override
    public void method_6454(boolean fromBucket) {
        field_6011.method_12778(FROM_BUCKET,fromBucket);
    }

    @Override
    public void method_6455(class_1799 stack) {
        // Stores the default bucket data, then adds Age so a baby stays a baby when released;
        // method_35170 reads it back.
        class_5761.method_35167(this,stack);

        class_2487 compoundTag = stack.method_7948();
        compoundTag.method_10569("Age",this.method_5618());
    }

    @Override
    public void method_35170(class_2487 tag) {
        class_5761.method_35168(this,tag);
        // A bucket without an Age key leaves the current age unchanged.
        if(tag.method_10545("Age")){
            this.method_5614(tag.method_10550("Age"));
        }
    }

    @Override
    public class_1799 method_6452() {
        return new class_1799(ModItems.CRAB_BUCKET.get());
    }

    @Override
    public class_3414 method_35171() {
        return class_3417.field_14912;
    }


    public static boolean checkSpawnRules(class_1299<FlowerCrabEntity> crabEntityEntityType, class_5425 serverLevelAccessor, class_3730 mobSpawnType, class_2338 blockPos, class_5819 randomSource) {
        // Allows a spawn only where the block directly below is in FLOWER_CRAB_SPAWNABLE_ON and
        // the inherited animal check on the position passes; the type, spawn reason and random
        // source are ignored.
        return serverLevelAccessor.method_8320(blockPos.method_10074()).method_26164(ModTags.FLOWER_CRAB_SPAWNABLE_ON) && method_39448(serverLevelAccessor,blockPos);
    }


    static {
        // Each key is tied to this class with the boolean serializer.
        HAS_EGG = class_2945.method_12791(FlowerCrabEntity.class, class_2943.field_13323);
        FOOD_ITEMS = class_1856.method_8106(ModTags.FLOWER_CRAB_FOOD);
        LAYING_EGG = class_2945.method_12791(FlowerCrabEntity.class, class_2943.field_13323);
        FROM_BUCKET = class_2945.method_12791(FlowerCrabEntity.class, class_2943.field_13323);
    }

    /**
     * Inherited breeding behaviour that refuses to start while this crab already carries an egg.
     */
    private static class CrabBreedGoal extends class_1341 {
        private final FlowerCrabEntity crab;

        public CrabBreedGoal(FlowerCrabEntity crabEntity, double speedModifier) {
            super(crabEntity, speedModifier);
            this.crab = crabEntity;
        }

        @Override
        public boolean method_6264() {
            return super.method_6264() && !this.crab.hasEgg();
        }

        // Breeding gives the crab an egg instead of spawning a baby
        protected void method_6249() {

            // Credits the stat and advancement to a player-caused love, preferring this crab's
            // cause over the partner's.
            class_3222 serverPlayer = this.field_6404.method_6478();
            if (serverPlayer == null && this.field_6406.method_6478() != null) {
                serverPlayer = this.field_6406.method_6478();
            }

            if (serverPlayer != null) {
                serverPlayer.method_7281(class_3468.field_15410);
                class_174.field_1190.method_855(serverPlayer, this.field_6404, this.field_6406, null);
            }

            // Only the crab running this goal gets the egg; both parents get a 6000-tick breeding
            // cooldown and leave love mode.
            this.crab.setHasEgg(true);
            this.field_6404.method_5614(6000);
            this.field_6406.method_5614(6000);
            this.field_6404.method_6477();
            this.field_6406.method_6477();
            class_5819 randomSource = this.field_6404.method_6051();
            // When mob loot is enabled, drops an experience orb worth 1 to 7 (nextInt(7) + 1) at
            // this crab's position.
            if (this.field_6405.method_8450().method_8355(class_1928.field_19391)) {
                this.field_6405.method_8649(new class_1303(this.field_6405, this.field_6404.method_23317(), this.field_6404.method_23318(), this.field_6404.method_23321(), randomSource.method_43048(7) + 1));
            }

        }
    }

    /**
     * Walks to a block within 16 blocks that has water above it and, once there and in water, lays
     * a crab egg on top.
     */
    static class CrabLayEggGoal extends class_1367 {
        private final FlowerCrabEntity crab;

        CrabLayEggGoal(FlowerCrabEntity crab, double speedModifier) {
            super(crab, speedModifier, 16);
            this.crab = crab;
        }

        @Override
        public boolean method_6264() {
            return this.crab.hasEgg() && super.method_6264();
        }

        @Override
        public boolean method_6266() {
            // Continues only while the egg is held, so the goal ends right after laying clears it.
            return super.method_6266() && this.crab.hasEgg();
        }

        @Override
        public void method_6268() {
            super.method_6268();
            class_2338 blockPos = this.crab.method_24515();
            // Laying advances only while the crab is in water and has reached its target block.
            if (this.crab.method_5799() && this.method_6295()) {
                // Trace from a counter of 0: setLayingEgg(true) sets it to 1, the increment below
                // makes it 2, and it then climbs one per tick until it passes the adjusted
                // 200-tick delay.
                if (this.crab.layEggCounter < 1) {
                    this.crab.setLayingEgg(true);
                } else if (this.crab.layEggCounter > this.method_38847(200)) {
                    class_1937 level = this.crab.method_37908();
                    level.method_8396(null, blockPos, class_3417.field_14634, class_3419.field_15245, 0.3F, 0.9F + level.field_9229.method_43057() * 0.2F);
                    // The egg goes in the block above the target, which method_6296 requires to be
                    // water, and is waterlogged when the fluid there is still water.
                    class_2338 eggPos = this.field_6512.method_10084();
                    class_3610 fluidState = level.method_8316(eggPos);
                    class_2680 blockState = ModBlocks.CRAB_EGG.get().method_9564().method_11657(CrabEggBlock.WATERLOGGED,fluidState.method_39360(class_3612.field_15910));
                    // Flag 3 updates neighbours and sends the change to clients.
                    level.method_8652(eggPos, blockState, 3);
                    level.method_43276(class_5712.field_28164, eggPos, class_5712.class_7397.method_43286(this.crab, blockState));
                    this.crab.setHasEgg(false);
                    this.crab.setLayingEgg(false);
                    // Both flags are cleared, so the goal stops, and the crab gets 600 ticks of
                    // love time.
                    this.crab.method_6476(600);
                }

                if (this.crab.isLayingEgg()) {
                    ++this.crab.layEggCounter;
                }
            }

        }

        /**
         * Valid targets are positions whose block above is water.
         */
        protected boolean method_6296(class_4538 levelReader, class_2338 blockPos) {
            return levelReader.method_22351(blockPos.method_10084());
        }
    }
}
