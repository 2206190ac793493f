/*
 * Client tests run against the shared booted client and its one local player. They render the
 * player with sacks in either hand and compare arm poses and swings. They also check which models
 * and contents are drawn for a sack, and open a server-side mortar to draw its screen, tooltip and
 * recipe book. REI, cutting-board placement, dyeing, eating speed and name tags are covered as
 * well. The renderers, item renderer and graphics keep records of what they draw, and the tests
 * read those records. Because the player and inventory are shared, each test puts back what it
 * changed, such as slot 9 and APPETITE_LOSS.
 */
package net.prideren.thaidelight.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.function.BiConsumer;

import me.shedaniel.rei.api.client.registry.category.CategoryRegistry;
import me.shedaniel.rei.api.client.registry.display.DisplayCategory;
import me.shedaniel.rei.api.client.registry.display.DisplayRegistry;
import me.shedaniel.rei.api.common.entry.EntryIngredient;
import me.shedaniel.rei.api.common.entry.EntryStack;
import net.prideren.thaidelight.Host;
import net.prideren.thaidelight.client.renderer.integration.ModCuttingBoardRenderer;
import net.prideren.thaidelight.client.sceens.MortarScreen;
import net.prideren.thaidelight.common.block.SackTest;
import net.prideren.thaidelight.common.block.blockentity.SackBlockEntity;
import net.prideren.thaidelight.common.registry.ModBlocks;
import net.prideren.thaidelight.common.registry.ModItems;
import net.prideren.thaidelight.integration.rei.ThaiDelightClientREI;
import net.prideren.thaidelight.integration.rei.display.MortarREIDisplay;
import net.prideren.thaidelight.common.registry.ModMobEffects;
import net.prideren.thaidelight.util.ModAnimationUtils;
import net.prideren.thaidelight.util.ModUtils;
import net.prideren.thaidelight.util.PlatformUtil;
import net.minecraft.class_1007;
import net.minecraft.class_1091;
import net.minecraft.class_1268;
import net.minecraft.class_1293;
import net.minecraft.class_1304;
import net.minecraft.class_270;
import net.minecraft.class_1768;
import net.minecraft.class_1769;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4587;
import net.minecraft.class_572;
import net.minecraft.class_630;
import net.minecraft.class_742;
import net.minecraft.class_746;
import net.minecraft.class_811;
import net.minecraft.class_824;
import net.minecraft.class_918;
import org.junit.jupiter.api.Test;
import vectorwing.farmersdelight.client.renderer.CuttingBoardRenderer;
import vectorwing.farmersdelight.common.block.entity.CuttingBoardBlockEntity;

class ClientTest {
    private final class_310 mc = Host.HOST.client();
    /**
     * The same local player serves every test, so held items, effects and inventory carry over
     * between tests unless one clears them.
     */
    private final class_746 me = mc.field_1724;

    private static class_1799 fullSack() {
        // Five stacks of 64 make 320 items, the capacity the tooltip test prints as 67 / 320, so
        // this sack is full.
        return SackTest.sackHolding(SackTest.stack(64), SackTest.stack(64), SackTest.stack(64), SackTest.stack(64), SackTest.stack(64));
    }

    private class_572<class_742> render(class_1799 main, class_1799 off, float partialTick) {
        me.method_6122(class_1268.field_5808, main);
        me.method_6122(class_1268.field_5810, off);
        class_1007 renderer = new class_1007();
        // A fresh renderer per call means the returned model's poses come only from this render.
        renderer.method_4215(me, 0, partialTick, new class_4587(), null, 0);
        return renderer.method_4038();
    }

    private static float[] rotations(class_630 part) {
        return new float[] {part.field_3654, part.field_3675, part.field_3674};
    }

    private static float[] posed(BiConsumer<class_572<class_742>, Boolean> pose, boolean rightArm) {
        // A fresh model gives the expected angles from the helper alone, free of poses left by an
        // earlier render.
        class_572<class_742> model = new class_572<>();
        pose.accept(model, rightArm);
        return rotations(rightArm ? model.field_3401 : model.field_27433);
    }

    @Test
    void aSackPosesTheArmHoldingItAndAFullSackMirrorsTheSwing() {
        class_572<class_742> model = render(new class_1799(ModItems.SACK.get()), class_1799.field_8037, 0);
        // A sack that is not raised gives the hold pose and the same right-arm angles as the hold
        // helper.
        assertSame(PlatformUtil.getDurianCatcherHoldArmPose(), model.field_3395);
        assertTrue(Arrays.equals(posed(ModAnimationUtils::handleCatcherBagHold, true), rotations(model.field_3401)));

        // Starting to use the sack raises it, which switches the pose to the swing one.
        me.method_6047().method_7913(me.method_37908(), me, class_1268.field_5808);
        model = render(me.method_6047(), class_1799.field_8037, 0);
        assertSame(PlatformUtil.getDurianCatcherSwingArmPose(), model.field_3395);
        assertTrue(Arrays.equals(posed(ModAnimationUtils::handleCatcherBagReady, true), rotations(model.field_3401)));
        // Ends the raised use so the full-sack check that follows starts from a player using
        // nothing.
        me.stopUsingItem();

        me.method_6122(class_1268.field_5808, fullSack());
        me.method_6047().method_7913(me.method_37908(), me, class_1268.field_5808);
        assertFalse(me.method_6115(), "a full sack cannot be held up");
        // A full sack cannot be raised, but it still poses the arm, now with the shoulder pose.
        model = render(me.method_6047(), class_1799.field_8037, 0);
        assertSame(PlatformUtil.getSackShoulderPose(), model.field_3395);
        assertTrue(Arrays.equals(posed(ModAnimationUtils::handleSackShoulderHold, true), rotations(model.field_3401)));

        // With the sack in the off hand, only the arm that posed() reads for rightArm false gets
        // the hold pose; the main arm keeps field_3409.
        model = render(class_1799.field_8037, new class_1799(ModItems.SACK.get()), 0);
        assertSame(class_572.class_573.field_3409, model.field_3395);
        assertSame(PlatformUtil.getDurianCatcherHoldArmPose(), model.field_3399);
        assertTrue(Arrays.equals(posed(ModAnimationUtils::handleCatcherBagHold, false), rotations(model.field_27433)));
        // Another held item gives field_3410, so the sack poses are not applied to every item.
        assertSame(class_572.class_573.field_3410, render(new class_1799(class_1802.field_8324), class_1799.field_8037, 0).field_3395);

        float[] sackSwing = swing(fullSack());
        float[] itemSwing = swing(new class_1799(class_1802.field_8324));
        for (int axis = 0; axis < 3; axis++) {
            // Each axis must move by more than 0.1 for the plain item, so the mirror check cannot
            // pass on two still arms.
            assertTrue(Math.abs(itemSwing[axis]) > 0.1F);
            // If the plain item turns an axis by +0.3, the full sack must turn it by -0.3, within
            // 1e-6.
            assertEquals(-itemSwing[axis], sackSwing[axis], 1e-6, "lift, body turn and roll are mirrored");
        }
    }

    /** How a quarter of the attack swing turns the right arm holding the stack. */
    private float[] swing(class_1799 held) {
        // The swing is started once, so the two renders below differ only in partial tick;
        // subtracting them cancels the held item's base pose and leaves the swing alone.
        me.method_6104(class_1268.field_5808);
        float[] still = rotations(render(held, class_1799.field_8037, 0).field_3401);
        float[] swung = rotations(render(held, class_1799.field_8037, 1.5F).field_3401);
        return new float[] {swung[0] - still[0], swung[1] - still[1], swung[2] - still[2]};
    }

    @Test
    void aSackIsDrawnByItsOwnModelsAndInThirdPersonWithItsContents() {
        class_918 items = mc.method_1480();
        class_1799 sack = SackTest.sackHolding(new class_1799(class_1802.field_8324, 64), new class_1799(class_1802.field_8324, 3));
        // The sack's in-hand model is its own, while a plain item keeps its inventory model.
        assertEquals(ThaiDelightCommonClient.SACK_MODEL_IN_HAND, items.method_4019(sack, null, me, 0).id());
        class_1799 boneMeal = new class_1799(class_1802.field_8324);
        assertEquals(new class_1091(new class_2960("bone_meal"), "inventory"), items.method_4019(boneMeal, null, me, 0).id());
        // In these three contexts the model follows fill: SACK_MODEL when partly filled,
        // FILLED_SACK_MODEL when full, while the plain item's model never changes.
        for (class_811 flat : List.of(class_811.field_4317, class_811.field_4318, class_811.field_4319)) {
            assertEquals(ThaiDelightCommonClient.SACK_MODEL, drawnModel(sack, flat));
            assertEquals(ThaiDelightCommonClient.FILLED_SACK_MODEL, drawnModel(fullSack(), flat));
            assertEquals(new class_1091(new class_2960("bone_meal"), "inventory"), drawnModel(boneMeal, flat));
        }

        // The list is read once and grows as draws are recorded, so index before is the first
        // block entity drawn after this point.
        List<class_824.Drawn> blockEntities = mc.method_31975().drawn();
        int before = blockEntities.size();
        // First person draws the in-hand model but adds no block entity for the contents.
        assertEquals(ThaiDelightCommonClient.FULL_SACK_MODEL_IN_HAND, drawnModel(sack, class_811.field_4322));
        assertEquals(before, blockEntities.size(), "no contents in first person");
        assertEquals(ThaiDelightCommonClient.FULL_SACK_MODEL_IN_HAND, drawnModel(sack, class_811.field_4320));
        // Third person draws the contents as a sack block entity holding 64 + 3 = 67 items.
        SackBlockEntity contents = assertInstanceOf(SackBlockEntity.class, blockEntities.get(before).blockEntity());
        assertEquals(67, contents.getSackItemAmount());
        drawnModel(new class_1799(ModItems.SACK.get()), class_811.field_4323);
        // A sack with no contents still draws a block entity, holding 0, as the next entry.
        assertEquals(0, ((SackBlockEntity) blockEntities.get(before + 1).blockEntity()).getSackItemAmount(), "a sack without contents holds none");
    }

    private class_2960 drawnModel(class_1799 stack, class_811 context) {
        mc.method_1480().method_23178(stack, context, 0, 0, new class_4587(), null, null, 0);
        // The last record is the one this call added.
        List<class_918.Drawn> drawn = mc.method_1480().drawn();
        return drawn.get(drawn.size() - 1).model().id();
    }

    /** A mortar placed and used on the server, whose screen the client opened. */
    private MortarScreen openMortar() {
        // A fresh area keeps this mortar apart from blocks other tests placed.
        int x = Host.newArea();
        Host.level().method_8652(new class_2338(x, 1, 0), ModBlocks.MORTAR.get().method_9564(), 3);
        // The player stands two blocks along z from the mortar and uses its top face.
        Host.useOnTop(Host.player(x + 0.5, 1, 2), new class_2338(x, 1, 0));
        return assertInstanceOf(MortarScreen.class, mc.field_1755);
    }

    private List<String> draw(MortarScreen screen, int mouseX, int mouseY) {
        // A fresh graphics object, so the returned records hold only this frame.
        class_332 graphics = new class_332();
        screen.method_25394(graphics, mouseX, mouseY, 0);
        return graphics.drawn();
    }

    @Test
    void hoveringASackShowsItsContentsAndCount() {
        MortarScreen screen = openMortar();
        // 125 and 37 are the menu's left and top, where the background is drawn; the rest of the
        // offset puts the cursor inside the slot that inventory index 9 fills.
        int mouseX = 125 + 8 + 4;
        int mouseY = 37 + 84 + 4;
        me.method_31548().field_7547.set(9, SackTest.sackHolding(new class_1799(class_1802.field_8324, 64), new class_1799(class_1802.field_8324, 3)));
        List<String> drawn = draw(screen, mouseX, mouseY);
        // The tooltip starts 12 to the right of the cursor, at the cursor's height.
        int x = mouseX + 12;
        int y = mouseY;
        assertTrue(drawn.contains("item 64 minecraft:bone_meal at " + x + "," + y), drawn::toString);
        assertTrue(drawn.contains("text 67 / 320 at " + (x + 23) + "," + (y + 4)));
        // Two stacks of one item show as a single icon with count 64, while the total still counts
        // both: 64 + 3 = 67.
        assertEquals(1, drawn.stream().filter(line -> line.startsWith("item")).count());

        // With two kinds, the second icon sits 16 to the right and the count text moves from y + 4
        // down to y + 18.
        me.method_31548().field_7547.set(9, SackTest.sackHolding(new class_1799(class_1802.field_8324, 64), new class_1799(class_1802.field_8317, 3)));
        drawn = draw(screen, mouseX, mouseY);
        assertTrue(drawn.contains("item 3 minecraft:wheat_seeds at " + (x + 16) + "," + y));
        assertTrue(drawn.contains("text 67 / 320 at " + (x + 23) + "," + (y + 18)));

        me.method_31548().field_7547.set(9, new class_1799(ModItems.SACK.get()));
        // A sack holding nothing shows Empty at the tooltip's start.
        assertTrue(draw(screen, mouseX, mouseY).contains("text Empty at " + x + "," + y));
        // Clears slot 9 so later tests find it empty.
        me.method_31548().field_7547.set(9, class_1799.field_8037);
    }

    @Test
    void theMortarScreenOpensAndItsRecipeBookListsTheRecipeAndMovesTheMenu() {
        MortarScreen screen = openMortar();
        assertEquals("container.muffins_thaidelight.mortar", screen.method_25440().getString());
        // Without the book, the background is drawn at the menu's origin, 125,37.
        assertTrue(draw(screen, 0, 0).contains("blit muffins_thaidelight:textures/gui/mortar.png at 125,37"));

        assertTrue(screen.method_25402(125 + 6, 120 - 48, 0), "the recipe button");
        List<String> drawn = draw(screen, 0, 0);
        // Opening the book moves the menu from 125 to 203 and draws the book at 54,37, so the
        // button is next found at 203 + 6.
        assertTrue(drawn.contains("blit muffins_thaidelight:textures/gui/mortar.png at 203,37"), drawn::toString);
        assertTrue(drawn.containsAll(List.of("blit minecraft:textures/gui/recipe_book.png at 54,37", "text misc at 62,45", "item 2 minecraft:bone_meal at 62,57")));
        assertTrue(screen.method_25402(203 + 6, 120 - 48, 0), "the button moved with the menu");
        // The second click closes the book, so no recipe-book draw remains.
        assertFalse(draw(screen, 0, 0).stream().anyMatch(line -> line.contains("recipe_book.png")));
        screen.method_2659().method_2591();

        screen.method_25423(mc, 300, 240);
        drawn = draw(screen, 0, 0);
        // At 300 by 240 with the book open, only a fill and the book at 76,37 are drawn, with no
        // menu background.
        assertEquals(List.of("fill 0,0 to 300,240", "blit minecraft:textures/gui/recipe_book.png at 76,37", "text misc at 84,45", "item 2 minecraft:bone_meal at 84,57"), drawn);
        // Seeds go in slot 9 so that a click reaching its slot would pick them up.
        me.method_31548().field_7547.set(9, new class_1799(class_1802.field_8317));
        assertTrue(screen.method_25402(62 + 9, 37 + 85, 0));
        // The carried stack is still empty, so the click at 71,122 reached no slot.
        assertTrue(screen.method_17577().method_34255().method_7960(), "the click outside the book reached nothing");
        screen.method_2659().method_2591();
        screen.method_25423(mc, 300, 240);
        // After the book call and a fresh init at the same size, the same point lands on slot 9
        // and the seeds are carried.
        assertTrue(screen.method_25402(62 + 9, 37 + 85, 0));
        assertSame(class_1802.field_8317, screen.method_17577().method_34255().method_7909());
    }

    @Test
    void reiShowsTheMortarCategoryAndADisplayPerRecipe() {
        DisplayCategory<?> category = CategoryRegistry.getInstance().get(ThaiDelightClientREI.MORTAR_ID);
        assertEquals("container.muffins_thaidelight.mortar", category.getTitle().getString());
        assertSame(ModItems.MORTAR.get(), ((class_1799) ((EntryStack<?>) category.getIcon()).getValue()).method_7909());
        MortarREIDisplay display = (MortarREIDisplay) DisplayRegistry.getInstance().get(ThaiDelightClientREI.MORTAR_ID).get(0);
        // The first display's two inputs hold one stack each; stacks() turns each into
        // count-and-id strings.
        assertEquals(List.of(List.of("1 minecraft:wheat_seeds"), List.of("1 minecraft:beetroot_seeds")), display.getInputEntries().stream().map(ClientTest::stacks).toList());
        assertEquals(List.of(List.of("2 minecraft:bone_meal")), display.getOutputEntries().stream().map(ClientTest::stacks).toList());
        assertEquals(List.of("1 minecraft:glass_bottle"), stacks(display.getOutputContainer()));
        // Exactly one display is registered, matching the single mortar recipe the test data
        // holds.
        assertEquals(1, DisplayRegistry.getInstance().get(ThaiDelightClientREI.MORTAR_ID).size());
    }

    private static List<String> stacks(EntryIngredient ingredient) {
        // Each entry is read through its value's toString, which the assertions expect as count
        // then id.
        return ingredient.stream().map(stack -> stack.getValue().toString()).toList();
    }

    @Test
    void theCuttingBoardPlacesCoconutsAndDuriansItself() {
        CuttingBoardRenderer board = new CuttingBoardRenderer();
        BiConsumer<class_4587, class_2350> blockPlacement = (pose, direction) -> board.renderBlock(pose, direction, 0, 0, 0);
        List<class_1792> items = List.of(ModItems.COCONUT.get(), ModItems.STRIPPED_COCONUT.get(), ModItems.DURIAN.get(), ModItems.SMALL_DURIAN.get(), ModItems.MORTAR.get());
        // Placements pair with items by index: coconuts use render, durians renderDurian, and the
        // mortar uses Farmer's Delight's block placement at zero offsets.
        List<BiConsumer<class_4587, class_2350>> placements = List.of(ModCuttingBoardRenderer::render, ModCuttingBoardRenderer::render, ModCuttingBoardRenderer::renderDurian, ModCuttingBoardRenderer::renderDurian, blockPlacement);
        for (int i = 0; i < items.size(); i++) {
            // A new board per item, so the last drawn record always belongs to this item.
            CuttingBoardBlockEntity entity = new CuttingBoardBlockEntity(class_2350.field_11034);
            entity.addItem(new class_1799(items.get(i)));
            board.render(entity, 0, new class_4587(), null, 0, 0);
            class_918.Drawn drawn = mc.method_1480().drawn().get(mc.method_1480().drawn().size() - 1);
            class_4587 expected = new class_4587();
            // Applying the expected placement to a fresh stack gives the pose the board must have
            // drawn with.
            placements.get(i).accept(expected, class_2350.field_11034);
            assertSame(items.get(i), drawn.stack().method_7909());
            assertEquals(expected.pose(), drawn.pose(), items.get(i).toString());
        }
    }

    @Test
    void theDyeableTakesTheDyesColourAndASackTakesNone() {
        class_1768 dyeable = (class_1768) ModItems.DYEABLE.get();
        List<class_1769> red = List.of((class_1769) class_1802.field_8264);
        assertEquals(0xB02E26, dyeable.method_7800(class_1768.method_19261(new class_1799(ModItems.DYEABLE.get()), red)));
        assertEquals(0xA06540, dyeable.method_7800(new class_1799(ModItems.DYEABLE.get())));
        // Dyeing a sack yields an empty stack, so the sack takes no colour.
        assertTrue(class_1768.method_19261(new class_1799(ModItems.SACK.get()), red).method_7960());
    }

    @Test
    void underAppetiteLossTheEatingHandFollowsTheLengthenedDuration() {
        class_1799 juice = new class_1799(ModItems.LIME_JUICE.get());
        // The base eating time, read before any effect is added.
        int duration = juice.method_7935();
        me.method_6122(class_1268.field_5808, juice);
        for (boolean appetiteLoss : new boolean[]{false, true}) {
            if (appetiteLoss) {
                // The effect is added only on the second pass, so the first pass checks the plain
                // duration.
                me.method_6092(new class_1293(ModMobEffects.APPETITE_LOSS.get(), 600));
            }
            me.method_6019(class_1268.field_5808);
            // Eight ticks of use move the hand partway through its animation.
            for (int i = 0; i < 8; i++) {
                me.method_5773();
            }
            class_4587 pose = new class_4587();
            mc.itemInHandRenderer.renderHand(pose, 0, class_1268.field_5808);
            // The lengthened total comes from calculateEatingWithAnorexiaEffect, so the test
            // follows that formula rather than a fixed number.
            int expected = appetiteLoss ? ModUtils.calculateEatingWithAnorexiaEffect(me, duration) : duration;
            // The hand's m31 offset must equal 1 minus (the value method_6014 gives, plus 1)
            // divided by the expected total.
            assertEquals(1.0F - (me.method_6014() + 1.0F) / expected, pose.pose().m31(), 1.0E-5F);
            me.stopUsingItem();
        }
        // Removes the effect and empties the hand so later tests see the player as before.
        me.method_6016(ModMobEffects.APPETITE_LOSS.get());
        me.method_6122(class_1268.field_5808, class_1799.field_8037);
    }

    @Test
    void aPlayerWithoutATeamWearingTheDurianHelmetShowsNoNameTag() {
        class_742 other = new class_742(mc.field_1687) {
        };
        // The other player stands two blocks along x from the local player.
        other.method_5814(me.method_19538().field_1352 + 2, me.method_19538().field_1351, me.method_19538().field_1350);
        class_1007 renderer = new class_1007();
        renderer.method_4215(other, 0, 0, new class_4587(), null, 0);
        // nameTags keeps every tag this renderer drew, so the count grows by one for each render
        // that shows a name.
        assertEquals(List.of(other), renderer.nameTags(), "bareheaded, the name shows");
        other.method_6122(class_1268.field_5808, new class_1799(ModItems.DURIAN_HELMET.get()));
        renderer.method_4215(other, 0, 0, new class_4587(), null, 0);
        assertEquals(2, renderer.nameTags().size(), "held, the name shows");
        other.method_5673(class_1304.field_6169, new class_1799(ModItems.DURIAN_HELMET.get()));
        renderer.method_4215(other, 0, 0, new class_4587(), null, 0);
        // Worn on the head, the helmet hides the tag, so the count stays at 2.
        assertEquals(2, renderer.nameTags().size(), "worn, no name tag");
        other.setTeam(new class_270(class_270.Visibility.ALWAYS));
        renderer.method_4215(other, 0, 0, new class_4587(), null, 0);
        // A team whose visibility is ALWAYS brings the tag back, raising the count to 3.
        assertEquals(3, renderer.nameTags().size(), "a team that always shows names still shows it");
    }
}
