// Stand-in of Minecraft 1.8: only what the mod calls.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.World;
import net.minecraftforge.common.IExtendedEntityProperties;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityEvent;

public class Entity {

	private final Map<String, IExtendedEntityProperties> properties = new HashMap<>();
	private final String name;

	/** The world the entity is in. */
	public World field_70170_p;

	public Entity(World world, String name) {
		this.field_70170_p = world;
		this.name = name;
		MinecraftForge.EVENT_BUS.post(new EntityEvent.EntityConstructing(this));
	}

	public String func_70005_c_() {
		return name;
	}

	/**
	 * Overwrites a taken identifier; Forge instead appends a number and returns the identifier
	 * used.
	 */
	public void registerExtendedProperties(String identifier, IExtendedEntityProperties props) {
		properties.put(identifier, props);
		props.init(this, field_70170_p);
	}

	public IExtendedEntityProperties getExtendedProperties(String identifier) {
		return properties.get(identifier);
	}
}
