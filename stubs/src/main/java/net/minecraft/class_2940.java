// Stand-in for Minecraft's EntityDataAccessor (intermediary class_2940): the key of one synched value.
package net.minecraft;

public class class_2940<T> {
}
