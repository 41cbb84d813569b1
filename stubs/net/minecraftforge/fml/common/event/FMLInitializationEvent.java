// Stand-in of Forge 1.8: only what the mod calls.
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent {
}
