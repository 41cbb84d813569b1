// Stand-in of Forge 1.8: only what the mod calls.
package net.minecraftforge.event.entity.player;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.EntityEvent;

public class PlayerEvent extends EntityEvent {

	public final EntityPlayer entityPlayer;

	public PlayerEvent(EntityPlayer player) {
		super(player);
		this.entityPlayer = player;
	}

	/** newSpeed starts as originalSpeed; listeners may change it. */
	public static class BreakSpeed extends PlayerEvent {

		public final Block state;
		public final float originalSpeed;
		public float newSpeed;

		public BreakSpeed(EntityPlayer player, Block state, float originalSpeed) {
			super(player);
			this.state = state;
			this.originalSpeed = originalSpeed;
			this.newSpeed = originalSpeed;
		}
	}
}
