// Stand-in for REI's Renderer: something REI can draw, such as an entry stack.
package me.shedaniel.rei.api.client.gui;

public interface Renderer {
}
