/*
 * Generates biome tag files for the mod's namespace, mapping each custom tag from ModTags to
 * specific biomes or to vanilla biome tags. The data generator calls m_6577_, which fills each tag
 * through the builder returned by m_206424_. The entries are fixed and do not depend on the lookup
 * provider argument.
 */
package net.prideren.thaidelight.datagen.provider.tag;

import java.util.concurrent.CompletableFuture;

import net.prideren.thaidelight.common.registry.ModTags;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.BiomeTagsProvider;
import net.minecraft.tags.BiomeTags;
import net.minecraft.world.level.biome.Biomes;
import net.minecraftforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.Nullable;

public class ThaiDelightBiomeTagProvider extends BiomeTagsProvider {
    public ThaiDelightBiomeTagProvider(PackOutput packOutput, CompletableFuture<HolderLookup.Provider> provider, @Nullable ExistingFileHelper existingFileHelper) {
        // Passes the namespace under which the tag files are written.
        super(packOutput, provider, "muffins_thaidelight", existingFileHelper);
    }

    @Override
    protected void m_6577_(HolderLookup.Provider lookupProvider) {
        this.m_206424_(ModTags.LIME_TREE_BIOMES).m_211101_(Biomes.f_48205_,Biomes.f_48149_,Biomes.f_48179_);
        // The papaya and pepper tags receive the same three biomes but are separate tags, so
        // editing one does not change the other.
        this.m_206424_(ModTags.PAPAYA_TREE_BIOMES).m_211101_(Biomes.f_48157_,Biomes.f_48158_,Biomes.f_186768_);
        this.m_206424_(ModTags.PEPPER_TREE_BIOMES).m_211101_(Biomes.f_48157_,Biomes.f_48158_,Biomes.f_186768_);
        this.m_206424_(ModTags.DURIAN_TREE_BIOMES).m_255204_(Biomes.f_48222_);
        this.m_206424_(ModTags.MANGO_TREE_BIOMES).m_211101_(Biomes.f_48179_,Biomes.f_48205_);
        this.m_206424_(ModTags.COCONUT_TREE_BIOMES).m_255204_(Biomes.f_48217_);
        // Includes two vanilla biome tags by reference, so this tag follows whatever those tags
        // contain.
        this.m_206424_(ModTags.WILD_BASIL_BIOMES).m_206428_(BiomeTags.f_207611_).m_206428_(BiomeTags.f_207610_);
        this.m_206424_(ModTags.BUTTERFLY_PEA_BIOMES).m_206428_(BiomeTags.f_207611_);
    }
}
