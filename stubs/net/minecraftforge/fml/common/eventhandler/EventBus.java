// Stand-in for Forge's EventBus.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus
{
	private final List<Object> listeners = new ArrayList<>();

	public void register(Object listener) { listeners.add(listener); }

	/**
	 * Forge returns whether the event was canceled; this returns nothing.
	 */
	public void post(Object event)
	{
		for (Object l : listeners)
			for (Method m : l.getClass().getMethods())
				if (m.isAnnotationPresent(SubscribeEvent.class) && m.getParameterTypes()[0].isInstance(event))
					try
					{
						m.invoke(l, event);
					}
					catch (ReflectiveOperationException e)
					{
						throw new RuntimeException(e);
					}
	}
}
