package net.prideren.thaidelight.common.block.vegetations.butterfly_pea;

import java.util.List;
import java.util.Optional;

import net.prideren.muffinsmcapi.api.CommonEvents;
import net.prideren.thaidelight.common.registry.ModBlocks;
import net.prideren.thaidelight.common.registry.ModItems;
import net.prideren.thaidelight.common.registry.ModLootTables;
import net.prideren.thaidelight.common.registry.ModTags;
import net.prideren.thaidelight.util.ModUtils;
import net.prideren.thaidelight.util.PlatformUtil;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

/**
 * A vine with maximum age 2 that can spread onto a rope above it. Vines sitting where a rope stood
 * turn back into rope when broken or unsupported.
 */
public class ButterflyPeaVineBlock extends CropBlock {
    public static final IntegerProperty VINE_AGE = BlockStateProperties.f_61406_;
    /**
     * Marks a vine occupying a rope's place. It switches the survival rule and triggers rope
     * restoration on removal.
     */
    public static final BooleanProperty ROPELOGGED = BooleanProperty.m_61465_("ropelogged");


    private static final VoxelShape SHAPE = Block.m_49796_(2, 0, 2, 14, 16, 14);


    public ButterflyPeaVineBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // Defaults to age 0 and not ropelogged. Vines placed by attemptRopeClimb start from this
        // age 0.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(this.m_7959_(), 0).m_61124_(ROPELOGGED, false));
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        int age = state.m_61143_(this.m_7959_());
        boolean isMature = age == this.m_7419_();
        // An immature vine clicked with Items.f_42499_ returns PASS instead of calling super.
        if(!isMature && player.m_21120_(hand).m_150930_(Items.f_42499_)){
            return InteractionResult.PASS;
        }

        // The sound and the age reset run on both sides. Loot is rolled only where f_46443_ is
        // false, which guards the ServerLevel cast.
        if(isMature){
            final ItemStack itemStack = player.m_21120_(hand);

            if (!level.f_46443_) {
                if (itemStack.m_204117_(PlatformUtil.shearTag())) {
                    drop(ModLootTables.BUTTERFLY_PEA_SHEARS,(ServerLevel) level, itemStack, state, pos);
                }else {
                    drop(ModLootTables.BUTTERFLY_PEA_HARVEST,(ServerLevel) level, itemStack, state, pos);
                }
            }
            level.m_5594_(null, pos, PlatformUtil.tomatoPickSound(), SoundSource.BLOCKS, 1.0f, 0.8f + level.f_46441_.m_188501_() * 0.4f);
            // Resets to age 0, so the vine regrows fully before the next harvest.
            level.m_7731_(pos, state.m_61124_(this.m_7959_(), 0), 2);
            return InteractionResult.SUCCESS;
        }

        return super.m_6227_(state, level, pos, player, hand, hit);
    }

    /**
     * Only spawns loot; the caller handles the sound and the age reset. An empty loot list spawns
     * nothing.
     */
    private void drop(ResourceLocation resourceLocation, ServerLevel serverLevel, ItemStack itemStack, BlockState blockState, BlockPos blockPos) {
        final LootTable lootTable = serverLevel.m_7654_().m_278653_().m_278676_(resourceLocation);
        final LootParams params = new LootParams.Builder(serverLevel)
                .m_287286_(LootContextParams.f_81461_, blockState)
                .m_287286_(LootContextParams.f_81460_, blockPos.m_252807_())
                .m_287286_(LootContextParams.f_81463_, itemStack)
                .m_287235_(LootContextParamSets.f_81421_);

        final List<ItemStack> list = lootTable.m_287195_(params);

        for (ItemStack dropStack : list) {
            final ItemEntity itemEntity = new ItemEntity(serverLevel, blockPos.m_123341_(), blockPos.m_123342_(), blockPos.m_123343_(), dropStack);
            itemEntity.m_32060_();
            serverLevel.m_7967_(itemEntity);
        }
    }

    /**
     * Returns true for every state, whatever its age.
     */
    @Override
    public boolean m_6724_(BlockState state) {
        return true;
    }

    @Override
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // attemptRopeClimb reads blocks around pos, so nothing happens unless the area within
        // radius 1 is loaded.
        if (!ModUtils.isAreaLoaded(level, pos, 1)) return;
        // Growth and climbing need at least 9 here, while survival at hasGoodCropConditions
        // accepts 8.
        if (level.m_45524_(pos, 0) >= 9) {
            int age = this.m_52305_(state);
            if (age < this.m_7419_()) {
                float growthSpeed = CommonEvents.getGrowthSpeed(this, level, pos);
                // With growthSpeed 1 the bound is 26, a 1-in-26 chance. With 5 it is 6. Above 25
                // the bound is 1, so the vine always grows. At 0 the cast gives Integer.MAX_VALUE
                // and the +1 wraps negative.
                if (random.m_188503_((int) (25f / growthSpeed) + 1) == 0) {
                    level.m_7731_(pos, state.m_61124_(m_7959_(), age + 1), 2);
                }
            }
            // Runs whether or not the vine grew, including at maximum age.
            attemptRopeClimb(level, pos, random);
        }
    }
    public void attemptRopeClimb(ServerLevel level, BlockPos pos, RandomSource random){
        // A 30% chance per call.
        if(random.m_188501_() < 0.3F){
            BlockPos posAbove = pos.m_7494_();
            BlockState stateAbove = level.m_8055_(posAbove);

            boolean canClimb;
            // With the config on, any block in the rope tag counts; otherwise only the one rope
            // block does.
            if(PlatformUtil.tomatoVineConfig()){
                canClimb = stateAbove.m_204336_(ModTags.FARMER_DELIGHT_ROPE);
            }else {
                canClimb = stateAbove.m_60713_(PlatformUtil.farmerDelightRope());
            }

            if(canClimb){
                // Counts consecutive copies of this block at pos.m_6625_(1), (2) and so on.
                // Climbing stops once two are found, because vineHeight reaches 3.
                int vineHeight = 1;
                while (level.m_8055_(pos.m_6625_(vineHeight)).m_60713_(this)) {
                    vineHeight++;
                }
                if(vineHeight < 3){
                    // The new vine takes the default age 0.
                    level.m_46597_(posAbove, m_49966_().m_61124_(ROPELOGGED, true));
                }
            }
        }
    }

    @Override
    public BlockState m_52289_(int age) {
        // Builds from the default state, so the result is never ropelogged.
        return this.m_49966_().m_61124_(this.m_7959_(), age);
    }

    @Override
    public IntegerProperty m_7959_() {
        return VINE_AGE;
    }

    /**
     * Every state has the same shape: 2 to 14 across and full height.
     */
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    @Override
    public int m_7419_() {
        return 2;
    }

    @Override
    protected ItemLike m_6404_() {
        return ModItems.BUTTERFLY_PEA_SEEDS.get();
    }

    @Override
    protected void m_7926_(final StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(VINE_AGE, ROPELOGGED);
    }

    @Override
    protected int m_7125_(final Level level) {
        // Integer division: a parent value of 5 gives 2, and 1 gives 0.
        return super.m_7125_(level) / 2;
    }
    @Override
    public void m_214148_(ServerLevel level, RandomSource random, BlockPos pos, BlockState state){
        // The result is clamped to 2. When the division gives 0, the state is still rewritten and
        // a climb is still attempted.
        int newAge = this.m_52305_(state) + this.m_7125_(level);
        int maxAge = this.m_7419_();
        if(newAge > maxAge){
            newAge = maxAge;
        }
        level.m_46597_(pos, state.m_61124_(this.m_7959_(), newAge));
        attemptRopeClimb(level, pos, random);
    }
    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        BlockPos belowPos = pos.m_7495_();
        BlockState belowState = level.m_8055_(belowPos);

        // A ropelogged vine needs BUTTERFLY_PEA_BLOCK below it as well as the light check. Other
        // vines use the parent's rule.
        if(state.m_61143_(ROPELOGGED)){
            return belowState.m_60713_(ModBlocks.BUTTERFLY_PEA_BLOCK.get()) && hasGoodCropConditions(level, pos);
        }else {
            return super.m_7898_(state,level, pos);
        }
    }
    public boolean hasGoodCropConditions(LevelReader level, BlockPos pos){
        return level.m_45524_(pos, 0) >= 8 || level.m_45527_(pos);
    }
    @Override
    public void m_6240_(Level level, Player player, BlockPos pos, BlockState state, @Nullable BlockEntity blockEntity, ItemStack stack){
        // The rope is placed only after super has finished handling the break.
        boolean isRopelogged = state.m_61143_(ROPELOGGED);
        super.m_6240_(level, player, pos, state, blockEntity, stack);
        if(isRopelogged){
            destroyAndPlaceRope(level, pos);
        }
    }
    @Override
    public BlockState m_7417_(BlockState state, Direction facing, BlockState facingState, LevelAccessor level, BlockPos currentPos, BlockPos facingPos) {
        // Removal is deferred one tick to m_213897_. The state is returned unchanged.
        if (!state.m_60710_(level, currentPos)) {
            level.m_186460_(currentPos, this, 1);
        }
        return state;
    }

    public static void destroyAndPlaceRope(Level level, BlockPos pos){
        // If the configured id is missing from the block registry, falls back to
        // farmerDelightRope.
        Optional<Block> configuredRopeBlock = BuiltInRegistries.f_256975_.m_6612_(new ResourceLocation(PlatformUtil.defaultTomatoVineConfig()));
        Block finalRopeBlock = configuredRopeBlock.orElseGet(PlatformUtil::farmerDelightRope);

        // Replaces whatever is at pos with the rope's default state.
        level.m_46597_(pos, finalRopeBlock.m_49966_());
    }
    @Override
    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random){

        // Survival is checked again; if the vine can stay now, nothing happens.
        if(!state.m_60710_(level, pos)){
            level.m_46961_(pos, true);
            // ROPELOGGED is read from the state as it was before destruction.
            if(state.m_61143_(ROPELOGGED)){
                destroyAndPlaceRope(level, pos);
            }
        }
    }
}
