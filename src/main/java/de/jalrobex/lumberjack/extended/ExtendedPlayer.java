/*
 * Per-player property that Forge attaches to each player and that holds one boolean, cutDown,
 * which decides whether breaking a log with an axe fells the connected tree. It is saved to NBT as
 * a sub-compound under EXT_PROP_NAME with the key "cutdown" and loaded back from the same layout.
 * The event handler copies that compound across death and rejoin.
 */
package de.jalrobex.lumberjack.extended;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.common.IExtendedEntityProperties;

public class ExtendedPlayer implements IExtendedEntityProperties {

	public final static String EXT_PROP_NAME = "LumberjackCut";
	
	/**
	 * Starts true, so a newly constructed player has felling enabled until they run /lj disable.
	 */
	private boolean cutDown = true;
	
	public ExtendedPlayer(EntityPlayer player) {
	}
	
	@Override
	public void saveNBTData(NBTTagCompound compound) {
		NBTTagCompound propCompound = new NBTTagCompound();
		
		propCompound.func_74757_a("cutdown", cutDown);
		
		compound.func_74782_a(EXT_PROP_NAME, propCompound);
		
	}
	@Override
	public void loadNBTData(NBTTagCompound compound) {
		// Expects the layout that saveNBTData writes, so the compound passed in must contain the
		// EXT_PROP_NAME entry.
		NBTTagCompound propCompound = (NBTTagCompound) compound.func_74781_a(EXT_PROP_NAME);
		
		cutDown = propCompound.func_74767_n("cutdown");
		
	}

	@Override
	public void init(Entity entity, World world) {
		
	}
	
	public void setCutDown(boolean cutDown) {
		this.cutDown = cutDown;
	}
	
	/**
	 * Called from the handler's construction event, which first checks get() for null so a player
	 * gets only one instance.
	 */
	public static final void register(EntityPlayer player) {
		player.registerExtendedProperties(ExtendedPlayer.EXT_PROP_NAME, new ExtendedPlayer(player));
	}
	 
	
	/**
     * Returns ExtendedPlayer properties for player
     */
    public static final ExtendedPlayer get(EntityPlayer player)
    {
        return (ExtendedPlayer) player.getExtendedProperties(EXT_PROP_NAME);
    }

	public boolean getCutDown() {
		return cutDown;
	}

}
