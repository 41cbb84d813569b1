/*
 * Forge entry point of the mod. Init puts one EventHandlerLJ on the Forge event bus, and
 * serverStarting, which is called later, registers the LJ command with the server.
 */
package de.jalrobex.lumberjack;

import de.jalrobex.lumberjack.commands.LJ;
import de.jalrobex.lumberjack.handler.EventHandlerLJ;
import de.jalrobex.lumberjack.proxies.CommonProxy;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

@Mod(modid = "lumberjack")
public class Lumberjack {

	/**
	 * Both sides name CommonProxy, so the same class serves client and server.
	 */
	@SidedProxy(clientSide = "de.jalrobex.lumberjack.proxies.CommonProxy", serverSide = "de.jalrobex.lumberjack.proxies.CommonProxy")
	public static CommonProxy proxy;

	@Mod.EventHandler
	public void init(FMLInitializationEvent event) {
		MinecraftForge.EVENT_BUS.register(new EventHandlerLJ());
	}

	@Mod.EventHandler
	public void serverStarting(FMLServerStartingEvent event) {
		event.registerServerCommand(new LJ());
	}

}
