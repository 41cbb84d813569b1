// Stand-in of Minecraft 1.8: only what the mod calls.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound {

	private final Map<String, Object> tags = new HashMap<>();

	public void func_74757_a(String key, boolean value) {
		tags.put(key, value);
	}

	public boolean func_74767_n(String key) {
		return Boolean.TRUE.equals(tags.get(key));
	}

	public void func_74782_a(String key, NBTTagCompound tag) {
		tags.put(key, tag);
	}

	/**
	 * A missing key gives null here, unlike Minecraft, which returns an empty compound.
	 */
	public NBTTagCompound func_74781_a(String key) {
		return (NBTTagCompound) tags.get(key);
	}
}
