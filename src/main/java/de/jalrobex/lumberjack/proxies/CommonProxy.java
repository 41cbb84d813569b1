package de.jalrobex.lumberjack.proxies;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;

public class CommonProxy {

	/**
	 * Extended properties saved at a player's death, by name, until the player joins a world again.
	 */
	private final Map<String, NBTTagCompound> extendedEntityData = new HashMap<>();

	public void storeEntityData(String name, NBTTagCompound compound) {
		extendedEntityData.put(name, compound);
	}

	/**
	 * Hands back and forgets the data stored for name; null when there is none.
	 */
	public NBTTagCompound getEntityData(String name) {
		return extendedEntityData.remove(name);
	}

}
