/*
 * Generates this mod's damage type tag data: when the data generator runs the overridden
 * tag-building hook, it fills one tag with a fixed list of damage types.
 */
package net.prideren.thaidelight.datagen.provider.tag;

import java.util.concurrent.CompletableFuture;

import net.prideren.thaidelight.common.registry.ModTags;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.DamageTypeTagsProvider;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraftforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.Nullable;

public class ThaiDelightDamageTypeTagProvider extends DamageTypeTagsProvider {
    /**
     * Passes the lookup future and file helper straight to the base provider; the helper may be
     * null, as its annotation allows.
     */
    public ThaiDelightDamageTypeTagProvider(PackOutput packOutput, CompletableFuture<HolderLookup.Provider> provider, @Nullable ExistingFileHelper existingFileHelper) {
        super(packOutput, provider, "muffins_thaidelight", existingFileHelper);
    }

    /**
     * Overrides the base hook that builds tags; the lookup provider argument is never read here.
     */
    @Override
    protected void m_6577_(HolderLookup.Provider lookupProvider) {
        // Adds these seven damage types to the tag under this mod's namespace. Anything resisting
        // SPICY_RESISTANT_TO resists only the listed types.
        this.m_206424_(ModTags.SPICY_RESISTANT_TO).m_211101_(
                DamageTypes.f_268440_,
                DamageTypes.f_268515_,
                DamageTypes.f_268530_,
                DamageTypes.f_268679_,
                DamageTypes.f_268482_,
                DamageTypes.f_268641_,
                DamageTypes.f_268493_
        );
    }
}
