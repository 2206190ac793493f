/*
 * Tests the mortar recipe serializer two ways: reading JSON through its read method, and comparing
 * a shipped recipe on the server with the copy the client received. The client copy has gone
 * through the serializer's network form, so ingredients, container, result count and item, group
 * and recipe book tab must all survive that round trip.
 */
package net.prideren.thaidelight.common.recipe.mortar;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import net.prideren.thaidelight.Host;
import net.prideren.thaidelight.ThaiDelightCommon;
import net.prideren.thaidelight.common.registry.ModRecipes;
import net.minecraft.class_1860;
import net.minecraft.class_1802;
import net.minecraft.class_2960;
import org.junit.jupiter.api.Test;

class RegularMortarRecipeSerializerTest {
    /**
     * Parses the JSON text and reads it under a fixed id that plays no part in the checks.
     */
    private static RegularMortarRecipe read(String json) {
        return ModRecipes.MORTAR_SERIALIZER.get().method_8121(new class_2960("test", "recipe"), JsonParser.parseString(json).getAsJsonObject());
    }

    @Test
    void leftOutGroupContainerCountAndTabTakeTheirDefaults() {
        // With only ingredients and result given, the group defaults to empty, the container to an
        // empty stack, the count to 1 and the tab to MISC.
        RegularMortarRecipe recipe = read("{\"ingredients\":[{\"item\":\"minecraft:wheat_seeds\"}],\"result\":{\"item\":\"minecraft:bone_meal\"}}");
        assertEquals("", recipe.method_8112());
        assertTrue(recipe.getContainer().method_7960());
        assertEquals(1, recipe.getResult().method_7947());
        assertSame(MortarRecipeBookTab.MISC, recipe.getRecipeBookTab());
        // An unknown result item is rejected with JsonSyntaxException, even with an empty
        // ingredient list.
        assertThrows(JsonSyntaxException.class, () -> read("{\"ingredients\":[],\"result\":{\"item\":\"minecraft:no_such_item\"}}"));
    }

    @Test
    void clientGetsTheShippedRecipeThroughTheNetworkForm() {
        class_2960 id = ThaiDelightCommon.modid("bone_meal_from_seeds");
        // Finds the recipe by id in the server's and the client level's recipe managers;
        // orElseThrow fails the test if either side lacks it.
        RegularMortarRecipe server = (RegularMortarRecipe) Host.HOST.server().method_3772().recipes().stream().filter(r -> r.method_8114().equals(id)).findFirst().orElseThrow();
        class_1860<?> client = Host.HOST.client().field_1687.method_8433().recipes().stream().filter(r -> r.method_8114().equals(id)).findFirst().orElseThrow();
        RegularMortarRecipe received = (RegularMortarRecipe) client;
        assertEquals(2, received.method_8117().size());
        // The second ingredient must still accept the expected item, so ingredient order is kept
        // across the network.
        assertTrue(received.method_8117().get(1).test(new net.minecraft.class_1799(class_1802.field_8309)));
        assertSame(class_1802.field_8469, received.getContainer().method_7909());
        assertEquals(server.getResult().method_7947(), received.getResult().method_7947());
        assertSame(server.getResult().method_7909(), received.getResult().method_7909());
        assertEquals(server.method_8112(), received.method_8112());
        assertSame(server.getRecipeBookTab(), received.getRecipeBookTab());
    }
}
