// Stand-in of Minecraft 1.8: only what the mod calls.
package net.minecraft.item;

public class Item {
}
