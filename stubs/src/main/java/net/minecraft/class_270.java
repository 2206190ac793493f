// Stand-in for Minecraft's PlayerTeam (intermediary class_270): only whom its members' name tags show to.
package net.minecraft;

public record class_270(Visibility nameTagVisibility) {
    public enum Visibility {
        ALWAYS,
        NEVER,
        HIDE_FOR_OTHER_TEAMS,
        HIDE_FOR_OWN_TEAM
    }
}
