// Stand-in for Minecraft's FoodData (intermediary class_1702): a player's hunger, full (20) at first.
package net.minecraft;

public class class_1702 {
    private int foodLevel = 20;
    private float saturationLevel = 5.0F;

    public void method_7580(int foodLevel) {
        this.foodLevel = foodLevel;
    }

    public boolean method_7587() {
        return foodLevel < 20;
    }

    public void method_7585(int nutrition, float saturationModifier) {
        foodLevel = Math.min(foodLevel + nutrition, 20);
        saturationLevel = Math.min(saturationLevel + nutrition * saturationModifier * 2.0F, foodLevel);
    }
}
