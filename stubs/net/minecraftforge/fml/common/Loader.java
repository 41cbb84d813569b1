// Stand-in of Forge 1.8: only what the mod calls.
// Starts a mod as a dedicated server does: creates it, fills its proxies, then init and server start.
package net.minecraftforge.fml.common;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import net.minecraft.command.CommandHandler;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

public class Loader {

	public static void load(Class<?> modClass, CommandHandler commands) throws ReflectiveOperationException {
		Object mod = modClass.getConstructor().newInstance();
		for(Field field : modClass.getFields()) {
			SidedProxy proxy = field.getAnnotation(SidedProxy.class);
			if(proxy != null) {
				field.set(mod, Class.forName(proxy.serverSide()).getConstructor().newInstance());
			}
		}
		call(mod, new FMLInitializationEvent());
		call(mod, new FMLServerStartingEvent(commands));
	}

	private static void call(Object mod, Object event) throws ReflectiveOperationException {
		for(Method method : mod.getClass().getMethods()) {
			if(method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
				method.invoke(mod, event);
			}
		}
	}
}
